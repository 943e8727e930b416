/*
 * Implements a two-argument callback whose behavior is picked by caseIndex, sharing one
 * MutableState with its caller. Indexes 0 to 5 remove the passed card from the list held in state.
 * Any other index renders the dropdown trailing icon, reading state as the expanded flag.
 */
package app.dispatch9

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.daldazo.ui.vehicle.main.composable.recommendationCard.preview.RecommendationCardForPreview

@OptIn(ExperimentalMaterial3Api::class)
class PreviewComposableLambda(
    val caseIndex: Int,
    val state: MutableState<Any>
) : (Any, Any?) -> Unit {
    override fun invoke(p1: Any, p2: Any?) {
        when(caseIndex) {
            0, 1, 2, 3, 4, 5 -> {
                @Suppress("UNCHECKED_CAST")
                val previewList: List<RecommendationCardForPreview> = state.value as List<RecommendationCardForPreview>
                // minus returns a new list without the first element equal to p1. Assigning it
                // back replaces the state value, so readers of the state see the change; a card
                // not in the list leaves the contents unchanged.
                state.value = previewList.minus(p1 as RecommendationCardForPreview)
            }
            else -> {
                val trailingIcon: @Composable () -> Unit = {
                    ExposedDropdownMenuDefaults.TrailingIcon(state.value as Boolean)
                }
                // A composable lambda runs as a (Composer, Int) function, here with the composer passed in.
                @Suppress("UNCHECKED_CAST")
                (trailingIcon as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
            }
        }
    }
}
