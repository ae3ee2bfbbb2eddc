/*
 * Builds the main page: the public entry reads the organic flag from BuySdkHelper and hands it,
 * with three click callbacks, to a private composable that draws MainScreen on a dark-background
 * Surface.
 */
package com.cs.bd.kemixiangce.main.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import com.cs.bd.business.buyChannel.BuySdkHelper
import com.cs.bd.flavors.R
import com.cs.bd.kemixiangce.main.ui.widget.MainScreen

@Composable
fun MainPage(
    onSettingClick: () -> Unit = {},
    onYoungClick: () -> Unit = {},
    onGenderClick: () -> Unit = {},
) {
    // The flag is fetched here rather than inside MainPageContent, so the preview can render
    // without calling the SDK.
    MainPageContent(BuySdkHelper.isOrganic(), onSettingClick, onYoungClick, onGenderClick)
}

@Composable
private fun MainPageContent(
    isOrganic: Boolean,
    onSettingClick: () -> Unit = {},
    onYoungClick: () -> Unit = {},
    onGenderClick: () -> Unit = {},
) {
    Surface(color = colorResource(R.color.main_background_color_dark)) {
        MainScreen(isOrganic, onSettingClick, onYoungClick, onGenderClick)
    }
}

@Composable
@Preview
private fun MainPagePreview() = MainPageContent(true)
