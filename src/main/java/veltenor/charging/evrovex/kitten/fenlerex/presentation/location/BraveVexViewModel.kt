/*
 * Loads a charging station location, mirrors its fields into an observable UI state, and saves
 * edits through two injected suspend functions. Every text edit goes through updateUiState, which
 * enables the save button only when all fields are non-empty and differ from the cached location.
 * That cached location is the shared baseline: the initial fetch fills it and each successful save
 * replaces it. A save shows loading, builds a request from the current state and ends in SUCCESS
 * or ERROR, both of which disable the button until the next edit.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.location

import veltenor.charging.evrovex.common.presentation.addressforms.Country
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationLocation
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationLocationChangeRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationLocationResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Both dependencies return Result, so fetch and save each branch with fold into a success or
 * failure path.
 */
class BraveVexViewModel(
    private val braveVexUseCase: suspend () -> Result<ChargingStationLocationResult>,
    private val braveVexUpdateUseCase: suspend (ChargingStationLocationChangeRequest) -> Result<Unit>,
) : ViewModel() {

    /**
     * Null until the fetch succeeds; while null, every comparison in updateUiState counts as
     * changed.
     */
    private var location: ChargingStationLocation? = null
    /**
     * All changes go through update, so each copy starts from the latest state.
     */
    private val uiStateFlow = MutableStateFlow(BraveVexUiState())

    val uiState: StateFlow<BraveVexUiState> = uiStateFlow.asStateFlow()

    /**
     * Fetching starts as soon as the view model is created, while the default state already shows
     * loading.
     */
    init {
        fetchChargingStationLocation()
    }

    fun event(action: BraveVexUiEvent) {
        when (action) {
            is BraveVexUiEvent.OnAddressChange -> updateUiState(address = action.text)
            is BraveVexUiEvent.OnCityChange -> updateUiState(city = action.text)
            is BraveVexUiEvent.OnCountryChange -> updateUiState(country = action.text)
            is BraveVexUiEvent.OnSiteDescriptionChange ->
                updateUiState(siteDescription = action.text)

            is BraveVexUiEvent.OnZipCodeChange -> updateUiState(zipCode = action.text)
            is BraveVexUiEvent.OnSaveButtonClick -> {
                saveLocation()
            }
        }
    }

    /**
     * Runs in viewModelScope, so a save still running is cancelled when the view model is cleared.
     */
    private fun saveLocation() = viewModelScope.launch {
        showLoading()
        // If no location is loaded or the country name matches no supported country, first throws;
        // that is shown as a failure and the update use case is never called.
        val request = runCatching { buildBraveVexRequest() }.getOrElse {
            updateFailure()
            return@launch
        }
        braveVexUpdateUseCase(request).fold(
            onSuccess = {
                updateSuccessful()
            },
            onFailure = {
                updateFailure()
            },
        )
    }

    /**
     * On success it caches the location and fills the form; on failure it shows ERROR with loading
     * hidden.
     */
    private fun fetchChargingStationLocation() = viewModelScope.launch {
        // location is set before updateUiState so the loaded values compare as unchanged and the
        // button stays disabled; updateUiState keeps the loading flag, so the separate update
        // below clears it and fills the countries.
        braveVexUseCase().fold(
            onSuccess = { value ->
                location = value.chargingStationLocation
                updateUiState(
                    address = value.chargingStationLocation.street,
                    zipCode = value.chargingStationLocation.zip,
                    city = value.chargingStationLocation.city,
                    country = value.chargingStationLocation.countryPreSetValue,
                    siteDescription = value.chargingStationLocation.description,
                )

                uiStateFlow.update { current ->
                    current.copy(
                        countries = value.chargingStationLocation.supportedCountries.map { Country(it.localizedName, it.code) },
                        isLoadingVisible = false,
                    )
                }
            },
            onFailure = {
                updateFailure()
            },
        )
    }

    /**
     * Reads the state at call time, trims each text field and turns the country field's localized
     * name into the code of the first supported country with exactly that name.
     */
    private fun buildBraveVexRequest(): ChargingStationLocationChangeRequest =
        ChargingStationLocationChangeRequest(
            uiState.value.siteDescription.trim(),
            uiState.value.address.trim(),
            uiState.value.zipCode.trim(),
            uiState.value.city.trim(),
            location?.supportedCountries.orEmpty().first { country ->
                country.localizedName == uiState.value.country
            }.code,
        )

    /**
     * Only sets the loading flag; status and button state stay as they were until the save ends.
     */
    private fun showLoading() {
        uiStateFlow.update { current ->
            current.copy(isLoadingVisible = true)
        }
    }

    /**
     * Shared by fetch and save failures; the button stays disabled until the next edit recomputes
     * it.
     */
    private fun updateFailure() {
        uiStateFlow.update { current ->
            current.copy(
                isLoadingVisible = false,
                locationStatus = LocationStatus.ERROR,
                isButtonEnable = false,
            )
        }
    }

    /**
     * Rebuilds the saved values the same way as buildBraveVexRequest, but an unmatched country
     * becomes an empty code instead of throwing.
     */
    private fun updateSuccessful() {
        val description = uiState.value.siteDescription.trim()
        val street = uiState.value.address.trim()
        val zip = uiState.value.zipCode.trim()
        val city = uiState.value.city.trim()
        val country = location?.supportedCountries.orEmpty()
            .firstOrNull { it.localizedName == uiState.value.country }?.code.orEmpty()

        // The saved input becomes the new baseline, so isChanged is false until the next edit;
        // supportedCountries is carried over.
        location = ChargingStationLocation(
            supportedCountries = location?.supportedCountries.orEmpty(),
            description = description,
            street = street,
            zip = zip,
            city = city,
            country = country,
        )

        uiStateFlow.update { current ->
            current.copy(
                isLoadingVisible = false,
                locationStatus = LocationStatus.SUCCESS,
                isButtonEnable = false,
            )
        }
    }

    /**
     * Each parameter defaults to the current field, so callers pass only the edited one; every
     * call also clears locationStatus.
     */
    private fun updateUiState(
        address: String = uiStateFlow.value.address,
        zipCode: String = uiStateFlow.value.zipCode,
        city: String = uiStateFlow.value.city,
        country: String = uiStateFlow.value.country,
        siteDescription: String = uiStateFlow.value.siteDescription,
    ) {
        // Kept as is, so typing during a fetch or save does not hide the indicator.
        val isLoadingVisible = uiStateFlow.value.isLoadingVisible

        // Checks emptiness without trimming, so a field of only spaces counts as filled.
        val isFilled = address.isNotEmpty() &&
            zipCode.isNotEmpty() &&
            city.isNotEmpty() &&
            country.isNotEmpty() &&
            siteDescription.isNotEmpty()

        // Saving is only offered when the input differs from the stored location
        val isChanged = location?.street != address ||
            location?.zip != zipCode ||
            location?.city != city ||
            location?.country != location?.supportedCountries.orEmpty()
                .firstOrNull { it.localizedName == country }?.code ||
            location?.description != siteDescription

        // Country is compared by its code, and an unmatched name yields null, which counts as
        // changed. With all fields filled but equal to the cache, isFilled is true and isChanged
        // false, so the button stays disabled.
        uiStateFlow.update { current ->
            current.copy(
                address = address,
                zipCode = zipCode,
                city = city,
                country = country,
                siteDescription = siteDescription,
                isLoadingVisible = isLoadingVisible,
                locationStatus = null,
                isButtonEnable = isFilled && isChanged,
            )
        }
    }
}
