/*
 * Shows a one-screen introduction in Compose: a title, a description, a cropped banner and a start
 * button, stacked and centred. The button routes through TheRouter's "feature/home" path and then
 * finishes this activity.
 */
package com.cs.bd.intro

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cs.bd.kemixiangce.R
import com.therouter.TheRouter

/**
 * The feature introduction shown after the first splash; its button leads on to home.
 */
class IntroActivity : ComponentActivity() {

    /**
     * The whole layout is built in setContent and no state is saved, so recreating the activity
     * rebuilds the same screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Column(
                modifier = Modifier.fillMaxSize().background(Color.White).padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    stringResource(R.string.intro_title),
                    color = Color(0xFF333333),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                )
                Text(
                    stringResource(R.string.intro_text),
                    modifier = Modifier.padding(top = 12.dp),
                    color = Color(0xFF666666),
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center,
                )
                // Crop fills the fixed 160dp height across the full width, cutting off the image's
                // edges instead of letterboxing it. clip comes after padding, so the corners of
                // the image itself are rounded, not the padded area around it.
                Image(
                    painterResource(R.mipmap.banner_home_young),
                    null,
                    Modifier
                        .padding(vertical = 24.dp)
                        .fillMaxWidth()
                        .height(160.dp)
                        .clip(RoundedCornerShape(12.dp)),
                    contentScale = ContentScale.Crop,
                )
                Button(onClick = ::navigateToHome) {
                    Text(stringResource(R.string.intro_start))
                }
            }
        }
    }

    private fun navigateToHome() {
        // The path resolves through the table that KemiApplication fills at startup; AppStartTest
        // checks that "feature/home" maps to MainActivity.
        TheRouter.build("feature/home").navigation(this)
        // Finishing right after starting home takes the intro off the back stack, so Back from
        // home never shows it again; IntroActivityTest checks both the started activity and
        // isFinishing.
        finish()
    }
}
