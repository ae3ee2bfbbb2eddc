/*
 * Runs the launch screen. It first asks for acceptance of the user agreement and privacy policy,
 * then shows the branded loading UI. setupUi chooses between the privacy panel and the logo view
 * based on the base class's acceptance flag. The agree button records acceptance and switches to
 * the logo view. When the base class signals that the splash flow has ended, the activity routes
 * to the intro on the first cold start, otherwise to home, and finishes itself. The agreement text
 * uses ColorSpan so that each term opens its page in the web activity.
 */
package com.cs.bd.kemixiangce.splash

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.cs.bd.flavors.R.color
import com.cs.bd.flavors.R.string
import com.cs.bd.framework.utils.LogUtils
import com.cs.bd.kemixiangce.databinding.ActivitySplashBinding
import com.cs.bs.splash.camera.BaseSplashActivity
import com.therouter.TheRouter

/**
 * The lint warning is suppressed because this activity provides its own splash screen.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseSplashActivity<ActivitySplashBinding>() {

    companion object {
        private const val TAG = "SplashActivity"
    }

    override fun bindingInflate(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialization()
    }

    /**
     * The visible panel is set before the listeners are attached, so both buttons already exist in
     * a consistent state.
     */
    private fun initialization() {
        setupUi()
        setupListener()
    }

    private fun navigateToIntroActivity() {
        LogUtils.d(TAG, "[Navigate] 导向功能介绍页")
        TheRouter.build("feature/intro").navigation(this)
        finish()
    }

    private fun navigateToMainActivity() {
        LogUtils.d(TAG, "[Navigate] 导向主页")
        TheRouter.build("feature/home").navigation(this)
        finish()
    }

    private fun navigateToWebActivity(redirectLink: String) {
        // The activity does not finish here, so going back from the web page returns to the
        // agreement panel.
        TheRouter.build("feature/web").withString("params_web_link", redirectLink).navigation(this)
    }

    /**
     * isFirstColdStart comes from the base class. A true value sends the user to the intro page,
     * and false sends them straight to home.
     */
    override fun onStartNavigateProgress() {
        LogUtils.w(TAG, "[Splash] 开屏流程结束")
        if (isFirstColdStart()) {
            navigateToIntroActivity()
        } else {
            navigateToMainActivity()
        }
    }

    private fun setupListener() {
        binding.apply {
            tvAgree.setOnClickListener {
                // Acceptance is saved before the UI switches, so a later launch skips the privacy
                // panel through setupUi.
                acceptUserAgreement()
                showMainUi()
            }
            tvDisagree.setOnClickListener {
                // Declining just closes the activity, and no acceptance is recorded.
                finish()
            }
        }
    }

    private fun setupUi() {
        if (isUserAgreementAccepted()) {
            LogUtils.d(TAG, "[Privacy] 已授予对应权限，展示主Ui")
            showMainUi()
        } else {
            LogUtils.w(TAG, "[Privacy] 未授予隐私权限，展示授权Ui")
            showPrivacyUi()
        }
    }

    /**
     * This method and showPrivacyUi set the same four views to opposite visibilities. Any view
     * added to one must be added to the other.
     */
    private fun showMainUi() {
        binding.flUserAgreement.visibility = View.GONE
        binding.imageViewLogo.visibility = View.VISIBLE
        binding.lottieAnimationViewProgressBar.visibility = View.VISIBLE
        binding.textViewAppName.visibility = View.VISIBLE
    }

    private fun showPrivacyText() {
        val userAgreement = getString(string.user_agreement_user_agreement)
        val privacyPolicy = getString(string.user_agreement_privacy_policy)
        val text = getString(string.user_agreement_text, userAgreement, privacyPolicy)
        val colors = ContextCompat.getColor(this, color.agreement_text_color)
        SpannableStringBuilder(text).apply {
            // This finds the first occurrence only. The formatted text must contain each term,
            // otherwise indexOf returns -1 and setSpan rejects the range.
            val userAgreementIndex = text.indexOf(userAgreement)
            setSpan(ColorSpan(colors) {
                navigateToWebActivity("http://resource.example/kemi/service.html")
            }, userAgreementIndex, userAgreementIndex + userAgreement.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val privacyIndex = text.indexOf(privacyPolicy)
            setSpan(ColorSpan(colors) {
                navigateToWebActivity("http://resource.example/kemi/privacy.html")
            }, privacyIndex, privacyIndex + privacyPolicy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }.also {
            binding.tvUserAgreement.run {
                this.text = it
                // A transparent highlight stops the span from flashing a background when tapped.
                highlightColor = Color.TRANSPARENT
                // Without LinkMovementMethod the TextView passes no touches to ClickableSpan, so
                // the links would never fire.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    private fun showPrivacyUi() {
        showPrivacyText()
        binding.flUserAgreement.visibility = View.VISIBLE
        binding.imageViewLogo.visibility = View.GONE
        binding.lottieAnimationViewProgressBar.visibility = View.GONE
        binding.textViewAppName.visibility = View.GONE
    }

    /**
     * This is a clickable span that runs the given block on tap and draws in a fixed color without
     * an underline.
     */
    class ColorSpan(private val color: Int, private val block: (View) -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            block(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            // super applies the default link styling first, and the lines below then override its
            // color and underline.
            super.updateDrawState(ds)
            ds.apply {
                color = this@ColorSpan.color
                isUnderlineText = false
            }
        }
    }
}
