/*
 * Forwards a dislike choice from the feed ad's dislike dialog to the wrapped MediationNativeAd as
 * a dislike click, while dialog show and cancel do nothing.
 */
package com.alex;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class DislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final MediationNativeAd nativeAd;

    public DislikeListener(MediationNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onShow() {

    }

    @Override
    public final void onSelected(int id, String content, boolean enforce) {
        nativeAd.notifyAdDislikeClick();
    }

    @Override
    public final void onCancel() {

    }
}
