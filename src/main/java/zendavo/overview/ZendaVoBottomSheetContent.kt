/*
 * Renders one of four card sheets into a view flipper, chosen by a fixed integer. Each sheet gets
 * the bottom sheet's collapse action, along with the optional close callback or a value derived
 * from it. The class keeps only its constructor values, so a given instance always renders the
 * same sheet. It must be invoked from a composable context that supplies the view flipper scope.
 */
package zendavo.overview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import veltenor.charging.evrovex.common.presentation.BottomSheetScope
import veltenor.charging.evrovex.common.presentation.ViewFlipperScope
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.activateConfirmationSheet
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.activeCardSettingsSheet
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.connectToContractConfirmationSheet
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.deactivateConfirmationSheet

/**
 * Content of the charging card bottom sheets: [sheetType] 0 to 2 select the sheets of an active card,
 * any other value the sheet of an inactive card.
 */
internal class ZendaVoBottomSheetContent(
    private val bottomSheetScope: BottomSheetScope,
    private val onClosed: (() -> Unit)?,
    private val sheetType: Int
) {

    @Composable
    operator fun invoke(viewFlipperScope: ViewFlipperScope) {
        when (sheetType) {
            0 -> {
                // The settings sheet gets only whether a close callback exists, not the callback
                // itself.
                viewFlipperScope.activeCardSettingsSheet(
                    bottomSheetScope.collapseBottomSheet,
                    onClosed != null
                )
            }

            1 -> {
                // The callback is passed on as is, null included.
                viewFlipperScope.deactivateConfirmationSheet(
                    bottomSheetScope.collapseBottomSheet,
                    onClosed
                )
            }

            2 -> {
                // This sheet is given a non-null callback, so a missing onClosed becomes an empty
                // lambda. remember keeps that same lambda instance across recompositions.
                viewFlipperScope.connectToContractConfirmationSheet(
                    bottomSheetScope.collapseBottomSheet,
                    onClosed ?: remember { {} }
                )
            }

            else -> {
                // Reached for any value other than 0, 1 and 2, such as -1 or 3; onClosed is passed
                // on as is, null included.
                viewFlipperScope.activateConfirmationSheet(
                    bottomSheetScope.collapseBottomSheet,
                    onClosed
                )
            }
        }
    }
}
