/*
 * Captures a return link from the deep link that launched the app and draws a tappable pill that
 * sends the user back through it. BaseSplashActivity passes the launch intent's data to
 * DeepLinkHelper.onLaunch, which stores backUrl as process-wide state. DeepLinkBackButton reads
 * that state on each composition and draws nothing while it is null. backUrl is a plain property,
 * not Compose state, so the button appears only in compositions that run after onLaunch.
 */
package com.cs.bd.business.deeplink

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cs.bd.business.`R$mipmap`
import com.cs.bd.business.`R$string`

/**
 * Keeps, for the process, the way back to the app that opened this one by a deep link.
 */
object DeepLinkHelper {
    private const val PARAM_BACK_URL = "back_url"

    var backUrl: String? = null
        private set

    /** Takes the launch intent's data; a launch without a return link drops the earlier one. */
    fun onLaunch(data: Uri?) {
        backUrl = data?.takeIf { it.isHierarchical }?.getQueryParameter(PARAM_BACK_URL)?.ifEmpty { null }
    }
}

/**
 * The button back to the app that opened this one; it shows nothing without a return link.
 */
@Composable
fun DeepLinkBackButton(modifier: Modifier = Modifier) {
    // Returning early from the composable skips the whole Row, so without a link the caller's
    // modifier takes up no space.
    val backUrl = DeepLinkHelper.backUrl ?: return
    val context = LocalContext.current
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(topEnd = 14.dp, bottomEnd = 14.dp))
            .background(Color(0xFF333333))
            .clickable { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(backUrl))) }
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painterResource(`R$mipmap`.ic_deeplink_return), null, Modifier.size(10.dp))
        Image(painterResource(`R$mipmap`.ic_kwai), null, Modifier.padding(start = 4.dp).size(16.dp))
        Text(
            stringResource(`R$string`.kwai_back),
            modifier = Modifier.padding(start = 4.dp),
            color = Color.White,
            fontSize = 12.sp,
        )
    }
}
