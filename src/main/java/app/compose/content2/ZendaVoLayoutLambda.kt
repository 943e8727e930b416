/*
 * Measures in three subcomposition steps. The first slot gives a single-line height, the main
 * slot's height becomes a whole count of those units, and the dependent slot is composed with that
 * count. Only the main and dependent slots are placed, stacked at full max width. The composable
 * invoke only forwards the slots to the scaffold.
 */
package app.compose.content2

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.add.VolkswagenAddZendaVoScaffold

internal class ZendaVoLayoutLambda(
    private val firstSlot: @Composable () -> Unit,
    private val mainSlot: @Composable () -> Unit,
    private val dependentSlot: @Composable (Int) -> Unit,
    private val changed: Int,
    private val kind: Int
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    @Composable
    operator fun invoke() {
        VolkswagenAddZendaVoScaffold(
            firstSlot = firstSlot,
            mainSlot=mainSlot,
            dependentSlot=dependentSlot
        )
    }

    override fun invoke(subcomposeMeasureScope:SubcomposeMeasureScope, constraints: Constraints):MeasureResult{
        // Each slot has its own subcompose key, so its composition stays separate from the others
        // across passes.
        val firstSlotMeasurables = subcomposeMeasureScope.subcompose(
            AntennaInfoMessage.SingleLineText,
            firstSlot
        )
        val firstSlotPlaceable =
            firstSlotMeasurables
                .map { measurable: Measurable ->
                    measurable.measure(constraints)
                }
        // first() throws if the slot emits nothing. Only this height is used, and the first slot
        // is never placed.
        val firstSlotPlaceableHeight =
            firstSlotPlaceable.first().height


        val mainSlotMeasurables = subcomposeMeasureScope.subcompose(
            AntennaInfoMessage.Main,
            mainSlot
        )
        // For example, a 130 px main slot over a 40 px line gives 3, because Int division drops
        // the remainder.
        val mainSlotPlaceable =
            mainSlotMeasurables
                .map { measurable: Measurable ->
                    measurable.measure(constraints)
                }
        // Height of the main slot in single-line units, handed to the dependent slot
        val mainSlotPlaceableHeight =
            mainSlotPlaceable.first().height.div(firstSlotPlaceableHeight)

        // The lambda captures the computed count, so the dependent content can only be composed
        // after the main slot is measured.
        val dependentSlotMeasurables = subcomposeMeasureScope.subcompose(
            AntennaInfoMessage.Dependent,
        ) { dependentSlot.invoke(mainSlotPlaceableHeight) }
        val dependentSlotPlaceable =
            dependentSlotMeasurables
                .map { measurable: Measurable ->
                    measurable.measure(constraints)
                }
        val dependentSlotPlaceableHeight =
            dependentSlotPlaceable.first().height


        // The first slot adds no height, and the width is constraints.maxWidth whatever the
        // children measure.
        val height= mainSlotPlaceable.first().height + dependentSlotPlaceableHeight

        return subcomposeMeasureScope.layout(constraints.maxWidth, height){
            mainSlotPlaceable.first().place(0, 0)
            dependentSlotPlaceable.first().place(
                x = 0,
                y = mainSlotPlaceable.first().height
            )
        }
    }
}
