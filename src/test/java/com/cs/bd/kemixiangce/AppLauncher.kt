/*
 * Reproduces a device launch under Robolectric. start resolves an explicit or implicit intent to
 * an activity class and drives that activity through its lifecycle to resumed. follow then
 * advances the main looper so that posted work such as the splash timer runs, and it moves on to
 * each activity a screen starts.
 */
package com.cs.bd.kemixiangce

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts the app's activities under Robolectric as the system would. */
object AppLauncher {

    /** The intent a device's launcher sends, as the manifest declares it. */
    fun launchIntent(): Intent {
        val app = ApplicationProvider.getApplicationContext<Application>()
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    /** Starts the activity that [intent] names, or that the manifest's intent filters pick. */
    fun start(intent: Intent = launchIntent()): Activity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // An implicit intent, such as a VIEW deep link, is resolved through the manifest's
        // filters; if none match, resolveActivity gives null and the className access that follows
        // throws.
        val component = intent.component ?: intent.resolveActivity(app.packageManager)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Runs the main looper past the splash and goes on to each activity started, until none is. */
    fun follow(first: Activity): Activity {
        var activity = first
        while (true) {
            // Five seconds of fake time is longer than the splash's 1.5 s delay, so its runnable
            // has fired before the started activity is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            val next = shadowOf(activity).nextStartedActivity ?: return activity
            activity = start(next)
        }
    }
}
