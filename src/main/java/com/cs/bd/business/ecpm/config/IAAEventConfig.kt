package com.cs.bd.business.ecpm.config

/**
 * Passed with the AdEcpmConfig to IAAEventUploadLogic when startIAAEventUpload runs.
 */
interface IAAEventConfig {

    /**
     * Whether the user has already been reported as an active user.
     * */
    val isUserActivated: Boolean

    /** @return whether invoke [startActiveUser] before invoke [startIAAEventUpload]. */
    val isUserActiveCall: Boolean

    /** Get the arpu big brother campaign, only valid when the [isUserActivated] is true. */
    val userActiveCampaign: String?

    /** Get the user activation timestamp, only valid when the [isUserActivated] is true. */
    val userActiveTimestamp: Long?
}
