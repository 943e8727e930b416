/*
 * Backs a bottom sheet that explains why a licence is missing and offers a deep-link action. Its
 * single state, a BottomSheetConfigs flow, starts with fixed texts and an empty body. The body is
 * then replaced each time the missing-licence reason flow emits. The primary button sets a loading
 * flag, fetches the market config and selected vehicle, and opens the resulting URL in the web
 * view. The secondary button just goes back.
 */
package com.daldazo.ui.bottomnav.zendenor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.marketconfig.GetDeepLinkUrlUseCase
import com.daldazo.domain.missinglicense.LicenseDisabledReason
import com.daldazo.domain.models.marketconfig.MarketConfig
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The use cases come in as plain functions, so tests can pass lambdas in place of real use-case
 * objects.
 */
class ZendeNorViewModel(
    private val getCurrentMarketConfigUseCase: suspend () -> Result<MarketConfig>,
    private val getDeepLinkUrlUseCase: (GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs) -> String?,
    private val getSelectedVehicle: () -> Flow<Vehicle>,
    private val deepLinkAccessGrantor: DeepLinkAccessGrantor,
    private val getMissingLicenseReasonUseCase: () -> Flow<LicenseDisabledReason>,
    stringProvider: StringProvider,
) : ViewModel(),
    NavigatorOwner {
    override val navigator: Navigator = Navigator.create()

    /**
     * The button listeners capture this view model, so pressing a button in the sheet calls
     * onGoToMyVwPressed or onNotNowPressed directly.
     */
    private val mutableConfigsFlow: MutableStateFlow<BottomSheetConfigs> =
        MutableStateFlow(
            BottomSheetConfigs(
                aboveTitleText = stringProvider.string(R.string.common_advertising_by_volkswagen),
                title = stringProvider.string(R.string.modal_getweconnectplus_headline),
                body = "",
                image = com.daldazo.ui.bottomnav.R.drawable.img_battery_support,
                ctaPrimary =
                    BottomSheetConfigs.Cta(
                        text = stringProvider.string(R.string.modal_getweconnectplus_cta1),
                        clickListener = { onGoToMyVwPressed() },
                    ),
                ctaSecondary =
                    BottomSheetConfigs.Cta(
                        text = stringProvider.string(R.string.common_button_not_now),
                        clickListener = { onNotNowPressed() },
                    ),
                isLoading = false,
            ),
        )
    val configs: StateFlow<BottomSheetConfigs> = mutableConfigsFlow

    init {
        // Shows the text matching the reason why the licence is missing
        viewModelScope.launch {
            // This runs for the whole lifetime of the view model. Each emitted reason replaces
            // only the body text and leaves the titles, buttons and loading flag as they are.
            getMissingLicenseReasonUseCase().collect { reason ->
                val description = stringProvider.string(reason.descriptionResId)
                mutableConfigsFlow.update {
                    it.copy(body = description)
                }
            }
        }
    }

    fun onGoToMyVwPressed() {
        // The loading flag is set before the coroutine starts, so the sheet can show progress
        // while the config and vehicle are fetched.
        mutableConfigsFlow.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // A failed market-config Result ends the coroutine here, and nothing navigates.
            val marketConfig = getCurrentMarketConfigUseCase().getOrNull() ?: return@launch
            // first() takes only the current vehicle and suspends until the flow emits one.
            val vehicle = getSelectedVehicle().first()
            navigateToMyVw(vehicle, marketConfig)
        }
    }

    fun onNotNowPressed() {
        navigator.back()
    }

    private fun navigateToMyVw(vehicle: Vehicle, marketConfig: MarketConfig) {
        val url =
            getDeepLinkUrlUseCase(
                GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs(
                    marketConfig,
                    GetDeepLinkUrlUseCase.MyVwUseCaseName.Licence,
                    vehicle.vin,
                ),
            )
        // If no URL could be built for this config and vin, the press has no visible effect.
        if (url != null) {
            // A new access pass is generated for each navigation, so none is reused.
            navigator.web(url, lorveNiaLinkPass = deepLinkAccessGrantor.generate())
        }
    }
}
