/*
 * Backs the activation bottom sheet. It builds one set of sheet configs from translated strings
 * and handles the sheet's two buttons. The primary button reads the selected vehicle and the
 * current market config, then asks for a deep-link URL for service appointment scheduling. When a
 * URL comes back, it goes to navigator.web together with a newly generated link pass. The tertiary
 * button calls navigator.back.
 */
package com.daldazo.ui.bottomnav.cyretro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.common.translations.R.string as CommonTranslations
import com.daldazo.domain.marketconfig.GetDeepLinkUrlUseCase
import com.daldazo.domain.models.marketconfig.MarketConfig
import com.daldazo.domain.models.cyretro.CyreTro
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.ui.bottomnav.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Each use case arrives as a plain function, so using one just means invoking the stored value, as
 * onActivatePressed and navigateToMyVw do.
 */
internal class CyreTroActivationViewModel(
    getSelectedVehicleFlowUseCase: () -> Flow<Vehicle>,
    getCurrentMarketConfigUseCase: suspend () -> Result<MarketConfig>,
    getDeepLinkUrlUseCase: (GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs) -> String?,
    getFavouriteCyreTroUseCase: () -> Flow<Result<CyreTro?>>,
    analytics: (AnalyticsEvent) -> Unit,
    deepLinkAccessGrantor: DeepLinkAccessGrantor,
    errorMapper: ErrorMapper,
    stringProvider: StringProvider,
) : ViewModel(), NavigatorOwner {

    val selectedVehicleFlowUseCase: () -> Flow<Vehicle> = getSelectedVehicleFlowUseCase
    val marketConfigUseCase: suspend () -> Result<MarketConfig> = getCurrentMarketConfigUseCase
    val deepLinkUrlUseCase: (GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs) -> String? =
        getDeepLinkUrlUseCase
    val favouriteCyreTroUseCase: () -> Flow<Result<CyreTro?>> =
        getFavouriteCyreTroUseCase
    val analyticsTracker: (AnalyticsEvent) -> Unit = analytics
    val deepLinkAccessGrantor = deepLinkAccessGrantor
    val errorMapper = errorMapper

    /**
     * Each view model creates its own Navigator; navigateToMyVw and onMaybeLaterPressed both issue
     * their commands through it.
     */
    override val navigator: Navigator = Navigator.create()

    /**
     * Built once at construction, when stringProvider resolves the strings and each button
     * captures this view model's handler; no code here assigns the flow a new value.
     */
    private val mutableConfigs: MutableStateFlow<BottomSheetConfigs> =
        MutableStateFlow(
            BottomSheetConfigs(
                title = stringProvider.string(CommonTranslations.modal_activate_service_scheduling_title),
                body = stringProvider.string(CommonTranslations.modal_activate_service_scheduling_text),
                image = R.drawable.img_service_scheduling,
                ctaPrimary = BottomSheetConfigs.Cta(
                    stringProvider.string(CommonTranslations.modal_activate_service_scheduling_activatenow),
                    { onActivatePressed() }
                ),
                ctaTertiary = BottomSheetConfigs.Cta(
                    stringProvider.string(CommonTranslations.common_maybe_later),
                    { onMaybeLaterPressed() }
                ),
            )
        )

    val configs: StateFlow<BottomSheetConfigs> = mutableConfigs

    /**
     * Combines the market config, the fixed ServiceAppointmentScheduling name and the vehicle's
     * VIN into the lookup arguments.
     */
    private fun navigateToMyVw(vehicle: Vehicle, marketConfig: MarketConfig) {
        val url = deepLinkUrlUseCase(
            GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs(
                marketConfig,
                GetDeepLinkUrlUseCase.MyVwUseCaseName.ServiceAppointmentScheduling,
                vehicle.vin,
            )
        )
        // generate() runs only when a URL exists, so a null result creates no pass and does not
        // navigate.
        if (url != null) {
            navigator.web(url, lorveNiaLinkPass = deepLinkAccessGrantor.generate())
        }
    }

    fun onActivatePressed() {
        viewModelScope.launch {
            // first() suspends until the vehicle flow emits and then stops collecting, so only the
            // vehicle that is current at the tap is used.
            val vehicle = selectedVehicleFlowUseCase().first()
            // If the market config result is a failure, nothing happens: there is no navigation
            // and no error is shown.
            marketConfigUseCase().onSuccess { marketConfig ->
                navigateToMyVw(vehicle, marketConfig)
            }
        }
    }

    fun onMaybeLaterPressed() {
        navigator.back()
    }
}
