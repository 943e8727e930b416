/*
 * StateUpdater is a callback that writes one incoming value into a shared MutableState. The kind
 * fixed at construction sets both the expected type of the held state and the type of the incoming
 * value. Kinds 0 and 1 replace the held value outright. All other kinds read the current state,
 * build a new object that differs in one or two fields, and assign it, so observers always receive
 * a fresh instance. A value or held state of the wrong type makes the cast throw
 * ClassCastException.
 */
package app.bottomsheet2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntSize
import app.buttons2.ActionButtonConfig
import app.buttons2.IconButtonConfig
import app.buttons2.ProcessButtonConfig
import app.buttons2.TextButtonConfig
import app.chips.ChipState
import app.ui.state.RecommendationCardState as RecommendationCardState2
import com.daldazo.ui.card.recommendation.RecommendationCardBadgeType

/**
 * Writes a new value into [state]; [kind] selects which field of the held state is replaced.
 */
class StateUpdater(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    /**
     * The state is re-read on every call, so successive updates of different kinds stack on top of
     * each other.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Despite its name, this is the measured size, and the state receives only a
                // Boolean derived from its height, for example IntSize(120, 0) gives true and
                // IntSize(120, 48) gives false.
                val isLayoutFinished = value as IntSize
                state.value = isZero(isLayoutFinished.height)
            }
            1 -> {
                val measuredLayout = value as TextLayoutResult
                state.value = measuredLayout
            }
            2 -> state.value = (state.value as ActionButtonConfig).copy(textTertiary = value as String)
            3 -> state.value = (state.value as ActionButtonConfig).copy(critical = value as Boolean)
            4 -> state.value = (state.value as ActionButtonConfig).copy(loading = value as Boolean)
            5 -> state.value = (state.value as ActionButtonConfig).copy(enabled = value as Boolean)
            // Kind 6 always clears trailingIcon and kind 7 always clears leadingIcon, so each
            // resets the other's field.
            6 -> state.value = (state.value as ActionButtonConfig).copy(leadingIcon = value as Boolean, trailingIcon = false)
            7 -> state.value = (state.value as ActionButtonConfig).copy(leadingIcon = false, trailingIcon = value as Boolean)
            8 -> state.value = (state.value as ActionButtonConfig).copy(textPrimary = value as String)
            9 -> state.value = (state.value as ActionButtonConfig).copy(textSecondary = value as String)
            // IconButtonConfig is rebuilt positionally with loading first and enabled second, so
            // kind 10 sets loading and kind 11 sets enabled.
            10 -> state.value = (state.value as IconButtonConfig).let { IconButtonConfig(value as Boolean, it.enabled) }
            11 -> state.value = (state.value as IconButtonConfig).let { IconButtonConfig(it.loading, value as Boolean) }
            // ProcessButtonConfig is a Java value class: the copy keeps the other three fields.
            12 -> state.value = (state.value as ProcessButtonConfig).let { ProcessButtonConfig(value as Boolean, it.rightEnabled, it.leftLoading, it.rightLoading) }
            // The constructor order is leftEnabled, rightEnabled, leftLoading, rightLoading, so
            // kind 13 sets leftLoading and kind 14 sets rightEnabled.
            13 -> state.value = (state.value as ProcessButtonConfig).let { ProcessButtonConfig(it.leftEnabled, it.rightEnabled, value as Boolean, it.rightLoading) }
            14 -> state.value = (state.value as ProcessButtonConfig).let { ProcessButtonConfig(it.leftEnabled, value as Boolean, it.leftLoading, it.rightLoading) }
            15 -> state.value = (state.value as ProcessButtonConfig).let { ProcessButtonConfig(it.leftEnabled, it.rightEnabled, it.leftLoading, value as Boolean) }
            16 -> state.value = (state.value as TextButtonConfig).copy(text = value as String)
            17 -> state.value = (state.value as TextButtonConfig).copy(subdued = value as Boolean)
            18 -> state.value = (state.value as TextButtonConfig).copy(critical = value as Boolean)
            19 -> state.value = (state.value as TextButtonConfig).copy(enabled = value as Boolean)
            20 -> state.value = (state.value as TextButtonConfig).copy(leadingIcon = value as Boolean, trailingIcon = false)
            21 -> state.value = (state.value as TextButtonConfig).copy(leadingIcon = false, trailingIcon = value as Boolean)
            // The cast to Int? lets a null value clear the count.
            22 -> state.value = (state.value as RecommendationCardState2).copy(count = value as Int?)
            23 -> state.value = (state.value as RecommendationCardState2).copy(title = value as String)
            24 -> state.value = (state.value as RecommendationCardState2).copy(isCloseAvailable = value as Boolean)
            25 -> state.value = (state.value as RecommendationCardState2).copy(showIcon = value as Boolean)
            // valueOf throws IllegalArgumentException unless the string exactly matches a badge
            // constant name, and any badge also forces the icon on.
            26 -> state.value = (state.value as RecommendationCardState2).copy(showIcon = true, badgeType = RecommendationCardBadgeType.valueOf(value as String))
            // Kinds 27, 28 and every unlisted kind, including negatives, treat the state as a
            // ChipState, and unlisted kinds set enabled.
            27 -> state.value = (state.value as ChipState).copy(loading = value as Boolean)
            28 -> state.value = (state.value as ChipState).copy(selected = value as Boolean)
            else -> state.value = (state.value as ChipState).copy(enabled = value as Boolean)
        }
    }

    /**
     * Any non-positive height, not only zero, counts as true here.
     */
    private fun isZero(input: Int): Boolean {
        return input <= 0
    }
}
