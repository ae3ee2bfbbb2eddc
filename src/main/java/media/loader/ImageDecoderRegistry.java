/*
 * Holds the collaborators used to decode images: header parsers, a URI query, a decoder and a
 * content resolver. The parser list is kept by reference and not copied, so later changes to the
 * list passed in show up here.
 */
package media.loader;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import decode.ImageDecodeSupport;

import java.util.ArrayList;
import java.util.List;

public final class ImageDecoderRegistry {
	public final ImageDecodeSupport decoder;
	public final List<ImageHeaderParser> headerParsers;
	public final ContentResolver resolver;
	public final UriQuery uriQuery;

	public ImageDecoderRegistry(final ArrayList<ImageHeaderParser> headerParsers,
			final UriQuery uriQuery, final ImageDecodeSupport decoder, final ContentResolver resolver) {
		this.uriQuery = uriQuery;
		this.decoder = decoder;
		this.resolver = resolver;
		this.headerParsers = headerParsers;
	}
}
