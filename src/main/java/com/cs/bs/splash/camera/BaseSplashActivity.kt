/*
 * Runs the splash flow for its subclasses. onCreate stores any deep-link return URL, inflates the
 * subclass's binding and, if the agreement was accepted earlier, starts a 1.5 s timer. Otherwise
 * it waits for acceptUserAgreement, which saves consent, runs TheRouter's AgreePrivacy task and
 * starts the same timer. When the timer fires, onStartNavigateProgress is called and the
 * splash_passed flag, which isFirstColdStart reads, is set in the "splash" preferences.
 */
package com.cs.bs.splash.camera

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import com.cs.bd.business.deeplink.DeepLinkHelper
import com.therouter.TheRouter

/**
 * A splash screen that asks for the user agreement once, then shows its splash progress for a
 * fixed time and calls [onStartNavigateProgress].
 */
abstract class BaseSplashActivity<VB : ViewBinding> : ComponentActivity() {

    companion object {
        private const val PREFERENCES = "splash"
        private const val KEY_USER_AGREEMENT_ACCEPTED = "user_agreement_accepted"
        private const val KEY_SPLASH_PASSED = "splash_passed"
        private const val SPLASH_PROGRESS_MILLIS = 1500L
        /** The flow task that the modules' tasks needing the user's consent depend on. */
        private const val TASK_AGREE_PRIVACY = "AgreePrivacy"
    }

    lateinit var binding: VB
        private set

    private val preferences by lazy { getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE) }
    private val handler = Handler(Looper.getMainLooper())
    private val progressEnd = Runnable {
        // The hook runs before the flag is written, so a subclass that calls isFirstColdStart from
        // the hook still gets true on the first run.
        onStartNavigateProgress()
        preferences.edit().putBoolean(KEY_SPLASH_PASSED, true).apply()
    }

    abstract fun bindingInflate(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DeepLinkHelper.onLaunch(intent.data)
        binding = bindingInflate()
        setContentView(binding.root)
        if (isUserAgreementAccepted()) {
            startSplashProgress()
        }
    }

    override fun onDestroy() {
        // Removing the pending runnable keeps the hook from running on a destroyed activity, for
        // example if the user leaves during the 1.5 s wait; splash_passed then stays unset.
        handler.removeCallbacks(progressEnd)
        super.onDestroy()
    }

    fun isUserAgreementAccepted(): Boolean = preferences.getBoolean(KEY_USER_AGREEMENT_ACCEPTED, false)

    fun acceptUserAgreement() {
        preferences.edit().putBoolean(KEY_USER_AGREEMENT_ACCEPTED, true).apply()
        TheRouter.runTask(TASK_AGREE_PRIVACY)
        startSplashProgress()
    }

    /** True until the app has once gone on from the splash. */
    fun isFirstColdStart(): Boolean = !preferences.getBoolean(KEY_SPLASH_PASSED, false)

    /** Called when the splash progress ends. */
    open fun onStartNavigateProgress() {
    }

    private fun startSplashProgress() {
        // The splash ad, an ad service outside this build, would show during this time.
        handler.postDelayed(progressEnd, SPLASH_PROGRESS_MILLIS)
    }
}
