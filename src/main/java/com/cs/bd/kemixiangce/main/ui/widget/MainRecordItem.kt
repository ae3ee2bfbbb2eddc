/*
 * Shows one centred line of small grey text from main_record_text, full width with 16dp padding on
 * every side. MainActivityTest expects it only on the organic user's home page.
 */
package com.cs.bd.kemixiangce.main.ui.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cs.bd.kemixiangce.R

/**
 * The app's filing record line.
 */
@Composable
fun MainRecordItem() {
    Text(
        stringResource(R.string.main_record_text),
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        color = Color(0xFFB0B0B0),
        fontSize = 12.sp,
        textAlign = TextAlign.Center,
    )
}
