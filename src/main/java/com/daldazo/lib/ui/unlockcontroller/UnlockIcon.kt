/*
 * Draws the open-lock glyph for the unlock slider in the same way as LockIcon. The tint comes from
 * the swipe offset over maxOffset and from the slider's UnlockSliderState. Here the box is left
 * empty in the Unlocking state instead of Locking.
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
fun UnlockIcon(
    modifier: Modifier = Modifier,
    state: UnlockSliderState = UnlockSliderState.Unlocked,
    swipeState: SwipeableState<SwipeState>,
    maxOffset: Float
) {
    val progress = swipeState.offset.value / maxOffset
    val color =
        when (state) {
            // Compared with LockIcon, the argument order is swapped: onCallToAction goes second
            // here and first there. The other color is the disabled thumb color for Unlocked and
            // secondary for Locked.
            UnlockSliderState.Unlocked -> getColorBetween(VwdTheme.colors.switch.disabledCheckedThumbColor, VwdTheme.colors.onCallToAction, progress)
            UnlockSliderState.Locking -> VwdTheme.colors.switch.disabledCheckedThumbColor
            UnlockSliderState.Unlocking -> VwdTheme.colors.switch.disabledCheckedThumbColor
            UnlockSliderState.Locked -> getColorBetween(VwdTheme.colors.secondary, VwdTheme.colors.onCallToAction, progress)
        }

    Box(
        modifier = modifier.padding(horizontal = 0.dp, vertical = 42.dp).size(VwdTheme.dimensions.buttonActionIconSize),
        contentAlignment = Alignment.Center
    ) {
        when (state) {
            UnlockSliderState.Locked, UnlockSliderState.Unlocked, UnlockSliderState.Locking -> {
                Icon(
                    modifier = Modifier.align(Alignment.Center).size(24.dp),
                    painter = painterResource(id = R.drawable.ic_lock_open_24),
                    contentDescription = null,
                    tint = color
                )
            }
            // In the Unlocking state this icon draws nothing while LockIcon still draws, so during
            // that state only the closed lock shows when both are composed.
            UnlockSliderState.Unlocking -> Unit
        }
    }
}
