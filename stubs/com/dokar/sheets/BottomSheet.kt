// Stand-in for compose-sheets: a modal sheet shown from the bottom, built on Compose.
package com.dokar.sheets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * A sheet over the screen, in its own dialog window while [state] is visible. It can be dragged
 * between its resting places; [behaviors] decide whether back and a tap outside collapse it.
 */
@Composable
fun BottomSheet(
    state: BottomSheetState,
    skipPeeked: Boolean = false,
    shape: Shape,
    backgroundColor: Color,
    behaviors: SheetBehaviors = BottomSheetDefaults.dialogSheetBehaviors(),
    header: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    SideEffect { state.skipPeeked = skipPeeked }
    if (!state.visible) return

    val scope = rememberCoroutineScope()
    Dialog(
        onDismissRequest = {
            if (behaviors.collapseOnBackPress) scope.launch { state.collapse() }
        },
        properties = DialogProperties(
            dismissOnBackPress = behaviors.collapseOnBackPress,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            val containerHeight = with(LocalDensity.current) { maxHeight.roundToPx() }
            SideEffect { state.containerHeight = containerHeight }
            val shown = if (state.sheetHeight > 0) 1f - state.offsetY / state.sheetHeight else 0f
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = SCRIM_ALPHA * shown.coerceIn(0f, 1f)))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = behaviors.collapseOnClickOutside,
                    ) { scope.launch { state.collapse() } },
            )
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .onSizeChanged { state.sheetHeight = it.height }
                    .offset { IntOffset(0, state.offsetY.roundToInt()) }
                    .draggable(
                        state = rememberDraggableState { delta -> state.dragBy(delta) },
                        orientation = Orientation.Vertical,
                        onDragStarted = {
                            state.stopAnimations()
                            state.resetVelocity()
                        },
                        onDragStopped = {
                            when (state.nextValue()) {
                                BottomSheetValue.Expanded -> state.expand()
                                BottomSheetValue.Peeked -> state.peek()
                                BottomSheetValue.Collapsed -> state.collapse()
                            }
                            state.resetVelocity()
                        },
                    )
                    .clip(shape)
                    .background(backgroundColor, shape)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {},
                    ),
            ) {
                header?.invoke()
                content()
            }
        }
    }
}

/** How dark the screen behind a fully shown sheet gets. */
private const val SCRIM_ALPHA = 0.32f
