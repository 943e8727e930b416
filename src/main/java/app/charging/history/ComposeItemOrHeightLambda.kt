/*
 * Works as one three-argument function object whose behaviour is fixed by the constructor that was
 * called. invoke casts its untyped arguments back to what that mode needs. Mode 0 acts as
 * lazy-list row content that can skip when its inputs are unchanged. Mode 1 acts as a composed
 * modifier transform inside a replaceable group and returns the sized modifier instead of Unit.
 */
package app.charging.history

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle

import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.FilterItem
import app.animation.color.ComposeHelpers

/**
 * Mode 0 renders a filter item row with a string resource label and a value,
 * mode 1 sizes a modifier to a number of lines of the given text style.
 */
class ComposeItemOrHeightLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Only the constructor sets this. invoke treats any value other than 0 as mode 1.
     */
    val mode: Int
    val number: Int
    /**
     * Holds a String in mode 0 and a TextStyle in mode 1, and the casts in invoke rely on this
     * pairing.
     */
    val payload: Any?

    constructor(number: Int, text: String) {
        mode = 0
        this.number = number
        payload = text
    }

    constructor(style: TextStyle, number: Int) {
        mode = 1
        payload = style
        this.number = number
    }

    @OptIn(InternalComposeApi::class)
    override fun invoke(sc: Any?, comp: Any?, ch: Any?): Any? {
        when (mode) {
            0 -> {
                val text = payload as String
                sc as LazyItemScope
                val composer = comp as Composer
                val changed = ch as Int
                // The first argument is true unless the masked bits equal exactly 16. For example,
                // changed = 0x10 gives 16, so the row may be skipped, while 0x11 gives 17, so it
                // runs. The low bit is passed on as the flag.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -5112108, changed, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.filterItems.<anonymous> (VolkswagenHomeChargingHistoryExportPDF.kt:174)"
                        )
                    }
                    // The label is resolved from number through the composer before the row is
                    // emitted, and a spacer of 8 is composed after it.
                    FilterItem(getAsStringResource(number, composer, 0), text, composer, 0)
                    // the helper's result tells whether the trace section has to be closed
                    if (ComposeHelpers.spacerHeight(8, Modifier, composer, 6)) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val style = payload as TextStyle
                val modifier = sc as Modifier
                val composer = comp as Composer
                val changed = ch as Int
                // Every path must reach endReplaceGroup, and the trace section opened below is
                // closed before that call.
                composer.startReplaceGroup(441800325)
                if (isTraceInProgress()) {
                    traceEventStart(
                        441800325, changed, -1,
                        "veltenor.charging.evrovex.common.presentation.height.<anonymous> (CommonHeight.kt:21)"
                    )
                }
                val density = composer.consume(LocalDensity)
                val lineHeight = style.lineHeight
                // For example, a 20.sp line height with number 3 gives 60.sp, which converts to
                // 60.dp at a font scale of 1.
                val result = modifier.height(with(density) { (lineHeight * number).toDp() })
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                return result
            }
        }
    }
}
