@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas

import androidx.compose.material.DraggableAnchorsConfig
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.unit.IntSize
import kotlin.math.max

/**
 * The anchor builder of a modal bottom sheet measured against [fullHeight]: Hidden sits at the
 * full height, HalfExpanded at half of it when the sheet may half-expand and is taller than that
 * half, and Expanded where the sheet's top edge lies once fully shown (never above 0). A sheet
 * with no measured height gets no Expanded anchor. [kind] names the case of the merged lambda
 * class; only this builder is used.
 */
internal class DraggableAnchorsLambda(
    private val fullHeight: Float,
    private val sheetState: ModalBottomSheetState,
    private val sheetSize: IntSize,
    private val kind: Int
) : (DraggableAnchorsConfig<ModalBottomSheetValue>) -> Unit {
    override fun invoke(config: DraggableAnchorsConfig<ModalBottomSheetValue>) {
        with(config) {
            ModalBottomSheetValue.Hidden at fullHeight
            val halfHeight = fullHeight / 2f
            if (!sheetState.isSkipHalfExpanded && sheetSize.height > halfHeight) {
                ModalBottomSheetValue.HalfExpanded at halfHeight
            }
            if (sheetSize.height != 0) {
                ModalBottomSheetValue.Expanded at max(0f, fullHeight - sheetSize.height)
            }
        }
    }
}
