/*
 * Holds the listener list that AdEventDispatcher walks; each listener is stored once, and in
 * single mode a new listener replaces the one held.
 */
package com.cs.bd.business.ad.manager.listener

/**
 * 广告事件监听者持有类
 *
 * @param isSingleMode 广告事件监听者持有类是否为单例模式，若为true则广告事件监听者集合内只存在单例。默认值为false
 *
 * @see IAdListenerOwner
 * @see AdEventDispatcher
 */
class AdListenerOwner(private val isSingleMode: Boolean = false) : IAdListenerOwner {
    
    private val mAdListenerList: MutableList<IAdListener> = ArrayList()
    
    override fun addAdListener(adListener: IAdListener) {
        // A listener already in the list, by equals, is ignored, so events never reach it twice.
        if (mAdListenerList.contains(adListener)) {
            return
        }
        
        if (isSingleMode) {
            mAdListenerList.clear()
            mAdListenerList.add(adListener)
        } else {
            mAdListenerList.add(adListener)
        }
    }
    
    /**
     * Returns the live list, not a copy.
     */
    override val adListener: List<IAdListener>
        get() = mAdListenerList
    
    override fun removeAdListener(adListener: IAdListener) {
        mAdListenerList.remove(adListener)
    }
}
