/*
 * Adapts one content lambda, which takes a receiver, a Composer and a change bitmask, into a
 * callable whose kind number picks how the receiver is cast and checked. For most kinds, invoke
 * compares the receiver with the composer's remembered value and merges the result into the
 * bitmask. It then asks the composer whether to run, and either calls the content between trace
 * start and end events or skips to the end of the group. One kind wraps the content in a Row
 * instead, and any unmatched kind runs the content unconditionally. Callers must pass a receiver
 * of the type the chosen kind casts to, or invoke throws ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import veltenor.charging.evrovex.common.presentation.BottomSheetScope
import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookup

/**
 * Holds the selector and the wrapped lambda as plain JVM fields, both fixed at construction; kinds
 * 0 through 9 each have a branch and every other value falls to the final one.
 */
class ComposableSlotLambda(
    @JvmField val kind: Int,
    @JvmField val content: Function3<Any?, Composer, Int, Unit>
) : Function3<Any?, Composer, Int, Unit> {
    // changed bits: 0b110 hold the receiver's change state, bit 1 forces execution
    override fun invoke(receiver: Any?, composer: Composer, changed: Int) {
        // Branches differ mainly in the receiver type and the trace key and label; kinds 2 and 4
        // both take a ColumnScope, and kinds 6 to 9 all take a RowScope.
        when (kind) {
            0 -> {
                val scope = receiver as BottomSheetScope
                var dirty = changed
                // Only when neither receiver bit is set does the branch compare the receiver
                // itself: a changed result adds 4 and an equal one adds 2, so with changed = 0 and
                // a new scope, dirty becomes 4.
                if ((dirty and 6) == 0) {
                    // Bit 8 switches the check from composer.changed to composer.changedInstance;
                    // either result feeds the same 4 or 2.
                    dirty = dirty or if (if ((dirty and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2
                }
                // Mask 0x13 picks bits 16, 2 and 1, so the first argument is false only for the
                // pattern 18: bit 16 set, the receiver reported equal and bit 1 clear. For changed
                // = 16 and an equal scope, dirty = 18 and the decision is left to the composer
                // with flag 0. Had the scope changed, dirty = 20, 20 and 0x13 = 16, and the body
                // runs.
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    // Trace calls happen only while a trace is active, and the start here must be
                    // matched by the end after the content call.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -46151973, dirty, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenSessionIdBottomSheet.<anonymous> (VolkswagenSessionIdBottomSheet.kt:53)"
                        )
                    }
                    // Passes the receiver's three bits; the body compares the receiver itself.
                    content(scope, composer, dirty and 0xe)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping moves the composer past the content's recorded group, so its
                    // earlier output stays in place.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val data = receiver as SnackbarData
                var dirty = changed
                if ((dirty and 6) == 0) {
                    // SnackbarData is compared with composer.changed only; this branch ignores bit
                    // 8.
                    dirty = dirty or if (composer.changed(data)) 4 else 2
                }
                // Same run-or-skip test as kind 0.
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1525951484, dirty, -1,
                            "com.daldazo.ui.notification.SnackBarHost.<anonymous>.<anonymous> (SnackBarHost.kt:57)"
                        )
                    }
                    // Masking with 0xe keeps bits 2, 4 and 8 and drops bits 1 and 16, so a dirty
                    // value of 20 passes 4.
                    content(data, composer, dirty and 0xe)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kinds 2 and 4 share this ColumnScope logic; only their trace key and label differ.
            2 -> {
                val scope = receiver as ColumnScope
                var dirty = changed
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            633114187, dirty, -1,
                            "com.daldazo.ui.layer.BottomSheet.<anonymous>.<anonymous> (BottomSheet.kt:119)"
                        )
                    }
                    content(scope, composer, dirty and 0xe)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // A BoxWithConstraintsScope receiver goes through the same compare, decide and trace
            // sequence.
            3 -> {
                val scope = receiver as BoxWithConstraintsScope
                var dirty = changed
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1698688077, dirty, -1,
                            "com.daldazo.ui.selection.slider.SliderContainer.<anonymous>.<anonymous> (SliderContainer.kt:31)"
                        )
                    }
                    content(scope, composer, dirty and 0xe)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val scope = receiver as ColumnScope
                var dirty = changed
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -83219938, dirty, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.RoundedContainer.<anonymous> (VolkswagenRemoteStart.kt:354)"
                        )
                    }
                    content(scope, composer, dirty and 0xe)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 5 does no change comparison or tracing of its own; it forwards the caller's
            // changed bits unchanged to the Row lambda.
            5 -> {
                // The cast only checks the type; the Row below never reads this receiver.
                receiver as AnimatedVisibilityScope
                // A Row with the default layout (Start arrangement, Top alignment, empty
                // modifier) with the content placed inside it.
                val row: @Composable () -> Unit = {
                    Row(Modifier) {
                        // The RowScope from Row, not the outer receiver, becomes the content's
                        // receiver. The value 6 sets both receiver bits, so a test like the one at
                        // the top of the branches above would not compare it again.
                        content(this, currentComposer, 6)
                    }
                }
                (row as (Composer, Int) -> Unit).invoke(composer, changed)
            }
            // Kinds 6 to 9 all cast to RowScope and run the same steps, each with its own trace
            // key and label.
            6 -> {
                val scope = receiver as RowScope
                var dirty = changed
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -398172593, dirty, -1,
                            "com.daldazo.lorvenia.resources.composables.buttons.VwdCautionButtonSecondary.<anonymous>.<anonymous> (CautionButtons.kt:156)"
                        )
                    }
                    content(scope, composer, dirty and 0xe)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val scope = receiver as RowScope
                var dirty = changed
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            261097435, dirty, -1,
                            "com.daldazo.lorvenia.resources.composables.buttons.VwdCautionButtonPrimary.<anonymous>.<anonymous> (CautionButtons.kt:90)"
                        )
                    }
                    content(scope, composer, dirty and 0xe)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val scope = receiver as RowScope
                var dirty = changed
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            950239475, dirty, -1,
                            "com.daldazo.lorvenia.resources.composables.buttons.VwdButtonPrimary.<anonymous>.<anonymous> (PrimaryButtons.kt:211)"
                        )
                    }
                    content(scope, composer, dirty and 0xe)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val scope = receiver as RowScope
                var dirty = changed
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2083484267, dirty, -1,
                            "com.daldazo.lorvenia.resources.composables.buttons.VwdButtonSecondary.<anonymous>.<anonymous> (SecondaryButtons.kt:102)"
                        )
                    }
                    content(scope, composer, dirty and 0xe)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any kind outside 0 to 9 lands here and casts to ConnectorDetails; a receiver of
                // another type throws ClassCastException.
                val details = receiver as LanbeFenLookup.ConnectorDetails
                if (isTraceInProgress()) {
                    traceEventStart(
                        2088506869, changed, -1,
                        "veltenor.charging.evrovex.kitten.elmerex.presentation.ElmeRexFlowScreenCompat.<anonymous> (ElmeRexFlowScreenCompat.kt:54)"
                    )
                }
                // With no compare or shouldExecute call, this content runs on every invoke and
                // receives the caller's bits masked by 0xe.
                content(details, composer, changed and 0xe)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
