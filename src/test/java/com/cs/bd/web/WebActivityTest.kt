/*
 * Checks that the web screen loads the address passed in the PARAMS_WEB_LINK extra, after a full
 * lifecycle run through setup.
 */
package com.cs.bd.web

import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    @Test
    fun loadsTheGivenLink() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), WebActivity::class.java)
            .putExtra(WebActivity.PARAMS_WEB_LINK, "http://resource.example/kemi/privacy.html")
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        // Expects the WebView to be the first child of the content frame, so wrapping it in
        // another layout breaks this cast.
        val webView = activity.requireViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertEquals("http://resource.example/kemi/privacy.html", shadowOf(webView).lastLoadedUrl)
    }
}
