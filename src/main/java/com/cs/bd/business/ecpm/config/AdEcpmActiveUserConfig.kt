package com.cs.bd.business.ecpm.config

/**
 * isUserActiveUsingArpuWay chooses the ARPU path over the normal path in startActiveUser.
 */
interface AdEcpmActiveUserConfig {

    /** current user has already active. */
    val isUserActivated: Boolean

    /** whether using arpu strategy to send user statistic. */
    val isUserActiveUsingArpuWay: Boolean

    fun onStartUserActive()
}
