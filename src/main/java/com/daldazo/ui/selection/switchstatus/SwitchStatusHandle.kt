/*
 * Lays out the switch's handle in three nested boxes: a padded, centred frame of the given height,
 * a handleWidth-wide column attached to the anchored-draggable state, and the pill-shaped handle
 * itself. The handle is shifted vertically by the state's current offset, so it follows the drag
 * and settle animations that the state drives. Its fill and content depend on disabled and on the
 * current SwitchStatusState, and only the transitional states show a spinner.
 */
package com.daldazo.ui.selection.switchstatus

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.gradient.backgroundGradientFadeSecondaryBottomLeft
import com.daldazo.ui.progress.ProgressSize
import com.daldazo.ui.progress.ProgressSpinner
import kotlin.math.roundToInt

/**
 * Vertical drag handle for the switch. The handle takes no drag of its own: a drag on it reaches
 * the switch's drag detector (SwitchStatusContent), which moves it and asks for the change. When
 * disabled, the handle is drawn in the subdued disabled colour, and no content is shown.
 */
@Composable
internal fun BoxScope.SwitchStatusHandle(
    swipeableState: AnchoredDraggableState<SwitchStatusState>,
    height: Dp,
    trackHeight: Dp,
    handleWidth: Dp,
    state: SwitchStatusState,
    disabled: Boolean,
) {
    // The 8dp padding applies on every side, so the usable column is inset from the parent box.
    Box(
        Modifier
            .padding(8.dp)
            .height(height)
            .align(Alignment.Center),
    ) {
        // Draggable
        Box(
            Modifier
                .width(handleWidth)
                .fillMaxHeight()
                .then(
                    Modifier.anchoredDraggable(
                        state = swipeableState,
                        orientation = Orientation.Vertical,
                        enabled = false,
                    ),
                ),
        ) {
            // Handle
            Box(
                Modifier
                    .offset {
                        // Reading the offset inside the offset lambda defers the read to layout.
                        // requireOffset throws IllegalStateException until the state's offset has
                        // been initialised. The horizontal offset is always 0.
                        IntOffset(0, swipeableState.requireOffset().roundToInt())
                    }
                    .clip(CircleShape)
                    .height(trackHeight)
                    .fillMaxWidth()
                    .then(
                        if (disabled) {
                            // When disabled, a flat disabled colour replaces the gradient used
                            // when enabled.
                            Modifier.background(VwdTheme.semColors.disabledSubdued)
                        } else {
                            // The enabled fill is the shared bottom-left secondary fade gradient.
                            Modifier.backgroundGradientFadeSecondaryBottomLeft()
                        },
                    ),
            ) {
                // Content
                if (!disabled) {
                    // A disabled handle has no content, even in a transitional state.
                    SwitchStatusHandleContent(state)
                }
            }
        }
    }
}

/**
 * Chooses what to draw inside the handle from the switch status alone.
 */
@Composable
private fun BoxScope.SwitchStatusHandleContent(
    status: SwitchStatusState,
) {
    // Every state other than TurningOn and TurningOff draws nothing.
    when (status) {
        SwitchStatusState.TurningOn, SwitchStatusState.TurningOff -> {
            // Padding comes before size, so the 48dp square is the area inside the 42dp vertical
            // padding.
            Box(
                Modifier
                    .align(Alignment.Center)
                    .padding(vertical = 42.dp)
                    .size(48.dp),
            ) {
                // The small, non-secondary spinner is centred in the 48dp square while the switch
                // is turning on or off.
                ProgressSpinner(
                    Modifier
                        .align(Alignment.Center),
                    size = ProgressSize.S,
                    secondary = false,
                )
            }
        }

        else -> Unit
    }
}
