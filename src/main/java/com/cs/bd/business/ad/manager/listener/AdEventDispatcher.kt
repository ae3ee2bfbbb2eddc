package com.cs.bd.business.ad.manager.listener

import adinfo.AdInfoBean
import android.view.View

/**
 * 广告事件分发类
 * 用来把广告事件分发至所有的监听者
 *
 * @see IAdListenerOwner
 * @see IAdListener
 */
open class AdEventDispatcher(private val owner: IAdListenerOwner) : IAdListener {
    
    /**
     * Calls each listener in the owner's list in order, and does nothing when the list is empty.
     * It walks a copy, so a listener may remove itself from the owner while it is called.
     * Never register this dispatcher with its own owner, or each event would dispatch to itself
     * without end.
     */
    open fun dispatchEvent(block: IAdListener.() -> Unit) {
        owner.adListener.toList().forEach { it.block() }
    }
    
    /**
     * Each override passes its arguments on unchanged, so listeners see exactly what the
     * dispatcher received.
     */
    override fun onAdClicked(adVirtualId: String) {
        dispatchEvent { onAdClicked(adVirtualId) }
    }
    
    override fun onAdClosed(adVirtualId: String) {
        dispatchEvent { onAdClosed(adVirtualId) }
    }
    
    override fun onAdDislikeClicked(adVirtualId: String, view: View?) {
        dispatchEvent { onAdDislikeClicked(adVirtualId, view) }
    }
    
    override fun onAdEarnedReward(adVirtualId: String) {
        dispatchEvent { onAdEarnedReward(adVirtualId) }
    }
    
    override fun onAdLoadFailed(adVirtualId: String, code: Int, msg: String) {
        dispatchEvent { onAdLoadFailed(adVirtualId, code, msg) }
    }
    
    override fun onAdLoadStart(adVirtualId: String) {
        dispatchEvent { onAdLoadStart(adVirtualId) }
    }
    
    override fun onAdLoadSuccess(adVirtualId: String, fromServer: Boolean) {
        dispatchEvent { onAdLoadSuccess(adVirtualId, fromServer) }
    }
    
    override fun onAdShowFailed(adVirtualId: String, code: Int, msg: String) {
        dispatchEvent { onAdShowFailed(adVirtualId, code, msg) }
    }
    
    override fun onAdShowSuccess(adVirtualId: String, adObject: Any?, adInfoBean: AdInfoBean?) {
        dispatchEvent { onAdShowSuccess(adVirtualId, adObject, adInfoBean) }
    }
    
    override fun onAdShowStart(adVirtualId: String) {
        dispatchEvent { onAdShowStart(adVirtualId) }
    }
}
