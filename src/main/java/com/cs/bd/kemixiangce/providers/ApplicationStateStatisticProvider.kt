/*
 * Gives the business layer, through IApplicationStateStatisticProvider, a fixed list of this app's
 * activity classes that it can match against. Nothing is computed: each call builds and returns a
 * new list.
 */
package com.cs.bd.kemixiangce.providers

import android.app.Activity
import com.cs.bd.album.AlbumActivity
import com.cs.bd.business.providers.IApplicationStateStatisticProvider
import com.cs.bd.genderSwap.GenderSwapActivity
import com.cs.bd.intro.IntroActivity
import com.cs.bd.kemixiangce.main.MainActivity
import com.cs.bd.kemixiangce.splash.SplashActivity
import com.cs.bd.oldface.FaceAgingActivity
import com.cs.bd.oldface.FaceAnalyzeActivity
import com.cs.bd.setting.SettingActivity
import com.cs.bd.web.WebActivity
import com.cs.bd.youngFace.YoungFaceActivity
import com.cs.bd.youngFace.YoungFaceAnalyzeActivity

class ApplicationStateStatisticProvider : IApplicationStateStatisticProvider {
    override fun getActivities(): List<Class<out Activity>> {
        // Any new activity must be added here to be included. The order runs from splash and home
        // to the feature and settings screens.
        return listOf(
            SplashActivity::class.java,
            MainActivity::class.java,
            IntroActivity::class.java,
            AlbumActivity::class.java,
            FaceAnalyzeActivity::class.java,
            FaceAgingActivity::class.java,
            YoungFaceActivity::class.java,
            YoungFaceAnalyzeActivity::class.java,
            GenderSwapActivity::class.java,
            SettingActivity::class.java,
            WebActivity::class.java,
        )
    }
}
