/*
 * Loads GroMore ads of five formats for an Activity context. Each onLoad method passes a factory
 * for its format's wrapper to commonLoadAd. commonLoadAd checks the context, then defers creating
 * and loading the wrapper through onAdConfigLoaded until GroMorePlatform reports that the SDK has
 * started. The wrapper then loads with the timeout, count and size this loader was constructed
 * with.
 */
package com.cs.bd.business.ad.platforms.gromore

import I11IIIII1llI.I1lII1lII111I

import android.app.Activity
import android.content.Context
import android.util.Size

import androidx.lifecycle.Observer

import com.cs.bd.business.ad.manager.sdk.loader.AdSdkPlatformAdLoader
import com.cs.bd.business.ad.util.AdHandler
import com.cs.bd.business.ad.util.AdLog

/**
 * GroMore平台广告加载器
 */
class GroMorePlatformAdLoader(
    context: Context,
    adLoadTimeout: Long,
    adCount: Int = 1,
    adSize: Size? = null
) : AdSdkPlatformAdLoader(context, adLoadTimeout, adCount, adSize) {
    private fun commonLoadAd(
        adVirtualId: Int,
        adRealId: String,
        listener: I1lII1lII111I,
        adTypeName: String,
        onCreateAd: (Activity) -> GMAdWrapper,
    ) {
        // Gives each ad its own log tag, e.g. the loader tag followed by "_[7]" for adVirtualId 7,
        // so log lines from parallel loads can be told apart.
        val adTag = "${tag}_[$adVirtualId]"
        val activity = context
        // Wrappers need an Activity; any other context fails at once, and the listener's
        // ll1lI1l11ll11 is called with null.
        if (activity is Activity) {
            onAdConfigLoaded(adTag) {
                // The wrapper is created inside the deferred block, so nothing is built while the
                // SDK is still starting.
                val wrapper = onCreateAd(activity)
                wrapper.loadAd(listener, adLoadTimeout, adCount, adSize)
            }
        } else {
            AdLog.e(adTag, "[Load] 加载失败: Context参数需要传入Activity")
            listener.ll1lI1l11ll11(null)
        }
    }

    private fun onAdConfigLoaded(adTag: String, whenConfigLoaded: () -> Unit) {
        // Fast path when start has already succeeded; here the load runs at once on the calling
        // thread.
        if (GroMorePlatform.isEnable) {
            whenConfigLoaded()
        } else {
            AdLog.e(adTag, "[Load] 等待加载: 平台未初始化")
            val observable = GroMorePlatform.initializedObservable
            val observer = object : Observer<Boolean> {
                override fun onChanged(value: Boolean) {
                    // The first delivery is normally the initial false, which is ignored. If start
                    // succeeded before registration, true arrives immediately and the load begins.
                    if (value) {
                        AdLog.i(adTag, "[Load] 开始加载: 平台已初始化")
                        // Removed before loading, so a later true value cannot start this load a
                        // second time.
                        observable.removeObserver(this)
                        whenConfigLoaded()
                    }
                }
            }
            // LiveData requires observeForever on the main thread. The observer has no lifecycle
            // owner, so it stays registered until a true value arrives.
            AdHandler
                .runOnMainThread { observable.observeForever(observer) }
        }
    }

    override fun onLoadBannerAd(adVirtualId: Int, adRealId: String, listener: I1lII1lII111I) {
        commonLoadAd(adVirtualId, adRealId, listener, "Banner") {
            GMBannerAdWrapper(it, adVirtualId, adRealId)
        }
    }

    override fun onLoadFeedAd(adVirtualId: Int, adRealId: String, listener: I1lII1lII111I) {
        commonLoadAd(adVirtualId, adRealId, listener, "Feed") {
            GMFeedAdWrapper(it, adVirtualId, adRealId)
        }
    }

    override fun onLoadInterstitialFullAd(adVirtualId: Int, adRealId: String, listener: I1lII1lII111I) {
        commonLoadAd(adVirtualId, adRealId, listener, "Inter") {
            GMInterstitialFullAdWrapper(it, adVirtualId, adRealId)
        }
    }

    override fun onLoadRewardAd(adVirtualId: Int, adRealId: String, listener: I1lII1lII111I) {
        commonLoadAd(adVirtualId, adRealId, listener, "Reward") {
            GMRewardAdWrapper(it, adVirtualId, adRealId)
        }
    }

    /**
     * Splash ads take the same path as the other formats; only the wrapper type differs.
     */
    override fun onLoadSplashAd(adVirtualId: Int, adRealId: String, listener: I1lII1lII111I) {
        commonLoadAd(adVirtualId, adRealId, listener, "Splash") {
            GMSplashAdWrapper(it, adVirtualId, adRealId)
        }
    }
}
