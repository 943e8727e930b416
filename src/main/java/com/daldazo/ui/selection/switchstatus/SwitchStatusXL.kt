/*
 * Draws a tall, pill-shaped two-position switch whose knob is dragged vertically between an On
 * anchor at offset 0 and an Off anchor at the far end of its travel. Two public overloads, one for
 * icons and one for text labels, feed a private composable that sizes the track, builds anchors
 * from the external state and keeps a saveable AnchoredDraggableState in step with that state. A
 * drag only asks the caller through onSwitchStatusChanged: the knob finishes at the new end when
 * the callback returns true and returns to its settled anchor otherwise. While the state is
 * TurningOn or TurningOff, an extra anchor exists and dragging is switched off.
 */
package com.daldazo.ui.selection.switchstatus

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.card.addComponentShadow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Icon variant: passes null labels to the private overload.
 */
@Composable
fun SwitchStatusXL(
    modifier: Modifier = Modifier,
    state: SwitchStatusState,
    onSwitchStatusChanged: (SwitchStatusState, vibrate: Boolean) -> Boolean,
    disabled: Boolean = false,
    topIconPainter: Painter,
    bottomIconPainter: Painter
) {
    SwitchStatusXL(
        modifier = modifier,
        state = state,
        onSwitchStatusChanged = onSwitchStatusChanged,
        disabled = disabled,
        topIconPainter = topIconPainter,
        bottomIconPainter = bottomIconPainter,
        topLabel = null,
        bottomLabel = null
    )
}

/**
 * Label variant: passes null painters to the private overload.
 */
@Composable
fun SwitchStatusXL(
    modifier: Modifier = Modifier,
    state: SwitchStatusState,
    onSwitchStatusChanged: (SwitchStatusState, vibrate: Boolean) -> Boolean,
    disabled: Boolean = false,
    topLabel: String,
    bottomLabel: String
) {
    SwitchStatusXL(
        modifier = modifier,
        state = state,
        onSwitchStatusChanged = onSwitchStatusChanged,
        disabled = disabled,
        topIconPainter = null,
        bottomIconPainter = null,
        topLabel = topLabel,
        bottomLabel = bottomLabel
    )
}

/**
 * Accepts any mix of null painters and labels. In the shown code, only the preview row passes both
 * kinds at once.
 */
@Composable
private fun SwitchStatusXL(
    modifier: Modifier = Modifier,
    state: SwitchStatusState,
    onSwitchStatusChanged: (SwitchStatusState, vibrate: Boolean) -> Boolean,
    disabled: Boolean = false,
    topIconPainter: Painter?,
    bottomIconPainter: Painter?,
    topLabel: String?,
    bottomLabel: String?
) {
    // The Surface below uses width as its height and height as its width, so the 264 dp side is
    // vertical, which matches the vertical drag detector.
    val (width, height) = 264.dp to 104.dp

    val (knobWidth, knobHeight) = 124.dp to 88.dp

    val density = LocalDensity.current
    // The travel is the long side minus the knob length minus 16 dp: 264 - 124 - 16 = 124 dp,
    // which is 248 px at density 2.
    val travelPx: Float = with(density) { (width - knobWidth - 16.dp).toPx() }
    val scope = rememberCoroutineScope()

    // The anchors are rebuilt on every composition, but they reach dragState only through the
    // LaunchedEffect below.
    val anchors = getDraggableAnchors(state, travelPx)
    // initialValue and these anchors are used only when the state is first created and nothing is
    // restored. Later anchor changes arrive through updateAnchors.
    val dragState: AnchoredDraggableState<SwitchStatusState> = rememberSaveable(
        saver = AnchoredDraggableState.Saver()
    ) {
        AnchoredDraggableState(
            initialValue = state,
            anchors = anchors
        )
    }

    // Keyed on state, so the transitional anchor is added or removed each time the external state
    // changes.
    LaunchedEffect(state) {
        dragState.updateAnchors(anchors)
    }

    // Animate when the external state changes.
    if (dragState.settledValue != state.toSettledState()) {
        // Example: the state becomes TurningOff while settled at TurnedOn, so the target is
        // TurnedOff and the knob animates to travelPx. The check runs on every composition and
        // launches an animation whenever the two values differ.
        animateTo(dragState, scope, state.toSettledState())
    }

    Box(modifier = modifier) {
        // CircleShape on a 104 by 264 dp box fully rounds both short ends, which gives the pill
        // outline.
        Surface(
            modifier = Modifier
                .align(Alignment.Center)
                .height(width)
                .width(height)
                .addComponentShadow(),
            shape = CircleShape,
            color = VwdTheme.semColors.backgroundSurface,
            shadowElevation = 0.dp,
        ) {
            SwitchStatusContent(
                state = state,
                dragState = dragState,
                onSwitchStatusChanged = onSwitchStatusChanged,
                scope = scope,
                width = width,
                knobWidth = knobWidth,
                knobHeight = knobHeight,
                travelPx = travelPx,
                disabled = disabled,
                topIconPainter = topIconPainter,
                bottomIconPainter = bottomIconPainter,
                topLabel = topLabel,
                bottomLabel = bottomLabel
            )
        }
    }

}

