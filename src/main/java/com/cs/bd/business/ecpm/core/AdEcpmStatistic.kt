/*
 * Posts campaign statistics through Art104 for ARPU and retention campaigns, either when a user is
 * activated or when the campaign config is updated. Both entry points share statisticActiveUser.
 * It picks the campaign type from the campaign text and, for ARPU campaigns, extracts the arpu and
 * ipu numbers with getCampaignIntArgs.
 */
package com.cs.bd.business.ecpm.core

import com.cs.bd.business.statistic.Art104
import java.util.Locale
import kotlin.text.Regex
import kotlin.text.RegexOption

object AdEcpmStatistic {

    /** 激活 */
    private const val sCodeActivation = "cam_activation"

    /** 大区分发 */
    private const val sCodeDistribution = "cam_distribution"


    /**
     * Finds key followed by digits in the lowercased campaign and parses them. It falls back to
     * integer on a null or empty campaign, no match, or a decimal value. For example,
     * "Ad_ARPU150_IPU20" gives 150 for "arpu" and 20 for "ipu", while "arpu1.5" gives the
     * fallback.
     */
    private fun getCampaignIntArgs(campaign: String?, key: String, integer: Int?): Int? {
        if (campaign.isNullOrEmpty()) return integer
        val regex = Regex("$key\\d+\\.?\\d*", RegexOption.IGNORE_CASE)
        val result = regex.find(campaign.lowercase(Locale.ROOT))
        return result?.value?.replace(key, "")?.toIntOrNull() ?: integer
    }

    private fun statisticActiveUser(
        campaign: String?,
        enableDefaultCampaign: Boolean,
        operationCode: String,
        uploadDefaultConfig: Boolean
    ) {
        val rawCampaign = when {
            // With the default campaign enabled, the type is decided from "ad_arpu200" whatever
            // campaign is given; otherwise a null campaign posts nothing.
            enableDefaultCampaign -> "ad_arpu200"
            campaign == null -> return
            else -> campaign
        }

        // Only activation extracts numbers from the default campaign. A config update with the
        // default enabled and a null campaign posts ad_arpu with a null arpu, where activation
        // would post 200.
        val uploadCampaign = if (uploadDefaultConfig) rawCampaign else campaign

        val campaignLowercase = rawCampaign.lowercase(Locale.ROOT)
        if (campaignLowercase.contains("ad_arpu")) {
            if (campaignLowercase.contains("ipu")) {
                val arpu = getCampaignIntArgs(uploadCampaign, "arpu", if (uploadDefaultConfig) 200 else null)
                val ipu = getCampaignIntArgs(uploadCampaign, "ipu", if (uploadDefaultConfig) 20 else null)
                // The last argument is "2" when the default campaign is enabled and "1" otherwise.
                Art104.post104(operationCode, "ad_arpu_ipu", arpu?.toString(), ipu?.toString(), if (enableDefaultCampaign) "2" else "1")
            } else {
                val arpu = getCampaignIntArgs(uploadCampaign, "arpu", if (uploadDefaultConfig) 200 else null)
                Art104.post104(operationCode, "ad_arpu", arpu?.toString(), null, if (enableDefaultCampaign) "2" else "1")
            }
        } else if (campaignLowercase.contains("ad_retention")) {
            Art104.post104(operationCode, "ad_retention")
        }
    }

    /**
     * Statistic the drainage user when the arpu big brother being activated.
     *
     * @param campaign              the current user campaign.
     * @param enableDefaultCampaign whether the default campaign was enabled.
     */
    fun onActiveUser(campaign: String?, enableDefaultCampaign: Boolean) {
        statisticActiveUser(campaign, enableDefaultCampaign, sCodeActivation, uploadDefaultConfig = true)
    }

    /**
     * Statistic the drainage user when the campaign config has updated.
     *
     * @param campaign              the current user campaign.
     * @param enableDefaultCampaign whether the default campaign was enabled.
     */
    fun onCampaignConfigUpdate(campaign: String?, enableDefaultCampaign: Boolean) {
        statisticActiveUser(campaign, enableDefaultCampaign, sCodeDistribution, uploadDefaultConfig = false)
    }
}
