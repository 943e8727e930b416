/*
 * Replaces the value of a Compose state with a copy in which one field is changed. The index range
 * picks which config type the current value is cast to, and the exact index picks the field.
 * Writing state.value notifies any composable that reads it.
 */
package app.setters

import androidx.compose.runtime.MutableState
import app.buttons2.ActionButtonConfig
import app.buttons2.IconButtonConfig
import app.buttons2.ProcessButtonConfig
import app.buttons2.TextButtonConfig
import app.ui.state.RecommendationCardState
import com.daldazo.ui.card.recommendation.RecommendationCardBadgeType
import com.daldazo.ui.design.preview.system.chip.ChipState

/**
 * The setter of one field of a preview's state, handed to a configuration field as its
 * onValueChange (app/preview/render/PreviewSectionsLambda: each index 2..29 is one field, read
 * beside it from the same state). It replaces [state]'s value with a copy in which that field holds
 * the new value. Indices 2-9 ActionButtonConfig, 10-11 IconButtonConfig, 12-15
 * ProcessButtonConfig, 16-21 TextButtonConfig, 22-26 RecommendationCardState, 27-29 ChipState.
 */
class StateFieldSetter(
    private val state: MutableState<Any?>,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The current value is read once, so each branch copies from the same value.
        val current = state.value
        // If the current value is not the type that the index range expects, the cast throws and
        // the state keeps its old value.
        state.value = when (index) {
            in 2..9 -> (current as ActionButtonConfig).let {
                when (index) {
                    // A null text is stored as an empty string, never as null; the other text
                    // fields (8, 9, 16 and 23) work the same way.
                    2 -> it.copy(textTertiary = value as String? ?: "")
                    3 -> it.copy(critical = value as Boolean)
                    4 -> it.copy(loading = value as Boolean)
                    5 -> it.copy(enabled = value as Boolean)
                    6 -> it.copy(leadingIcon = value as Boolean)
                    7 -> it.copy(trailingIcon = value as Boolean)
                    8 -> it.copy(textPrimary = value as String? ?: "")
                    else -> it.copy(textSecondary = value as String? ?: "")
                }
            }
            10 -> (current as IconButtonConfig).let { IconButtonConfig(value as Boolean, it.enabled) }
            11 -> (current as IconButtonConfig).let { IconButtonConfig(it.loading, value as Boolean) }
            in 12..15 -> (current as ProcessButtonConfig).let {
                // All four indices take a Boolean, so a null value fails this cast.
                val flag = value as Boolean
                // The arguments go in constructor order: leftEnabled, rightEnabled, leftLoading,
                // rightLoading. Index 14 sets the second argument and 13 the third; for example,
                // index 13 with true changes only leftLoading.
                ProcessButtonConfig(
                    if (index == 12) flag else it.leftEnabled,
                    if (index == 14) flag else it.rightEnabled,
                    if (index == 13) flag else it.leftLoading,
                    if (index == 15) flag else it.rightLoading,
                )
            }
            in 16..21 -> (current as TextButtonConfig).let {
                when (index) {
                    16 -> it.copy(text = value as String? ?: "")
                    17 -> it.copy(subdued = value as Boolean)
                    18 -> it.copy(critical = value as Boolean)
                    19 -> it.copy(enabled = value as Boolean)
                    20 -> it.copy(leadingIcon = value as Boolean)
                    else -> it.copy(trailingIcon = value as Boolean)
                }
            }
            in 22..26 -> (current as RecommendationCardState).let {
                // Count keeps null as it is. The badge, index 26, is looked up by its enum name,
                // and valueOf throws for an unknown name.
                when (index) {
                    22 -> it.copy(count = value as Int?)
                    23 -> it.copy(title = value as String? ?: "")
                    24 -> it.copy(isCloseAvailable = value as Boolean)
                    25 -> it.copy(showIcon = value as Boolean)
                    else -> it.copy(badgeType = RecommendationCardBadgeType.valueOf(value as String))
                }
            }
            // The final else treats 29, and any index below 2 or above 29, as the ChipState
            // enabled field.
            27 -> (current as ChipState).copy(selected = value as Boolean)
            28 -> (current as ChipState).copy(subdued = value as Boolean)
            else -> (current as ChipState).copy(enabled = value as Boolean)
        }
    }
}
