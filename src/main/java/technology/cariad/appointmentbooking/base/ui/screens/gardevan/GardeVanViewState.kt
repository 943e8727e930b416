/*
 * Holds what the GardeVan screen renders: summary fields filled once by the view model, plus the
 * request progress, the error flag and the button's text or icon.
 */
package technology.cariad.appointmentbooking.base.ui.screens.gardevan

import androidx.annotation.DrawableRes
import technology.veltenor.cat.acf.library.mvi.screens.common.MviState

data class GardeVanViewState(
    val selectedDate: String? = null,
    val selectedServices: List<SelectedService> = emptyList(),
    val yourMessage: String? = null,
    val errorOccurred: Boolean = false,
    val isRequesting: Boolean = false,
    val buttonText: String = "",
    @DrawableRes val iconResource: Int? = null,
) : MviState {

    data class SelectedService(
        val title: String,
        val subtitle: String? = null
    )
}
