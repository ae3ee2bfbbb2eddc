/*
 * Relays express-render events to the owning MediationNativeAd. Ad shows become impression notices
 * and clicks become click notices, while render success and failure are ignored.
 */
package com.alex;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

public final class ExpressRenderListener implements
        MediationExpressRenderListener {
    public final MediationNativeAd nativeAd;

    public ExpressRenderListener(MediationNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onRenderSuccess(View adView, float width, float height, boolean mIsExpressAd) {

    }

    @Override
    public final void onRenderFail(View view, String msg, int code) {

    }

    @Override
    public final void onAdShow() {
        // The network info map is refreshed from the ad before the impression is reported, so the
        // impression goes out with current values.
        nativeAd.setNetworkInfoMap(NetworkInfoHelper.refreshNetworkInfo(nativeAd.ad, nativeAd.networkInfoMap));
        nativeAd.notifyAdImpression();
    }

    @Override
    public final void onAdClick() {
        nativeAd.notifyAdClicked();
    }
}
