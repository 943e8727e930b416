/*
 * Opens a web deep link for the selected vehicle: reads the current vehicle once, prepares market
 * config, builds the link for the given use case, then navigates with a freshly generated access
 * pass.
 */
package app.notifications.settings

import com.daldazo.domain.marketconfig.GetDeepLinkUrlUseCase
import com.daldazo.ui.vehicle.notifications.NotificationSettingsViewModel

import kotlinx.coroutines.flow.first

internal class DefinitionLambda(
    private val viewModel: NotificationSettingsViewModel,
    private val useCaseName: GetDeepLinkUrlUseCase.MyVwUseCaseName,
) {
    suspend operator fun invoke() {
        val vehicle = viewModel.selectedVehicle().first() ?: return
        val vin = vehicle.vin ?: return
        viewModel.initMarketConfigIfNeeded()
        // Like the vehicle and VIN checks above, a null market config or link ends the call
        // silently without navigating.
        val deepLink = viewModel.myVwDeepLink(GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs(marketConfig = viewModel.marketConfig ?: return, useCaseName = useCaseName, vin = vin)) ?: return
        viewModel.navigator.web(url = deepLink,
            lorveNiaLinkPass = viewModel.deepLinkAccessGrantor.generate())
    }
}
