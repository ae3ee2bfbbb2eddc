/*
 * Checks the startup wiring Robolectric builds from the manifest: the application is
 * KemiApplication, the launcher intent targets SplashActivity, and TheRouter's table maps the
 * splash, home, intro and web paths to their activities. matchRouteMap gives null for an unknown
 * path, so that assertion fails with the path as its message.
 */
package com.cs.bd.kemixiangce

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.cs.bd.intro.IntroActivity
import com.cs.bd.kemixiangce.main.MainActivity
import com.cs.bd.kemixiangce.splash.SplashActivity
import com.cs.bd.web.WebActivity
import com.therouter.router.matchRouteMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appFromManifestHasRouteTableAndSplashLauncher() {
        assertTrue(ApplicationProvider.getApplicationContext<Application>() is KemiApplication)
        assertEquals(SplashActivity::class.java.name, AppLauncher.launchIntent().component!!.className)
        mapOf(
            "feature/splash" to SplashActivity::class.java,
            "feature/home" to MainActivity::class.java,
            "feature/intro" to IntroActivity::class.java,
            "feature/web" to WebActivity::class.java,
        ).forEach { (path, type) -> assertEquals(path, type.name, matchRouteMap(path)?.className) }
    }
}
