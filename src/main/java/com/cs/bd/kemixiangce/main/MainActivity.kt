/*
 * Hosts the home screen composable and turns its three click callbacks into TheRouter navigations
 * by path. The activity never finishes itself, so Back from each feature screen returns here;
 * MainActivityTest checks which activity each path starts.
 */
package com.cs.bd.kemixiangce.main

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.cs.bd.kemixiangce.main.ui.MainPage
import com.therouter.TheRouter

class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MainPage(
                onSettingClick = { navigate("feature/setting") },
                onYoungClick = { navigate("feature/oldFace/youngFace") },
                onGenderClick = { navigate("feature/genderSwap") },
            )
        }
    }

    private fun navigate(path: String) {
        TheRouter.build(path).navigation(this)
    }
}
