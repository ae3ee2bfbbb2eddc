/*
 * Draws a card that is not clickable: a cropped 120dp banner with a bold white title below it,
 * inset 16dp at the sides like the function cards.
 */
package com.cs.bd.kemixiangce.main.ui.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cs.bd.kemixiangce.R

/**
 * A card that shows an effect: its image above its title, so that the deep-link back button,
 * which the home screen lays over the top of this card, covers only the image.
 */
@Composable
fun MainEffectCardItem() {
    Column(modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth()) {
        // The fixed image height puts the title's top 128dp below the card's top: the 120dp image
        // plus the title's 8dp top padding. That is the room an overlay anchored at the card's top
        // can use without covering the title; MainActivityTest checks that the back button does
        // not overlap it.
        Image(
            painterResource(R.mipmap.banner_home_effect),
            null,
            Modifier
                .fillMaxWidth()
                .height(120.dp)
                .clip(RoundedCornerShape(12.dp)),
            contentScale = ContentScale.Crop,
        )
        Text(
            stringResource(R.string.main_effect_title),
            modifier = Modifier.padding(top = 8.dp),
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