@Composable
private fun getDraggableAnchors(state: SwitchStatusState, travelPx: Float): DraggableAnchors<SwitchStatusState> {
    // With 124 dp of travel, the TurningOn anchor sits at 84 dp and the TurningOff anchor sits at
    // 40 dp.
    val slotOverlapPx = with(LocalDensity.current) { 40.dp.toPx() }
    return DraggableAnchors {
        // A larger offset means the knob is closer to Off.
        SwitchStatusState.TurnedOn at 0f
        SwitchStatusState.TurnedOff at travelPx
        // A pending change keeps the handle short of the opposite end.
        if (state == SwitchStatusState.TurningOn) SwitchStatusState.TurningOn at travelPx - slotOverlapPx
        if (state == SwitchStatusState.TurningOff) SwitchStatusState.TurningOff at slotOverlapPx
    }
}

@Composable
private fun SwitchStatusContent(
    state: SwitchStatusState,
    dragState: AnchoredDraggableState<SwitchStatusState>,
    onSwitchStatusChanged: (SwitchStatusState, vibrate: Boolean) -> Boolean,
    scope: CoroutineScope,
    width: Dp,
    knobWidth: Dp,
    knobHeight: Dp,
    travelPx: Float,
    disabled: Boolean,
    topIconPainter: Painter?,
    bottomIconPainter: Painter?,
    topLabel: String?,
    bottomLabel: String?
) {
    // pointerInput(Unit) never restarts, so the drag handler reads the callback through this
    // holder. That way it always calls the latest lambda, not the one from the first composition.
    val currentOnSwitchStatusChanged = rememberUpdatedState(onSwitchStatusChanged)
    // Drag requests always pass vibrate = true. The Boolean result says whether the caller
    // accepted the change.
    val requestTurnOn = { currentOnSwitchStatusChanged.value(SwitchStatusState.TurnedOn, true) }
    val requestTurnOff = { currentOnSwitchStatusChanged.value(SwitchStatusState.TurnedOff, true) }

    // Dragging is only possible while the switch is settled and enabled.
    val gestureModifier = if (state != SwitchStatusState.TurningOn && state != SwitchStatusState.TurningOff && !disabled) {
        // The Unit key keeps one detector for the life of this modifier. Dragging is blocked by
        // swapping in a plain Modifier, not by checks inside the handler.
        Modifier.pointerInput(Unit) {
            // Downward drags give a positive dragAmount and push the offset toward travelPx (Off).
            // Upward drags pull it toward 0 (On).
            detectVerticalDragGestures(
                onDragEnd = {
                    val target = dragState.targetValue
                    val accepted = when {
                        // The knob was released nearer its starting anchor, so nothing is
                        // requested, and the false result animates it back to settledValue.
                        target == dragState.settledValue -> false
                        // Only the callback for the requested direction runs. Example: dragging
                        // down from On gives target TurnedOff, and requestTurnOff decides whether
                        // the knob finishes at travelPx or returns to 0.
                        target == SwitchStatusState.TurnedOn -> requestTurnOn()
                        else -> requestTurnOff()
                    }
                    animateTo(dragState, scope, if (accepted) target else dragState.settledValue)
                },
                onVerticalDrag = { _, dragAmount -> dragState.dispatchRawDelta(dragAmount) }
            )
        }
    } else {
        Modifier
    }

    Box(modifier = gestureModifier) {
        // Drawn first so the two indicators paint on top of the handle.
        SwitchStatusHandle(dragState, width, knobWidth, knobHeight, state, disabled)
        // offset / travelPx is 0 at On and 1 at Off; for example, 62 dp of 124 dp gives 0.5. The
        // third argument is false only while TurningOn.
        SwitchStatusIndicator(
            Modifier.align(Alignment.TopCenter),
            state,
            state != SwitchStatusState.TurningOn,
            disabled,
            dragState.offset / travelPx,
            topIconPainter,
            topLabel,
            true
        )
        // Mirror of the top indicator: the third argument is false only while TurningOff, and the
        // last flag is false.
        SwitchStatusIndicator(
            Modifier.align(Alignment.BottomCenter),
            state,
            state != SwitchStatusState.TurningOff,
            disabled,
            dragState.offset / travelPx,
            bottomIconPainter,
            bottomLabel,
            false
        )
    }
}

