/*
 * Holds the immutable state of the location edit screen; the defaults start with loading shown, no
 * status, saving disabled and an empty country list.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.location

import veltenor.charging.evrovex.common.presentation.addressforms.Country

data class BraveVexUiState(
    val address: String = "",
    val zipCode: String = "",
    val city: String = "",
    val country: String = "",
    val siteDescription: String = "",
    val isLoadingVisible: Boolean = true,
    val locationStatus: LocationStatus? = null,
    val isButtonEnable: Boolean = false,
    val countries: List<Country> = emptyList(),
)
