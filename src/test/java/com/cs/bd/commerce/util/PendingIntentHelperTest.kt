/*
 * Checks that PendingIntentHelper adds FLAG_MUTABLE to the flags it creates PendingIntents with.
 * getActivity keeps the FLAG_ONE_SHOT it is given, and getBroadcast without flags uses
 * FLAG_UPDATE_CURRENT. Robolectric's shadow exposes the flags actually passed.
 */
package com.cs.bd.commerce.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PendingIntentHelperTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun flagsAreMutableFromS() {
        val activity = PendingIntentHelper.getActivity(context, 1, Intent("open"), PendingIntent.FLAG_ONE_SHOT)
        assertEquals(PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE, shadowOf(activity).flags)

        val broadcast = PendingIntentHelper.getBroadcast(context, 2, Intent("tick"))
        assertEquals(PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE, shadowOf(broadcast).flags)
    }
}
