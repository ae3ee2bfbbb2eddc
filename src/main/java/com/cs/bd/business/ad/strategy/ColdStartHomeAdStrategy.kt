/*
 * Preloads cold-start home ads once per process and later shows them on an activity. Interstitials
 * are preferred, and a reward ad is used as the fallback or follow-up. A Preloader loads the
 * ordered interstitial slots first, and loads the reward ad only when that load flow finishes or
 * when neither interstitial slot is valid. A Presenter attaches a lifecycle observer to its
 * activity, whose onCreate starts the interstitial chain; that chain's finish hands over to the
 * reward ad while the show flow is still active. All state lives in this object and both classes
 * share it, so a Preloader must start before a Presenter, and cancel from either one clears
 * everything.
 */
package com.cs.bd.business.ad.strategy

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.cs.bd.business.ad.proxy.MultiOrderInterstitialAdProxy
import com.cs.bd.business.ad.proxy.MultiOrderInterstitialAdProxy.InterstitialAdIndex
import com.cs.bd.business.ad.proxy.base.MultiAdProxy
import com.cs.bd.business.ad.proxy.core.IAdProxyListener
import com.cs.bd.business.ad.proxy.statistic.AdProxyStatisticInterstitial
import com.cs.bd.business.ad.proxy.statistic.AdProxyStatisticReward
import com.cs.bd.business.ad.util.AdLog
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 冷启主页广告
 *
 * 展示规则: 插屏和全屏广告
 *  - 优先展示插屏, 如果没有则展示全屏广告
 *
 * 预加载规则: 插屏和全屏广告
 *  - Preloader.Builder 建造设定
 *
 */
object ColdStartHomeAdStrategy {
    
    /**
     * Each getter defaults to INVALID, so an implementation overrides only the slots it uses and
     * the rest are skipped at load time.
     */
    interface AdStrategyConfigBuilder {
        fun getConfigInterAdFirst(): AdStrategyConfig = AdStrategyConfig.INVALID
        fun getConfigInterAdSecond(): AdStrategyConfig = AdStrategyConfig.INVALID
        fun getConfigRewardAd(): AdStrategyConfig = AdStrategyConfig.INVALID
    }

    private const val TAG = "AdModule_[Strategy]_ColdStartHome"


    /**
     * Set when the interstitial chain is built and cleared by cancel; onStartShowAd uses its
     * presence to decide whether the interstitial goes first.
     */
    private var sIntersAdProxy: MultiOrderInterstitialAdProxy? = null

    /**
     * Created at most once by loadRewardAd until cancel clears it; while it exists, further reward
     * loads do nothing.
     */
    private var sRewardAdProxy: FullScreenAdStrategy? = null

    /**
     * The presenting activity, held weakly so this process-wide object does not keep it alive.
     */
    private var sLifecycleOwnerRef: WeakReference<LifecycleOwner>? = null

    /**
     * 预加载间隙, 是否有异常事件取消了展示
     */
    private var sIsInAdShowProgress = false

    /**
     * 广告是否正在展示中
     */
    private var sIsAdShowing = false

    // ============== 参数 ==============

    private var sArgsIsFirstStart = true

    /**
     * Written by Preloader.Builder.start; while it is null every load logs an error and stops.
     */
    private var sArgsConfigBuilder: AdStrategyConfigBuilder? = null

    /**
     * Flips to true on the first preload and is not reset by cancel, so later Preloaders load
     * nothing.
     */
    private val sIsPreloaded = AtomicBoolean(false)

    // ====================== 内部逻辑 ======================

