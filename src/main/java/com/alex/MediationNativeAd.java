/*
 * Adapts a TTFeedAd to the CustomNativeAd base as a native express ad. The constructor maps the
 * interaction type and image mode, attaches the video and download listeners, and publishes a
 * network info map. getAdMediaView fetches the ad view once and only then attaches
 * ExpressRenderListener, so impressions and clicks reach the base only after it has run. prepare
 * adds DislikeListener, and all listeners report back through the notify methods and shared
 * fields.
 */
package com.alex;

import android.app.Activity;
import android.view.View;

import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.HashMap;

public final class MediationNativeAd extends CustomNativeAd {

    public static final int defaultErrorCode;
    public View adView;
    public final TTFeedAd ad;

    public final HashMap networkInfoMap;

    public double videoProgress;
    public boolean impressionReported = false;

    static {
        defaultErrorCode = 0;
    }

    public MediationNativeAd(TTFeedAd ad, float width, float height) {
        this.ad = ad;
        // Maps the SDK interaction type onto the native interaction type
        int interactionType = 0;
        // SDK type 4 becomes 1, types 3 and 2 keep their value, and any other type leaves 0.
        if (ad.getInteractionType() == 4) {
            interactionType = 1;
        } else if (ad.getInteractionType() == 3) {
            interactionType = 3;
        } else if (ad.getInteractionType() == 2) {
            interactionType = 2;
        }
        setNativeInteractionType(interactionType);

        ad.setVideoAdListener(new FeedVideoListener(this));
        ad.setDownloadListener(new FeedDownloadListener(this));

        int imageMode = ad.getImageMode();
        // Modes 2, 3, 4 and 16 set source type "2", modes 5 and 15 set "1", and any other mode
        // leaves the inherited value.
        switch (imageMode) {
            case 16:
            case 2:
            case 3:
            case 4:
                mAdSourceType = "2";
                break;
            case 5:
            case 15:
                mAdSourceType = "1";
                break;
        }

        HashMap<String, Object> localExtraMap = new HashMap<>();
        // Only positive sizes are stored, so a width of 0 leaves the express_width key out.
        if (width > 0) {
            localExtraMap.put("express_width", width);
        }
        if (height > 0) {
            localExtraMap.put("express_height", height);
        }
        networkInfoMap = NetworkInfoHelper.buildNetworkInfo(ad);
        // Local entries are added after the built map, so they replace any keys with the same
        // name.
        networkInfoMap.putAll(localExtraMap);
        setNetworkInfoMap(networkInfoMap);
    }

    @Override
    public final double getVideoProgress() {
        return videoProgress;
    }

    @Override
    public final void prepare(View containView, ATNativePrepareInfo nativePrepareInfo) {
        // The dislike callback needs an Activity context; with any other context, none is
        // registered.
        if (containView != null && containView.getContext() instanceof Activity) {
            Activity context = (Activity) containView.getContext();
            if (ad != null) ad.setDislikeCallback(context, new DislikeListener(this)
            );

        }
    }

    @Override
    public final void destroy() {
        super.destroy();
        if (ad != null) {
            // The render listener is cleared first, which detaches this wrapper before the ad is
            // destroyed.
            ad.setExpressRenderListener(null);
            ad.destroy();
        }
    }

    @Override
    public final View getAdMediaView(Object... object) {
        if (adView == null && ad != null) {
            adView = ad.getAdView();
            ad.setExpressRenderListener(new ExpressRenderListener(this));
        }
        return adView;
    }

    @Override
    public final boolean isNativeExpress() {
        return true;
    }
}
