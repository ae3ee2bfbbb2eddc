package com.cs.bd.business.ecpm.config

/**
 * isOrganicUser stops the ARPU and retention logics, and isAdUser is required for the normal
 * logic.
 */
interface AdEcpmConfig {

    /** whether the campaign is current user organic campaign. */
    val isOrganicUser: Boolean

    /** whether current user is ad user. */
    val isAdUser: Boolean

    /** get current user campaign, can be null or empty char-sequence. */
    val campaign: String?

    /** whether enable the default campaign. */
    val isEnableDefaultCampaign: Boolean
}