    private val sLifecycleObserver = object : DefaultLifecycleObserver {
        // Adding this observer to an activity that is already created replays onCreate at once, so
        // showing starts as soon as the Presenter attaches it.
        override fun onCreate(owner: LifecycleOwner) {
            // 页面创建时开始展示广告, 非 Activity 则取消
            (owner as? ComponentActivity).let {
                if (it != null) {
                    sIsInAdShowProgress = true
                    onStartShowAd(it)
                } else {
                    cancel()
                }
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            // 转入后台时主动取消展示广告
            if (!sIsInAdShowProgress && !sIsAdShowing) {
                cancel()
            }
        }
    }

    /**
     * 添加广告展示时的生命周期观察者
     */
    private fun addAdShowObserver(activity: ComponentActivity) {
        // A single shared observer object is used, so it is detached from any earlier owner before
        // being attached to the new one.
        removeAdShowObserver()
        sLifecycleOwnerRef = WeakReference(activity)
        activity.lifecycle.addObserver(sLifecycleObserver)
    }

    /**
     * 一次可用的预加载对应一次可用的展示
     *
     * 如果在中途取消了, 则请把对象全部置为空
     */
    private fun cancel() {
        // Clearing the flag first makes pending reward load callbacks skip showing.
        sIsInAdShowProgress = false
        sIntersAdProxy?.cancel()
        sIntersAdProxy = null

        sRewardAdProxy?.cancel()
        sRewardAdProxy = null

        removeAdShowObserver()
    }

    private fun loadIntersAd(context: Context) {
        val builder = sArgsConfigBuilder
        if (builder == null) {
            AdLog.e(TAG, "[Load-Inter] 禁止加载: 广告配置为空")
        } else {
            val configInterAdFirst = builder.getConfigInterAdFirst()
            val configInterAdSecond = builder.getConfigInterAdSecond()

            // Example: an invalid first slot and a valid second slot build a chain holding only
            // the Second slot, while two invalid slots fall through to loading the reward ad
            // directly.
            if (configInterAdFirst.isInvalidId() && configInterAdSecond.isInvalidId()) {
                AdLog.e(TAG, "[Load-Inter] 禁止加载: 广告配置无效")
                AdLog.e(TAG, "[Load-Inter] - Ad 1: ${configInterAdFirst.adVirtualId}")
                AdLog.e(TAG, "[Load-Inter] - Ad 2: ${configInterAdSecond.adVirtualId}")
            } else {

                // An existing chain is kept as is, and no reward load starts here, because that
                // chain's own listener requests it.
                if (sIntersAdProxy == null) {
                    AdLog.i(TAG, "[Load-Inter] 开始加载")
                    AdLog.i(TAG, "[Load-Inter] - Ad 1: ${configInterAdFirst.adVirtualId}")
                    AdLog.i(TAG, "[Load-Inter] - Ad 2: ${configInterAdSecond.adVirtualId}")
                    val multiOrderListener = object : MultiAdProxy.IMultiAdProxyListener {

                        override fun onAdLoadProgressFinished() {
                            // 插屏加载流程结束, 加载奖励广告
                            loadRewardAd(context)
                        }

                        // Marks an ad on screen so onStop does not cancel while it is showing.
                        override fun onAdShowStart(adVirtualId: String) {
                            sIsAdShowing = true
                        }

                        // Runs when the interstitial flow ends, whether or not an ad was shown;
                        // the reward ad follows only while the show flow is still active, on the
                        // presenting activity rather than the preload context.
                        override fun onAdProxyProgressFinish() {
                            sIsAdShowing = false
                            if (sIsInAdShowProgress) {
                                showRewardAd(sLifecycleOwnerRef?.get() as? ComponentActivity ?: context)
                            }
                        }
                    }
                    val multiOrderAdProxy = MultiOrderInterstitialAdProxy(multiOrderListener)
                    setupInterAd(multiOrderAdProxy, InterstitialAdIndex.First, configInterAdFirst)
                    setupInterAd(multiOrderAdProxy, InterstitialAdIndex.Second, configInterAdSecond)
                    multiOrderAdProxy.loadAd(context)
                    sIntersAdProxy = multiOrderAdProxy
                }

                return // 插屏配置有效, 直接返回.
            }

        }

        // 否则直接加载奖励广告
        loadRewardAd(context)
    }

    /**
     * Preload passes no listener, while showRewardAd passes one so the ad shows once loaded. If a
     * reward proxy already exists, the call does nothing and the listener is not used.
     */
    private fun loadRewardAd(
        context: Context,
        listener: IAdProxyListener? = null
    ) {
        val builder = sArgsConfigBuilder
        if (builder == null) {
            AdLog.e(TAG, "[Load-Reward] 禁止加载: 广告配置为空")
            return
        }

        val adConfig = builder.getConfigRewardAd()

        if (adConfig.isInvalidId()) {
            AdLog.e(TAG, "[Load-Reward] 禁止加载: 广告配置无效")
            AdLog.e(TAG, "[Load-Reward] - Ad: ${adConfig.adVirtualId}")
        } else {

            if (sRewardAdProxy == null) {
                AdLog.i(TAG, "[Load-Reward] 开始加载")
                AdLog.i(TAG, "[Load-Reward] - Ad: ${adConfig.adVirtualId}")
                val adVirtualId = adConfig.adVirtualId
                // A missing statistics entrance is recorded as "-1".
                val statistic = AdProxyStatisticReward(
                    sArgsIsFirstStart,
                    adConfig.adStatisticEntrance ?: "-1"
                )
                val proxy = FullScreenAdStrategy(
                    { createRewardAdLoader(adVirtualId) },
                    { statistic }
                )
                // Stored before loadAd starts, because the show listener's onAdLoadSuccess reads
                // sRewardAdProxy once loading completes.
                sRewardAdProxy = proxy
                proxy.loadAd(context, listener)
            }
        }
    }

    /**
     * When an interstitial chain exists, the reward ad is not shown here; it follows from that
     * chain's finish callback.
     */
    private fun onStartShowAd(context: Context) {
        // 有插屏广告, 优先展示插屏
        val intersProxy = sIntersAdProxy
        if (intersProxy == null) {
            showRewardAd(context)
        } else {
            // 执行链式流程
            intersProxy.showAd(context)
        }
    }

    /**
     * 在展示闭环时移除观察者
     */
    private fun removeAdShowObserver() {
        // Each step tolerates a missing or already collected owner, so this can run when nothing
        // is attached.
        sLifecycleOwnerRef?.get()?.lifecycle?.removeObserver(sLifecycleObserver)
        sLifecycleOwnerRef?.clear()
        sLifecycleOwnerRef = null
    }

    private fun setupInterAd(
        adProxy: MultiOrderInterstitialAdProxy,
        adType: InterstitialAdIndex,
        adConfig: AdStrategyConfig
    ) {
        // An invalid config removes the slot from the chain, so a chain may hold one or two
        // interstitials.
        if (adConfig.isInvalidId()) {
            adProxy.removeAd(adType)
        } else {
            val adVirtualId = adConfig.adVirtualId
            val statistic = AdProxyStatisticInterstitial(
                sArgsIsFirstStart,
                adConfig.adStatisticEntrance ?: "-1"
            )
            adProxy.addAd(adType, adVirtualId, statistic)
        }
    }

    /**
     * 展示奖励广告, 尚未加载时先加载, 加载成功后展示
     */
    private fun showRewardAd(context: Context) {
        // With no preloaded proxy, loading starts with this listener and the ad shows on load
        // success; otherwise the existing proxy shows right away.
        val proxy = sRewardAdProxy
        val listener = object : IAdProxyListener {
            override fun onAdLoadSuccess(adVirtualId: String, fromServer: Boolean) {
                // The load may finish after cancel, so the flag is checked first. sRewardAdProxy
                // is read again because the local proxy was null on this path.
                if (sIsInAdShowProgress) {
                    sRewardAdProxy?.showAd(context)
                }
            }

            override fun onAdShowStart(adVirtualId: String) {
                sIsAdShowing = true
            }

            override fun onAdProxyProgressFinish() {
                sIsAdShowing = false
            }
        }

        if (proxy == null) {
            loadRewardAd(context, listener)
        } else {
            proxy.showAd(context, listener)
        }
    }

    /**
     * 开始预加载广告
     */
    private fun startLoadAd(context: Context) {
        // Only the first call across all Preloaders passes this check.
        if (sIsPreloaded.compareAndSet(false, true)) {
            loadIntersAd(context)
        }
    }

    /**
     * 开始展示广告
     *
     *  - 没有预加载内容, 直接中断
     */
    private fun startShowAd(activity: ComponentActivity) {
        // Both proxies being null means nothing was preloaded or the flow was cancelled, so no
        // observer is attached and nothing shows.
        if (sIntersAdProxy == null && sRewardAdProxy == null) {
            AdLog.e(TAG, "[Show] 展示失败: 无效的广告配置")
        } else {
            AdLog.i(TAG, "[Show] 开始展示")
            addAdShowObserver(activity)
        }
    }

    /**
     * 主页插屏广告的预加载策略.
     *
     * 【预加载】
     * 预加载首页插屏广告, 插屏加载流程结束后加载【奖励广告】.
     *
     */
    class Preloader private constructor(private val context: Context) : IAdStrategy {

        /**
         * Writes the shared arguments that every load reads, so a second Builder replaces them for
         * any reward load still pending.
         */
        class Builder(
            private val context: Context,
            private val isFirstStart: Boolean,
            private val adConfigBuilder: AdStrategyConfigBuilder
        ) {
            fun start(): Preloader {
                // These must be set before startStrategy, because the load path reads them
                // immediately.
                sArgsIsFirstStart = isFirstStart
                sArgsConfigBuilder = adConfigBuilder
                val preloader = Preloader(context)
                preloader.startStrategy()
                return preloader
            }
        }

        override fun startStrategy() {
            startLoadAd(context)
        }

        override fun cancelStrategy() {
            cancel()
        }
    }

    /**
     * 展示预加载好的冷启主页广告.
     */
    class Presenter private constructor(private val activity: ComponentActivity) : IAdStrategy {

        /**
         * Must run after a Preloader has started; otherwise startShowAd finds no proxy and only
         * logs an error.
         */
        class Builder(private val activity: ComponentActivity) {
            fun start(): Presenter {
                val presenter = Presenter(activity)
                presenter.startStrategy()
                return presenter
            }
        }

        override fun startStrategy() {
            startShowAd(activity)
        }

        /**
         * Uses the same shared cancel as Preloader, so it also drops the preloaded proxies.
         */
        override fun cancelStrategy() {
            cancel()
        }
    }
}
