/*
 * Combines a dark-mode flag with the repository's response flow into a nullable
 * ChargingServiceProvidersDataState for one provider type. dataState starts eagerly in
 * viewModelScope with null and is recomputed whenever either the flag or the response emits.
 * setDarkMode is the only writer of the flag, so callers must push the current theme after
 * creation.
 */
package veltenor.charging.evrovex.sdk.common.provider.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.sdk.common.provider.models.HeadlessChargingServiceProviderGetResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class ChargingServiceProviderViewModel(
    private val type: ChargingServiceProviderType,
    private val serviceProviders: StateFlow<HeadlessChargingServiceProviderGetResponse>
): ViewModel() {

    /**
     * Internal dark mode state
     */
     private val darkModeState = MutableStateFlow(false)

    /**
     * Public data state to be consumed by UI.
     */
    val dataState = combine(
        flow = darkModeState,
        flow2 = serviceProviders,
        transform = { isDarkMode, response -> map(isDarkMode, response) }
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = null
    )

    /**
     * Picks the provider matching the type and its logo for the current theme.
     */
    private fun map(
        isDarkMode: Boolean,
        response: HeadlessChargingServiceProviderGetResponse?
    ): ChargingServiceProvidersDataState? {
        // A null response yields a null state, which the screen treats as not loaded yet.
        if (response == null) return null
        // Home maps to the smartCharging entry and Public to publicCharging.
        val provider = when (type) {
            ChargingServiceProviderType.Home -> response.smartCharging
            ChargingServiceProviderType.Public -> response.publicCharging
        }
        // In dark mode the dark logo is used when present; for example, a null darkThemeLogo falls
        // back to the regular logo.
        val logo = if (isDarkMode) {
            provider.darkThemeLogo ?: provider.logo
        } else {
            provider.logo
        }
        return ChargingServiceProvidersDataState(provider.text, logo)
    }

    /**
     * Utility setter to update darkMode value
     */
    fun setDarkMode (isDarkMode: Boolean) {

        darkModeState.value = isDarkMode
    }
}
