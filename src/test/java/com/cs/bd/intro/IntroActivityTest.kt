/*
 * Launches IntroActivity through a Compose rule, checks that the title is shown, clicks the start
 * button, and checks that the next started activity is MainActivity and that the intro is
 * finishing. The route lookup works because Robolectric creates KemiApplication from the manifest,
 * and it fills TheRouter's table.
 */
package com.cs.bd.intro

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.cs.bd.kemixiangce.R
import com.cs.bd.kemixiangce.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {

    @get:Rule
    val compose = createAndroidComposeRule<IntroActivity>()

    @Test
    fun buttonOpensHomeAndFinishes() {
        val intro = compose.activity
        compose.onNodeWithText(intro.getString(R.string.intro_title)).assertExists()
        compose.onNodeWithText(intro.getString(R.string.intro_start)).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
        assertTrue(intro.isFinishing)
    }
}
