/*
 * Draws one full-width, 150dp-high tappable card: a cropped image fills the box, and a large white
 * title is laid over it at the start or end edge that itemPosition picks. The caller supplies
 * string and drawable resource ids and the click action. clickable follows clip, so the press
 * ripple stays inside the rounded 12dp corners.
 */
package com.cs.bd.kemixiangce.main.ui.widget

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cs.bd.kemixiangce.main.ui.ItemPosition

/**
 * A clickable card of one function: its image, with its title on the side [itemPosition] gives.
 */
@Composable
fun MainFunctionCardItem(
    @StringRes titleResId: Int,
    @DrawableRes imageResId: Int,
    itemPosition: ItemPosition,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(150.dp)
            .clip(RoundedCornerShape(12.dp))
            .clickable(onClick = onClick),
    ) {
        // Box draws its children in order, so the image is drawn first and lies under the title.
        Image(
            painterResource(imageResId),
            null,
            Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        Text(
            stringResource(titleResId),
            modifier = Modifier
                .align(
                    when (itemPosition) {
                        ItemPosition.LEFT -> Alignment.CenterStart
                        ItemPosition.RIGHT -> Alignment.CenterEnd
                    }
                )
                .padding(horizontal = 24.dp),
            color = Color.White,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
