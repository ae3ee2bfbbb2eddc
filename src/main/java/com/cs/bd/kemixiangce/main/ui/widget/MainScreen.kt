/*
 * Builds the home screen as a scrolling list with a pinned top bar, two function cards, an effect
 * card and, for organic users, a record item, with a deep-link back button drawn over the list.
 * The second card writes its bottom edge in window coordinates into remembered state once it is
 * laid out. That value is compared with the screen height to choose where the button goes: just
 * below the card, or pinned to the bottom center. Because the value starts at 0, the first frame
 * uses the below-card branch and recomposition may then switch it.
 */
package com.cs.bd.kemixiangce.main.ui.widget

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.cs.bd.business.deeplink.DeepLinkBackButton
import com.cs.bd.flavors.R.color
import com.cs.bd.kemixiangce.R
import com.cs.bd.kemixiangce.main.ui.ItemPosition
import kotlin.math.roundToInt

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MainScreen(
    isOrganic: Boolean,
    onSettingClick: () -> Unit,
    onYoungClick: () -> Unit,
    onGenderClick: () -> Unit,
) {
    var secondItemBottom by remember { mutableFloatStateOf(0f) }
    val configuration = LocalConfiguration.current
    // Converts the configuration's screen height from dp to pixels, so it can be compared with the
    // pixel bottom measured in onGloballyPositioned. For example, 800dp at density 2.5 gives
    // 2000px.
    val screenHeightPx = with(LocalDensity.current) {
        configuration.screenHeightDp.dp.toPx()
    }
    // The back button's height plus its 12dp padding above and below, so the button goes under the
    // content only if it fits in the remaining space.
    val threshold = with(LocalDensity.current) { (12 + 27 + 12).dp.toPx() }

    Box(modifier = Modifier.fillMaxSize()) {
        // Declared before the button boxes, so the button is drawn on top of the list.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Top),
            horizontalAlignment = Alignment.Start
        ) {
            // Keeps the top bar pinned while the list scrolls. The background stops cards from
            // showing through behind it.
            stickyHeader {
                Box (
                    modifier = Modifier
                        .background(colorResource(color.main_background_color_dark))
                        .padding(horizontal = 16.dp)
                ) {
                    MainTopBar(onSettingClick)
                }
            }
            item {
                MainFunctionCardItem(
                    titleResId = R.string.function_title_young,
                    imageResId = R.mipmap.banner_home_young,
                    itemPosition = ItemPosition.RIGHT,
                    onYoungClick,
                )
            }
            item {
                Box (
                    modifier = Modifier.onGloballyPositioned {coords ->  
                        if (secondItemBottom == 0f) {
                            // Window y of the card's top plus its pixel height. For example, a top
                            // at 1500 and a height of 300 give 1800.
                            secondItemBottom = coords.localToWindow(Offset.Zero).y + coords.size.height
                        }
                    }
                ) {
                    MainFunctionCardItem(
                        titleResId = R.string.function_title_gender,
                        imageResId = R.mipmap.banner_home_gender,
                        itemPosition = ItemPosition.LEFT,
                        onClick = onGenderClick,
                    )
                }
            }
            item {
                MainEffectCardItem()
            }
            // The record item is added to the list only when isOrganic is true.
            if (isOrganic) {
                item {
                    MainRecordItem()
                }
            }

        }
        // 当屏幕内容不足时放在内容下边距12dp的位置，否则绝对底部居中放置
        if (screenHeightPx - secondItemBottom >= threshold) {
            // For example, at density 3 the threshold is 153px; a 2000px screen with the card
            // bottom at 1800px leaves 200px, so this branch is used. Before the first measurement
            // the bottom is 0, so this branch also runs on the first frame.
            Box(
                modifier = Modifier
                    .offset { IntOffset(0, secondItemBottom.roundToInt()) }
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Offset by the measured card bottom. The 12dp vertical padding places the 27dp
                // button just under the card.
                DeepLinkBackButton(
                    modifier = Modifier.height(27.dp).padding(horizontal = 0.dp)
                )
            }
        } else {
            // Used when less than the threshold remains below the card. For example, a bottom at
            // 1900 on a 2000px screen leaves 100px, which is less than 153px at density 3. The
            // button is then anchored to the bottom of the Box with 20dp padding.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 20.dp),
                contentAlignment = Alignment.BottomStart
            ) {
                DeepLinkBackButton(
                    modifier = Modifier.height(27.dp)
                )
            }
        }
    }
}

@Preview
@Composable
private fun MainScreenPreview() {
    // The preview passes isOrganic = false, so the record item is not shown. The callbacks are
    // no-ops.
    Surface (color = Color.Black) {
        MainScreen(
            isOrganic = false,
            onSettingClick = {  },
            onYoungClick = {  },
            onGenderClick = {  },
        )
    }
}
