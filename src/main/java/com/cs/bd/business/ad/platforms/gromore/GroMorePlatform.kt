/*
 * Sets up the GroMore mediation SDK once per process and hands out ad loaders for it. init builds
 * a TTAdConfig through createConfig and createMediationConfig, then starts the SDK. The start
 * callback sets sInitializeFinished and publishes true through sInitializedState. isEnable and
 * initializedObservable expose that state to loaders. createAdLoader returns a loader as soon as
 * init has been called, even if start has not finished yet.
 */
package com.cs.bd.business.ad.platforms.gromore

import I11IIIII1llI.IIIlI1I1I1III

import android.content.Context
import android.util.Size

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.cs.bd.business.ad.common.ConstAdPlatform
import com.cs.bd.business.ad.manager.sdk.loader.AdSdkPlatformManager
import com.cs.bd.business.ad.util.AdLog

import java.util.concurrent.atomic.AtomicBoolean

/**
 * GroMore平台
 */
internal object GroMorePlatform : AdSdkPlatformManager.Source {
    const val TAG = "AdManager_GM"

    /**
     * @see com.cs.bd.business.ad.common.ConstAdPlatform.GroMore
     */
    override fun isSupportSource(adSourceType: Int): Boolean {
        // Only the GroMore source type is accepted; any other value yields false.
        return adSourceType == ConstAdPlatform.GroMore.adSourceType
    }

    /**
     * Set as soon as init is first entered, before the SDK has finished starting, so init can run
     * at most once.
     */
    private val sInitialized = AtomicBoolean(false)
    /**
     * Becomes true only in the start success callback and is combined with sInitialized in
     * isEnable.
     */
    val sInitializeFinished = AtomicBoolean(false)
    /**
     * Starts as false, so a new observer first receives false and keeps waiting until success
     * posts true.
     */
    val sInitializedState = MutableLiveData(false)

    private fun createConfig(appId: String, appName: String, isDebug: Boolean): TTAdConfig {
        AdLog.i(TAG, "[Init] -------------------------------- ")
        AdLog.i(TAG, "[Init] 初始化 GroMore")
        AdLog.i(TAG, "- AppId   : $appId")
        AdLog.i(TAG, "- AppName : $appName")
        AdLog.i(TAG, "- Debug   : $isDebug")
        return TTAdConfig.Builder()
            .appId(appId)
            .appName(appName)
            .debug(isDebug)
            .useMediation(true)
            .setMediationConfig(createMediationConfig(isDebug))
            .build()
    }

    private fun createMediationConfig(isDebug: Boolean): MediationConfig {
        // Test mode of the mediation networks follows isDebug, so a non-debug config always has it
        // off.
        return MediationConfig.Builder()
            .setOpenAdnTest(isDebug) //true：打开测试模式   false：关闭测试模式
            .build()
    }

    /**
     * GroMore初始化
     */
    fun init(context: Context, appId: String, appName: String, isDebug: Boolean) {
        // compareAndSet lets only the first caller through; later calls do nothing, even with a
        // different appId.
        if (sInitialized.compareAndSet(false, true)) {
            TTAdSdk.init(context, createConfig(appId, appName, isDebug))
            TTAdSdk.start(object : TTAdSdk.Callback {
                override fun success() {
                    // Set before postValue, so isEnable already reads true by the time observers
                    // are notified.
                    sInitializeFinished.set(true)
                    sInitializedState.postValue(true)
                }

                // On failure only a log is written; sInitializeFinished and sInitializedState both
                // stay false.
                override fun fail(code: Int, msg: String?) {
                    AdLog.e(TAG, "[Init] GroMore init failed: $code, $msg")
                }
            })
        }
    }

    val initializedObservable: LiveData<Boolean> get() = sInitializedState

    /**
     * True only after init has been called and start has succeeded.
     */
    val isEnable: Boolean get() = sInitialized.get() && sInitializeFinished.get()

    fun launchTestTools(context: Context) {
        try {
            // The test tool classes are looked up by reflection, so if that library is absent the
            // ClassNotFoundException is caught and logged below.
            val mediationTestToolClazz = Class.forName("com.bytedance.mtesttools.api.TTMediationTestTool")
            val imageCallbackClazz = Class.forName("com.bytedance.mtesttools.api.TTMediationTestTool\$ImageCallBack")
            val launchMediationTestToolMethod = mediationTestToolClazz.getMethod("launchTestTools", Context::class.java, imageCallbackClazz)
            // launchTestTools is invoked as a static method, hence the null receiver, and no image
            // callback is passed.
            launchMediationTestToolMethod.invoke(null, context, null)
        } catch (e: Exception) {
            AdLog.e(TAG, "[Test] LaunchTestTools failed: ")
            AdLog.e(TAG, "[Test] Exception: $e")
        }
    }

    /**
     * 创建加载器
     */
    override fun createAdLoader(
        context: Context,
        adLoadTimeout: Long,
        adCount: Int,
        adSize: Size?
    ): IIIlI1I1I1III? {
        // Checks only that init was called, not that start finished; the returned loader waits for
        // completion itself.
        if (sInitialized.get()) {
            return GroMorePlatformAdLoader(context, adLoadTimeout, adCount, adSize)
        } else {
            AdLog.e(TAG, "[Load] 广告平台未调用初始化")
            return null
        }
    }
}
