/*
 * Serves three bottom-sheet layout hooks from one callback type, with kind selecting the hook: an
 * offset provider, a placement listener and an anchor builder. All three read or update the same
 * BottomSheetState. Kind 0 ignores its argument, while the other kinds cast it and throw
 * ClassCastException on the wrong type.
 */
package app.routesummary

import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetState
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetValue

internal class BottomSheetLayoutCallbacks(
    private val sheetState: BottomSheetState,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(o: Any): Any = when (kind) {
        0 -> IntOffset(0, sheetState.requireOffset().roundToInt())
        1 -> {
            val coordinates = o as LayoutCoordinates
            sheetState.updateSheetCoordinates(coordinates)
            Unit
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val config = o as DraggableAnchorsConfig<BottomSheetValue>
            with(config) {
                // With layoutHeight 2000 and a derived height of 600, DynamicHeight sits at 1400,
                // which leaves exactly 600 pixels of sheet visible.
                BottomSheetValue.DynamicHeight at sheetState.layoutHeight - sheetState.derivedHeight.value.value
                // HalfExpanded sits at half the layout height, for example 1000 when the layout is
                // 2000 tall.
                BottomSheetValue.HalfExpanded at sheetState.layoutHeight / 2.0f
                // Expanded stops at the status-bar offset rather than at 0, so the open sheet
                // stays below that inset.
                BottomSheetValue.Expanded at sheetState.statusBarOffset
            }
            Unit
        }
    }
}
