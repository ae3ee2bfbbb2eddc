/*
 * Finishes a splash ad load after mediation init reports back. A failure is forwarded to the
 * splash adapter with an empty error code. On success it builds an ad slot from the adapter's code
 * id, the size in its config and the mediation request info when that info is set. It then starts
 * the splash load with the adapter's timeout and a listener that wraps this callback, so the
 * listener can reach the adapter and extras.
 */
package com.alex;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;

import java.util.Map;

public final class GromoreSplashInitCallback implements MediationInitCallback {

    public final AlexGromoreSplashAdapter splashAdapter;
    public final Map extras;
    public final Context context;

    public GromoreSplashInitCallback(AlexGromoreSplashAdapter splashAdapter, Map extras, Context context) {
        this.splashAdapter = splashAdapter;
        this.extras = extras;
        this.context = context;
    }

    @Override
    public final void onFail(String message) {
        splashAdapter.notifyATLoadFail("", message);
    }

    @Override
    public final void onSuccess() {
        MediationAdSlot.Builder mediationBuilder = SlotBuilderFactory.newMediationSlotBuilder(extras);
        AlexGromoreSplashAdapter adapter = splashAdapter;
        MediationSplashRequestInfo requestInfo = adapter.config.mediationRequestInfo;
        // When the config has no request info, the mediation slot is built without it.
        if (requestInfo != null) {
            mediationBuilder.setMediationSplashRequestInfo(requestInfo);
        }
        AdSlot.Builder builder = (new AdSlot.Builder())
                .setCodeId(adapter.codeId);
        SplashAdapterConfig config = adapter.config;
        AdSlot adSlot = builder.setImageAcceptedSize(config.width, config.height)
                .setMediationAdSlot(mediationBuilder.build()).build();
        // The stored context is cast to Activity, so any other Context type throws
        // ClassCastException here.
        TTAdSdk
                .getAdManager()
                .createAdNative((Activity)context)
                .loadSplashAd(adSlot, new SplashLoadListener(this), AlexGromoreSplashAdapter.getLoadTimeout(adapter));
    }
}
