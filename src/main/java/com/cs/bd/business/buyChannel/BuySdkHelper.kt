package com.cs.bd.business.buyChannel

import com.cs.bd.buychannel.BuyChannelApi

/**
 * Reads the user's install attribution from the buy channel SDK.
 */
object BuySdkHelper {

    /** True when the install came from no paid campaign. */
    fun isOrganic(): Boolean = BuyChannelApi.isOrganic()
}
