/*
 * Checks the home screen on a 360x640dp screen: what it shows for organic and non-organic
 * attribution, which activity each label opens, and how the deep-link back button behaves. The
 * back-button tests reach home through the splash as a returning user, so that the deep link is
 * read. resetAttribution sets organic again after each test, so the next test starts from organic.
 */
package com.cs.bd.kemixiangce.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.cs.bd.business.`R$string`
import com.cs.bd.buychannel.BuyChannelApi
import com.cs.bd.kemixiangce.AppLauncher
import com.cs.bd.kemixiangce.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class MainActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun resetAttribution() {
        BuyChannelApi.setOrganic(true)
    }

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<Context>().getString(id)

    /**
     * Starts MainActivity directly, with no splash and no intent data.
     */
    private fun launchHome() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** A returning user's launch through the splash, which leads to home. */
    private fun homeThroughSplash(intent: Intent): Activity {
        // The first launch accepts the agreement and is followed to its end, so splash_passed is
        // set. The second launch, carrying intent, is then a returning user's, and its splash
        // stores intent's back_url before leading home.
        val first = AppLauncher.start()
        first.requireViewById<View>(R.id.tv_agree).performClick()
        AppLauncher.follow(first)
        return AppLauncher.follow(AppLauncher.start(intent)).also { assertTrue(it is MainActivity) }
    }

    @Test
    fun showsCardsAndRecordLineOnlyForOrganicUser() {
        launchHome()
        listOf(R.string.function_title_young, R.string.function_title_gender, R.string.main_effect_title, R.string.main_record_text)
            .forEach { compose.onNodeWithText(text(it)).assertExists() }

        BuyChannelApi.setOrganic(false)
        launchHome()
        // Both pages are composed now: only the organic one has the record line.
        compose.onAllNodesWithText(text(R.string.function_title_young)).assertCountEquals(2)
        compose.onAllNodesWithText(text(R.string.main_record_text)).assertCountEquals(1)
    }

    @Test
    fun clicksOpenTheirRoutes() {
        val home = launchHome()
        mapOf(
            R.string.main_setting to "com.cs.bd.setting.SettingActivity",
            R.string.function_title_young to "com.cs.bd.youngFace.YoungFaceActivity",
            R.string.function_title_gender to "com.cs.bd.genderSwap.GenderSwapActivity",
        ).forEach { (label, className) ->
            compose.onNodeWithText(text(label)).performClick()
            // Each click starts one activity, and nextStartedActivity takes it off the queue, so
            // each iteration checks only the activity its own click started.
            assertEquals(className, shadowOf(home).nextStartedActivity.component!!.className)
        }
    }

    private fun backLinkIntent() = Intent(Intent.ACTION_VIEW, Uri.parse("kemixiangce://open?back_url=caller%3A%2F%2Fback"))

    @Test
    fun deepLinkWithBackUrlShowsBackButtonThatOpensIt() {
        val home = homeThroughSplash(backLinkIntent())
        // The button lies over the top of the effect card; the card's title stays readable.
        val backButton = compose.onNodeWithText(text(`R$string`.kwai_back))
        val button = backButton.fetchSemanticsNode().boundsInRoot
        val title = compose.onNodeWithText(text(R.string.main_effect_title)).fetchSemanticsNode().boundsInRoot
        // Both rects are in root coordinates, and overlaps is strict, so edges that only touch
        // still pass.
        assertFalse("$button covers $title", button.overlaps(title))
        backButton.performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("caller://back", opened.dataString)
    }

    @Test
    @Config(qualifiers = "w360dp-h410dp")
    fun backButtonStaysOnAShortScreen() {
        val content = homeThroughSplash(backLinkIntent()).requireViewById<View>(android.R.id.content)
        val button = compose.onNodeWithText(text(`R$string`.kwai_back)).fetchSemanticsNode()
        // The button's position and size and the content view's height are all in pixels, so they
        // compare directly.
        val bottom = button.positionInRoot.y + button.size.height
        assertTrue("button ends at $bottom, below ${content.height}", bottom <= content.height)
    }

    @Test
    fun launchWithoutDeepLinkHasNoBackButton() {
        homeThroughSplash(AppLauncher.launchIntent())
        // The launcher intent carries no data, so onLaunch clears any back_url left from an
        // earlier launch and no button is drawn.
        compose.onNodeWithText(text(`R$string`.kwai_back)).assertDoesNotExist()
    }
}
