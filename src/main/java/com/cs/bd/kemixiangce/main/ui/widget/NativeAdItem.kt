/*
 * Shows one native feed ad as a fixed-size card inside Compose by hosting a FrameLayout through
 * AndroidView. The ad strategy comes from AdModuleApi.getFeedAd for the given id, and the update
 * block starts loading it with a pixel size taken from the card's dp size. The listener that
 * loadAd receives drives the container: onAdLoadSuccess calls showAd into the FrameLayout and
 * makes it visible, and onAdClosed hides it again. The container stays hidden whenever the ad has
 * not loaded.
 */
package com.cs.bd.kemixiangce.main.ui.widget

import android.content.Context
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.cs.bd.business.ad.AdModuleApi
import com.cs.bd.business.ad.proxy.core.IAdProxyListener
import com.cs.bd.business.ad.util.kit.dp2Px
import adinfo.AdShowInfo

@Composable
fun NativeAdItem(adVirtualId: String) {
    val context = LocalContext.current
    // The card is the screen width minus 32dp, so a 360dp-wide screen gives a 328dp card.
    val cardWidth = LocalConfiguration.current.screenWidthDp.dp - 32.dp
    val cardHeight = 160.dp

    // Only the strategy from the first update pass loads and shows the ad, because later passes
    // return early on the tag.
    val nativeAdStrategy = AdModuleApi.getFeedAd(adVirtualId, null, false, "2")

    // loadAd sits in update, not factory, so it runs after the view is created; the container's tag
    // marks it loaded, so later update passes don't load and show the ad into it again.
    AndroidView(factory = { context ->
        FrameLayout(context).apply {
            // The container starts GONE, so the card takes no visible space in the layout until
            // onAdLoadSuccess shows it.
            visibility = View.GONE
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }, modifier = Modifier
        .width(cardWidth)
        .height(cardHeight), update = { adLayout ->
        if (adLayout.tag == adVirtualId) return@AndroidView
        adLayout.tag = adVirtualId
        nativeAdStrategy.loadAd(
            context, Size(
                cardWidth.value.toInt().dp2Px(context),
                cardHeight.value.toInt().dp2Px(context)
            ), object : IAdProxyListener {
                // Most overrides below only call the interface defaults. Only onAdClosed and
                // onAdLoadSuccess change the container.
                override fun onAdClicked(adVirtualId: String?) {
                    super.onAdClicked(adVirtualId)
                }

                override fun onAdClosed(adVirtualId: String) {
                    // Hiding the view leaves the tag set, so later update passes don't reload an
                    // ad the user closed.
                    adLayout.visibility = View.GONE
                }

                override fun onAdDislikeClicked(adVirtualId: String?, view: View?) {
                    super.onAdDislikeClicked(adVirtualId, view)
                }

                override fun onAdEarnedReward(adVirtualId: String?, result: Boolean) {
                    super.onAdEarnedReward(adVirtualId, result)
                }

                override fun onAdLoadFailed(
                    adVirtualId: String?,
                    errorCode: Int,
                    errorMsg: String?
                ) {
                    // A failed load leaves the container GONE. The tag is already set, so update
                    // never retries.
                    super.onAdLoadFailed(adVirtualId, errorCode, errorMsg)
                }

                override fun onAdLoadStart(adVirtualId: String?) {
                    super.onAdLoadStart(adVirtualId)
                }

                override fun onAdLoadSuccess(adVirtualId: String, fromServer: Boolean) {
                    // showAd renders into the captured adLayout, and the container becomes visible
                    // only after that call.
                    nativeAdStrategy.showAd(
                        context, adLayout,
                        null
                    )
                    adLayout.visibility = View.VISIBLE
                }

                override fun onAdProxyProgressFinish() {
                    super.onAdProxyProgressFinish()
                }

                override fun onAdShowFailed(
                    adVirtualId: String?,
                    errorCode: Int,
                    errorMsg: String?
                ) {
                    super.onAdShowFailed(adVirtualId, errorCode, errorMsg)
                }

                override fun onAdShowStart(adVirtualId: String?) {
                    super.onAdShowStart(adVirtualId)
                }

                override fun onAdShowSuccess(adVirtualId: String?, obj: Any?, info: AdShowInfo?) {
                    super.onAdShowSuccess(adVirtualId, obj, info)
                }

            }
        )
    })
}
