/*
 * Relays feed-video callbacks to the owning MediationNativeAd. Playback start becomes a
 * video-start notice, each progress tick updates the stored duration and progress, and errors
 * become a play-failure notice. Pause, resume, load and complete are dropped.
 */
package com.alex;

import com.bytedance.sdk.openadsdk.TTFeedAd;

public final class FeedVideoListener implements TTFeedAd.VideoAdListener {
    public final MediationNativeAd nativeAd;

    public FeedVideoListener(MediationNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }


    @Override
    public final void onVideoAdStartPlay(TTFeedAd ttFeedAd) {
        nativeAd.notifyAdVideoStart();
    }

    @Override
    public final void onVideoAdPaused(TTFeedAd ttFeedAd) {

    }

    @Override
    public final void onVideoAdContinuePlay(TTFeedAd ttFeedAd) {

    }

    @Override
    public final void onProgressUpdate(long current, long duration) {
        double videoDuration = nativeAd.getVideoDuration();
        // The duration is stored only while it is still 0, so the first nonzero value is kept.
        if (videoDuration == 0) {
            videoDuration = duration / 1000.0d;
            nativeAd.setVideoDuration(videoDuration);
        }
        // Both values are divided by 1000. For example, current 2500 and duration 30000 store 2.5
        // and 30.0, and the progress notice gets 2 because the cast truncates.
        double progress = current / 1000.0d;
        nativeAd.videoProgress = progress;
        nativeAd.notifyAdVideoPlayProgress((int) progress);
    }

    @Override
    public final void onVideoLoad(TTFeedAd ttFeedAd) {

    }

    @Override
    public final void onVideoError(int errorCode, int extraCode) {
        // The error code is turned into its decimal string by concatenating it with an empty
        // string.
        nativeAd.notifyAdVideoVideoPlayFail("" + errorCode, TextHelpers.Concat.join("", extraCode));
    }

    @Override
    public final void onVideoAdComplete(TTFeedAd ttFeedAd) {

    }
}
