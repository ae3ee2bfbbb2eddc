/*
 * Collects ad-show events from the ad module and passes each one, with its eCPM value, to a list
 * of statistic logics until each logic reports itself complete. init stores the config and first
 * start time, opens the data store, registers the global show listener and then replays any start
 * calls made before it. The start methods choose which logics to add from the stored config, and
 * calls that arrive before init are queued as runnables rather than dropped. Logics receive shows
 * in the order they were added and all share the single list held here.
 */
package com.cs.bd.business.ecpm

import adinfo.AdShowInfo
import android.content.Context
import com.cs.bd.business.ad.AdModuleApi
import com.cs.bd.business.ad.manager.listener.IAdListener
import com.cs.bd.business.ecpm.config.AdEcpmActiveUserConfig
import com.cs.bd.business.ecpm.config.AdEcpmConfig
import com.cs.bd.business.ecpm.config.IAAEventConfig
import com.cs.bd.business.ecpm.core.AdEcpmDataStore
import com.cs.bd.business.ecpm.core.AdEcpmStatistic
import com.cs.bd.business.ecpm.logic.ActiveUserArpuLogicArpu
import com.cs.bd.business.ecpm.logic.ActiveUserArpuLogicRetention
import com.cs.bd.business.ecpm.logic.ActiveUserNormalLogic
import com.cs.bd.business.ecpm.logic.AdEcpmLogic
import com.cs.bd.business.ecpm.logic.AdvRevenueStatisticLogic
import com.cs.bd.business.ecpm.logic.IAAEventUploadLogic
import com.cs.bd.business.ecpm.logic.RegisterStatisticLogic
import com.cs.bd.business.ecpm.platform.AdEcpmPlatformManager
import java.util.concurrent.atomic.AtomicBoolean

object AdEcpmManager {

    private const val TAG = "AdEcpm_Manager"

    /**
     * Set by init; the start methods read it to decide whether to run now or queue themselves.
     */
    private var sIsInitialized = AtomicBoolean(false)

    private var sArgsConfig: AdEcpmConfig? = null
    /**
     * Defaults to the time this object is loaded; init replaces it with the caller's first start
     * time, which is what the ARPU and retention logics receive.
     */
    private var sArgsFirstStartTime = System.currentTimeMillis()

    /**
     * Active logics. Each ad show is passed to them in insertion order, and a logic leaves the
     * list once its onAdShow returns true.
     */
    private val sAdEcpmLogics = ArrayList<AdEcpmLogic>()

    /**
     * Start calls made before init, replayed once by initLazyStartJob.
     */
    private val sLazyStartJob = ArrayList<Runnable>()

    private fun initAdEcpmObserver() {
        AdModuleApi.addGlobalAdListener(object : IAdListener {
            override fun onAdShowSuccess(adVirtualId: String, adObject: Any?, adInfoBean: AdShowInfo?) {
                onAdShow(adVirtualId, adObject, adInfoBean)
            }
        })
    }

    private fun initLazyStartJob() {
        if (sLazyStartJob.isEmpty()) {
            return
        }
        // The jobs run from a copy, and the queue is cleared first, so anything added to the queue
        // while a job runs does not disturb this loop.
        val runnableList = ArrayList<Runnable>()
        runnableList.addAll(sLazyStartJob)
        sLazyStartJob.clear()
        for (runnable in runnableList) {
            runnable.run()
        }
    }

    internal fun onAdShow(adVirtualId: String, adObject: Any?, adInfoBean: AdShowInfo?) {
        if (sAdEcpmLogics.isEmpty()) {
            return
        }
        // A show whose eCPM cannot be resolved reaches no logic.
        val adEcpm = AdEcpmPlatformManager.getAdEcpm(adVirtualId, adObject, adInfoBean) ?: return
        // Logics that report completion are removed while iterating.
        val iterator = sAdEcpmLogics.iterator()
        while (iterator.hasNext()) {
            val isLogicCompleted = iterator.next().onAdShow(adVirtualId, adObject, adInfoBean, adEcpm)
            if (isLogicCompleted) {
                iterator.remove()
            }
        }
    }

    private fun startActiveUserArpu(config: AdEcpmConfig, activeUserConfig: AdEcpmActiveUserConfig) {
        AdEcpmStatistic.onCampaignConfigUpdate(config.campaign, config.isEnableDefaultCampaign)
        // The campaign statistic is posted for every user, but the ARPU and retention logics are
        // added only for non-organic users.
        if (!config.isOrganicUser) {
            sAdEcpmLogics.add(ActiveUserArpuLogicArpu(sArgsFirstStartTime, config, activeUserConfig))
            sAdEcpmLogics.add(ActiveUserArpuLogicRetention(sArgsFirstStartTime, config, activeUserConfig))
        }
    }

    private fun startActiveUserNormal(config: AdEcpmConfig, activeUserConfig: AdEcpmActiveUserConfig) {
        if (!config.isAdUser) {
            return
        }
        sAdEcpmLogics.add(ActiveUserNormalLogic(config, activeUserConfig))
    }

    /**
     * Unlike the start methods, this adds its logic at once without checking or waiting for init.
     */
    fun enableBuyChannelRegisterStatisticLogic() {
        sAdEcpmLogics.add(RegisterStatisticLogic())
    }

    fun init(context: Context, firstStartTime: Long, config: AdEcpmConfig) {
        sArgsConfig = config
        sArgsFirstStartTime = firstStartTime
        // Set before the queued jobs are replayed, so each replayed start call takes its direct
        // path instead of queuing itself again.
        sIsInitialized.set(true)

        AdEcpmDataStore.init(context)

        initAdEcpmObserver()
        initLazyStartJob()
    }

    fun startActiveUser(activeUserConfig: AdEcpmActiveUserConfig) {
        if (!sIsInitialized.get()) {
            sLazyStartJob.add(Runnable { startActiveUser(activeUserConfig) })
            return
        }

        // With a null config nothing is started, and the call is not retried.
        val config = sArgsConfig ?: return
        if (activeUserConfig.isUserActiveUsingArpuWay) {
            startActiveUserArpu(config, activeUserConfig)
        } else {
            startActiveUserNormal(config, activeUserConfig)
        }
    }

    fun startAdvRevenueStatistic(isWaitForBuyInfo: Boolean) {
        if (!sIsInitialized.get()) {
            sLazyStartJob.add(Runnable { startAdvRevenueStatistic(isWaitForBuyInfo) })
            return
        }
        val config = sArgsConfig ?: return
        sAdEcpmLogics.add(
            AdvRevenueStatisticLogic(
                config,
                isWaitForBuyInfo
            )
        )
    }

    fun startIAAEventUpload(iaaEventConfig: IAAEventConfig) {
        if (!sIsInitialized.get()) {
            sLazyStartJob.add(Runnable { startIAAEventUpload(iaaEventConfig) })
            return
        }

        val config = sArgsConfig ?: return
        sAdEcpmLogics.add(IAAEventUploadLogic(config, iaaEventConfig))
    }

}
