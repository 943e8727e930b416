/*
 * Declares the toolbar callbacks that toggle the info dialog and open export for a trip type.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.screen.common

import technology.veltenor.cat.pellebex.ixvazo.model.TripType

/** Contract for top toolbar functionalities. */
interface RtsToolbarContract {
    val updateShowInfoDialog: (Boolean) -> Unit
    val navigateToExportScreen: (TripType) -> Unit
}
