/*
 * Receives draw-feed ad results for the adapter held in the shared state. A null or empty list, or
 * an error, is reported to that adapter as a load failure. Otherwise the first ad's express flag
 * decides whether the whole list goes to the express handler or the native handler.
 */
package com.alex;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

public final class GromoreDrawFeedListener implements TTAdNative.DrawFeedAdListener {

    public final NativeAdapterState nativeAdapter;

    public GromoreDrawFeedListener(NativeAdapterState nativeAdapter) {
        this.nativeAdapter = nativeAdapter;
    }

    @Override
    public final void onDrawFeedAdLoad(List list) {
        if (list != null && list.size() > 0) {
            TTFeedAd ad = (TTFeedAd)list.get(0);
            // Only the first ad is checked, so every ad in the list follows whichever path that ad
            // selects.
            if (ad.getMediationManager().isExpress()) {
                AlexGromoreNativeAdapter.handleExpressAds(nativeAdapter.adapter, list);
                return ;
            }
            AlexGromoreNativeAdapter.handleNativeAds(nativeAdapter.adapter, nativeAdapter.context, list);
        } else {
            nativeAdapter.adapter.notifyATLoadFail("", "Gromore: ExtraLoad no ad.");
        }
    }

    @Override
    public final void onError(int errorCode, String message) {
        nativeAdapter.adapter.notifyATLoadFail(errorCode + "", message);
    }
}
