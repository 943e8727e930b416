/*
 * Draws the closed-lock glyph for the unlock slider. Its tint comes from the swipe offset as a
 * share of maxOffset and from the slider's UnlockSliderState. The tint is worked out first, then
 * the icon is drawn inside a fixed-size box, and in the Locking state the box stays empty.
 */
package com.daldazo.lib.ui.unlockcontroller

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daldazo.lorvenia.resources.R
import com.daldazo.lorvenia.resources.theme.VwdTheme

@Composable
fun LockIcon(
    modifier: Modifier = Modifier,
    state: UnlockSliderState = UnlockSliderState.Unlocked,
    swipeState: SwipeableState<SwipeState>,
    maxOffset: Float
) {
    // Offset over maxOffset gives the progress passed to getColorBetween, so an offset of 50 with
    // maxOffset 200 gives 0.25. The value is not clamped, so an offset past maxOffset gives more
    // than 1.
    val progress = swipeState.offset.value / maxOffset
    val color =
        when (state) {
            UnlockSliderState.Locked -> getColorBetween(VwdTheme.colors.onCallToAction, VwdTheme.colors.switch.disabledCheckedThumbColor, progress)
            UnlockSliderState.Unlocking -> VwdTheme.colors.switch.disabledCheckedThumbColor
            UnlockSliderState.Unlocked -> getColorBetween(VwdTheme.colors.onCallToAction, VwdTheme.colors.secondary, progress)
            UnlockSliderState.Locking -> VwdTheme.colors.switch.disabledCheckedThumbColor
        }

    Box(
        modifier = modifier.padding(horizontal = 0.dp, vertical = 42.dp).size(VwdTheme.dimensions.buttonActionIconSize),
        contentAlignment = Alignment.Center
    ) {
        when (state) {
            UnlockSliderState.Locked, UnlockSliderState.Unlocked, UnlockSliderState.Unlocking -> {
                Icon(
                    modifier = Modifier.align(Alignment.Center).size(24.dp),
                    painter = painterResource(id = R.drawable.ic_lock_24),
                    contentDescription = null,
                    tint = color
                )
            }
            UnlockSliderState.Locking -> Unit
        }
    }
}
