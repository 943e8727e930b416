/*
 * Builds the form's UI state from an optional station location; a null location gives empty fields
 * and no countries, with loading and saving both off.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.location

import veltenor.charging.evrovex.common.presentation.addressforms.Country
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationLocation

object BraveVexMapper {

    fun map(chargingStationLocation: ChargingStationLocation?) = BraveVexUiState(
        address = chargingStationLocation?.street ?: "",
        zipCode = chargingStationLocation?.zip ?: "",
        city = chargingStationLocation?.city ?: "",
        country = chargingStationLocation?.supportedCountries?.firstOrNull {
            // Displays the localized name of the first supported country whose code matches; no
            // match gives an empty string.
            it.code == chargingStationLocation.country
        }?.localizedName ?: "",
        siteDescription = chargingStationLocation?.description ?: "",
        isLoading = false,
        isSaving = false,
        supportedCountries = chargingStationLocation?.supportedCountries?.map {
            Country(
                name = it.localizedName,
                code = it.code
            )
        } ?: emptyList()
    )
}
