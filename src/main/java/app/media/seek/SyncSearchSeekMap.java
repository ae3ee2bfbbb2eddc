/*
 * Sets up a search-based seek map for a frame-based stream. The constructor passes the base class
 * the duration, total samples, first frame offset, input length, an estimated frame size and a
 * minimum step of max(6, minFrameSize) bytes. SyncSearcher scans forward one byte at a time for a
 * 16-bit sync word whose header passes FrameHeaderReader.checkFrameHeader, and reads the frame's
 * sample number from a shared SampleHolder. findSeekPoints reads two consecutive frames and tells
 * the base whether the target lies between them, after them or before them.
 */
package app.media.seek;

import extractor.FrameHeaderReader;
import extractor.SearchSeekMap;
import extractor.SeekableInput;
import extractor.StreamMetadata;

import java.util.Objects;

import util.ParsableBytes;

public final class SyncSearchSeekMap extends SearchSeekMap {

    public final static class SyncSearcher implements SearchSeekMap.Searcher {

        public final int syncWord;
        public final StreamMetadata source;

        /**
         * Reused across calls. After a match, findPosition returns its sampleNumber.
         */
        public final FrameHeaderReader.SampleHolder state = new FrameHeaderReader.SampleHolder();

        public SyncSearcher(StreamMetadata source, int syncWord) {
            this.source = source;
            this.syncWord = syncWord;
        }

        @Override
        public SearchSeekMap.SearchResult findSeekPoints(SeekableInput input, long targetSamplePosition) {

            long startPosition = input.position;
            long firstSample = findPosition(input);
            long firstFramePosition = input.getPeekPosition();

            // Moves past the matched header so the second scan cannot match the same frame again.
            input.advancePeekPosition(Math.max(6, source.minFrameSize), false);

            long secondSample = findPosition(input);
            long secondFramePosition = input.getPeekPosition();

            if (firstSample <= targetSamplePosition && secondSample > targetSamplePosition) {
                return SearchSeekMap.SearchResult.found(firstFramePosition);
            }

            if (secondSample <= targetSamplePosition) {
                return new SearchSeekMap.SearchResult(-2, secondSample, secondFramePosition);
            }

            return new SearchSeekMap.SearchResult(-1, firstSample, startPosition);
        }


        /**
         * On a match the peek position is left at the frame start. Reaching within 6 bytes of the
         * end moves the peek position to input.length and returns totalSamples.
         */
        public final long findPosition(SeekableInput input) {
            // 逐字节向前查找同步字，直到帧头有效或接近输入末尾
            while (!(input.getPeekPosition() >= input.length - 6)) {
                long position = input.getPeekPosition();

                byte[] buffer = new byte[2];
                input.peekFully(buffer, 0, buffer.length, false);
                // Big-endian: bytes 0x12 0x34 give 0x1234.
                int syncBytes = ((buffer[0] & 0xFF) << 8) | (buffer[1] & 0xFF);

                boolean isMatch;
                if (syncBytes == syncWord) {
                    ParsableBytes frameHeader = new ParsableBytes(16);
                    System.arraycopy(buffer, 0, frameHeader.data, 0, 2);
                    byte[] data = frameHeader.data;
                    int count = 0;
                    // Tops the header up to 16 bytes, stopping early at end of input. The limit
                    // then covers only the bytes actually read.
                    while (count < 14) {
                        int read = input.peek(data, 2 + count, 14 - count);
                        if (read == -1) {
                            break;
                        }
                        count += read;
                    }
                    frameHeader.setLimit(2 + count);
                    // Resets the peek buffer and moves back to the candidate start, whatever was
                    // peeked. On a mismatch the loop then steps one byte forward.
                    input.peekBufferPosition = 0;
                    input.advancePeekPosition((int) (position - input.position), false);
                    isMatch = FrameHeaderReader.checkFrameHeader(frameHeader, source, syncWord, state);
                } else {
                    input.peekBufferPosition = 0;
                    input.advancePeekPosition((int) (position - input.position), false);
                    isMatch = false;
                }
                if (isMatch) {
                    break;
                }
                input.advancePeekPosition(1, false);
            }

            if (input.getPeekPosition() >= input.length - 6) {
                input.advancePeekPosition((int) (input.length - input.getPeekPosition()), false);
                return source.totalSamples;
            } else {
                return state.sampleNumber;
            }
        }
    }

    /**
     * Frame size estimate: with a known maxFrameSize it is the midpoint of min and max plus 1, for
     * example (1000 + 3000) / 2 + 1 = 2001. Otherwise it is 64 plus block size times channels
     * times bits / 8, with block size 4096 unless a fixed positive block size is declared. For
     * example, 2 channels at 16 bits give 64 + 4096 * 2 * 16 / 8 = 16448.
     */
    public SyncSearchSeekMap(StreamMetadata source, int syncWord, long firstFramePosition, long inputLength) {
        super(new androidx.compose.ui.graphics.colorspace.l1IIIIlllIII_2(source, 6),
                new SyncSearcher(Objects.requireNonNull(source), syncWord),
                source.getDurationUs(),
                source.totalSamples,
                firstFramePosition,
                inputLength,
                source.maxFrameSize > 0 ? ((long) source.maxFrameSize + source.minFrameSize) / 2 + 1 :
                        64 + (source.minBlockSize == source.maxBlockSize && source.minBlockSize > 0
                                ? source.minBlockSize : 4096L) * source.channelCount * source.bitsPerSample / 8,
                Math.max(6, source.minFrameSize));
    }
}