/**
 * Launches on the caller's scope and returns at once. The inner call is the library's suspend
 * animateTo on the state, not this function, because of its receiver and single argument.
 */
internal fun animateTo(
    dragState: AnchoredDraggableState<SwitchStatusState>,
    scope: CoroutineScope,
    target: SwitchStatusState
) {
    scope.launch { dragState.animateTo(target) }
}


/**
 * Two rows: one with the placeholder icon and one with the text label.
 */
@Composable
fun SwitchStatusXLGrid() {
    Column(
        modifier = Modifier
            .background(VwdTheme.semColors.backgroundPrimary)
            .width(2000.dp)
            .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // One painter is shared by every switch in the icon row.
        val icon = painterResource(id = R.drawable.ic_placeholder_24)
        SwitchStatusXLPreviewRow(icon = icon)
        SwitchStatusXLPreviewRow(label = "Label")
    }
}

/**
 * Four switches in order: On, Off, disabled On and disabled Off. Every callback returns true.
 */
@Composable
private fun SwitchStatusXLPreviewRow(label: String? = null, icon: Painter? = null) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.Top,
    ) {
        SwitchStatusXL(
            state = SwitchStatusState.TurnedOn,
            onSwitchStatusChanged = { _, _ -> true },
            topIconPainter = icon,
            bottomIconPainter = icon,
            topLabel = label,
            bottomLabel = label
        )
        SwitchStatusXL(
            state = SwitchStatusState.TurnedOff,
            onSwitchStatusChanged = { _, _ -> true },
            topIconPainter = icon,
            bottomIconPainter = icon,
            topLabel = label,
            bottomLabel = label
        )
        SwitchStatusXL(
            state = SwitchStatusState.TurnedOn,
            onSwitchStatusChanged = { _, _ -> true },
            disabled = true,
            topIconPainter = icon,
            bottomIconPainter = icon,
            topLabel = label,
            bottomLabel = label
        )
        SwitchStatusXL(
            state = SwitchStatusState.TurnedOff,
            onSwitchStatusChanged = { _, _ -> true },
            disabled = true,
            topIconPainter = icon,
            bottomIconPainter = icon,
            topLabel = label,
            bottomLabel = label
        )
    }
}

// Maps a transitional state to the state it settles in.
private fun SwitchStatusState.toSettledState(): SwitchStatusState = when (this) {
    // The two branches cover all four states, so the when needs no else branch.
    SwitchStatusState.TurnedOn, SwitchStatusState.TurningOn -> SwitchStatusState.TurnedOn
    SwitchStatusState.TurnedOff, SwitchStatusState.TurningOff -> SwitchStatusState.TurnedOff
}
