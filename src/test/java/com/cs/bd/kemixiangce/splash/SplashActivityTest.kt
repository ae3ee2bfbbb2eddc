/*
 * Drives the splash screen under Robolectric through its consent paths. On first launch it shows
 * the agreement panel. Agreeing reveals the logo, progress animation and app name and hands off to
 * the intro screen. Disagreeing finishes without storing consent, and the two inline links open
 * web pages while the splash stays. Each test starts the screen with AppLauncher.start and moves
 * on with AppLauncher.follow, so acceptance stored by one launch is what a later launch reads.
 */
package com.cs.bd.kemixiangce.splash

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.cs.bd.intro.IntroActivity
import com.cs.bd.kemixiangce.AppLauncher
import com.cs.bd.kemixiangce.main.MainActivity
import com.cs.bd.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private fun launchSplash() = AppLauncher.start() as SplashActivity

    /**
     * Takes and removes the next intent the activity passed to startActivity from the shadow's
     * queue, giving null when none is waiting.
     */
    private fun SplashActivity.nextStarted(): Intent? = shadowOf(this).nextStartedActivity

    @Test
    fun firstLaunchAsksAgreementThenAgreeGoesToIntro() {
        val splash = launchSplash()
        with(splash.binding) {
            assertEquals(View.VISIBLE, flUserAgreement.visibility)
            assertEquals(View.GONE, imageViewLogo.visibility)
            assertEquals(View.GONE, lottieAnimationViewProgressBar.visibility)
            assertEquals(View.GONE, textViewAppName.visibility)
            val text = tvUserAgreement.text.toString()
            assertTrue(text.contains(splash.getString(com.cs.bd.flavors.R.string.user_agreement_user_agreement)))
            assertTrue(text.contains(splash.getString(com.cs.bd.flavors.R.string.user_agreement_privacy_policy)))

            tvAgree.performClick()
            assertTrue(splash.isUserAgreementAccepted())
            assertEquals(View.GONE, flUserAgreement.visibility)
            assertEquals(View.VISIBLE, imageViewLogo.visibility)
            assertEquals(View.VISIBLE, lottieAnimationViewProgressBar.visibility)
            assertEquals(View.VISIBLE, textViewAppName.visibility)
        }
        // Nothing is queued directly, so the next screen is checked through AppLauncher.follow
        // instead of the shadow's intent queue.
        assertNull(splash.nextStarted())
        assertEquals(IntroActivity::class.java.name, AppLauncher.follow(splash).javaClass.name)
        assertTrue(splash.isFinishing)
        // Accepting ends the first cold start, which is why the last test lands on the main
        // screen.
        assertFalse(splash.isFirstColdStart())
    }

    @Test
    fun disagreeFinishesWithoutConsent() {
        val splash = launchSplash()
        splash.binding.tvDisagree.performClick()
        assertTrue(splash.isFinishing)
        assertFalse(splash.isUserAgreementAccepted())
        // A fresh launch still reads no consent, so refusing stores nothing that would skip the
        // panel.
        assertFalse(launchSplash().isUserAgreementAccepted())
    }

    @Test
    fun agreementLinksOpenWebPagesAndSplashStays() {
        val splash = launchSplash()
        val textView = splash.binding.tvUserAgreement
        val text = textView.text as Spanned
        // getSpans gives no guaranteed order, so sorting by start offset lines the links up with
        // the expected list: service page first, privacy page second.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy(text::getSpanStart)
        val urls = links.map { link ->
            link.onClick(textView)
            // Each click must start exactly one activity, and taking its intent here empties the
            // queue before the next link is clicked.
            val intent = splash.nextStarted()!!
            assertEquals(WebActivity::class.java.name, intent.component!!.className)
            intent.getStringExtra(WebActivity.PARAMS_WEB_LINK)
        }
        assertEquals(listOf("http://resource.example/kemi/service.html", "http://resource.example/kemi/privacy.html"), urls)
        assertFalse(splash.isFinishing)
        assertEquals(View.VISIBLE, splash.binding.flUserAgreement.visibility)
    }

    @Test
    fun laterLaunchSkipsAgreementAndGoesHome() {
        val first = launchSplash()
        first.binding.tvAgree.performClick()
        // Completes the first hand-off before the second launch reads the stored consent.
        AppLauncher.follow(first)

        val splash = launchSplash()
        assertEquals(View.GONE, splash.binding.flUserAgreement.visibility)
        assertEquals(View.VISIBLE, splash.binding.imageViewLogo.visibility)
        assertEquals(MainActivity::class.java.name, AppLauncher.follow(splash).javaClass.name)
        assertTrue(splash.isFinishing)
    }
}
