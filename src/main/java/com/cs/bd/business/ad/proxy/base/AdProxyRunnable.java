/*
 * Runs one of two deferred ad actions chosen by kind, reading its four untyped fields as the
 * argument types that action needs. Kind 0 attaches an ad from a provider into a frame layout
 * through SingleAdProxy. Every other kind binds a native data item, at the item binder's position,
 * into an ad group together with a listener.
 */
package com.cs.bd.business.ad.proxy.base;

import android.content.Context;
import android.widget.FrameLayout;

import com.cs.bd.business.ad.manager.provider.IAdProvider;

import adbind.NativeAdListener;
import adbind.AdGroup;
import adbind.NativeData;

/**
 * Runs one of two deferred ad tasks, chosen by {@link #kind}.
 */
public final class AdProxyRunnable implements Runnable {

    public final int kind;
    public final Object owner;
    public final Object provider;
    public final Object context;
    public final Object frame;

    public AdProxyRunnable(int kind, Object owner, Object provider, Object context, Object frame) {
        this.kind = kind;
        this.owner = owner;
        this.provider = provider;
        this.context = context;
        this.frame = frame;
    }

    @Override
    public final void run() {
        // The default label comes first, so any kind other than 0 reaches the group binding
        // branch, while kind 0 jumps straight to the attach call.
        switch (kind) {
            default:
                AdGroup.ItemBinder itemBinder = (AdGroup.ItemBinder) owner;
                AdGroup group = (AdGroup) provider;
                NativeData.Item nativeData = (NativeData.Item) context;
                NativeAdListener nativeAdListener = (NativeAdListener) frame;

                group.bind(itemBinder.position, nativeData, nativeAdListener);
                return;
            case 0:
                SingleAdProxy.attachAd((SingleAdProxy) owner, (IAdProvider) provider,
                        (Context) context, (FrameLayout) frame);
        }
    }
}
