/*
 * Lays out a 56dp bar with the app name at the start and a settings icon and label at the end.
 * Only the settings group takes taps, and it calls onSettingClick, which MainActivity routes to
 * the settings feature.
 */
package com.cs.bd.kemixiangce.main.ui.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cs.bd.kemixiangce.R

/**
 * The app name, and the settings button that calls [onSettingClick].
 */
@Composable
fun MainTopBar(onSettingClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            stringResource(R.string.app_name),
            modifier = Modifier.weight(1f),
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
        Row(
            modifier = Modifier.clickable(onClick = onSettingClick).padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painterResource(R.mipmap.ic_setting), null, Modifier.size(18.dp))
            Text(
                stringResource(R.string.main_setting),
                modifier = Modifier.padding(start = 4.dp),
                color = Color.White,
                fontSize = 14.sp,
            )
        }
    }
}
