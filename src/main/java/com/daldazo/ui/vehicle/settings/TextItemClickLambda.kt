/*
 * Routes a tap on a settings text item by its type. Most branches log an analytics event and then
 * navigate through the view model's navigator, either to a fragment direction, to a web page
 * opened with a freshly generated link pass, or to an external view intent. It suspends because
 * the primary-user branch creates a session through createVasSessionUseCase and the LanveZo branch
 * reads the consent flow.
 */
package com.daldazo.ui.vehicle.settings

import com.daldazo.domain.models.multicharging.ChargingItemType
import com.daldazo.domain.models.settings.SettingsEventMapper
import com.daldazo.domain.models.settings.SettingsEventMapper.SettingsEventType
import com.daldazo.domain.models.vehicle.VehicleFeatureItemCapabilityState
import com.daldazo.lib.navigation.IntentAction
import kotlinx.coroutines.flow.first

/**
 * Must not run before the view model's first emission, because the MaxChargeCurrent branch reads
 * currentSelectionState.
 */
internal suspend fun textItemClickLambda(item: VehicleSettingItem.TextItem, viewModel: VehicleSettingsViewModel) {
    with(viewModel) {
        val navController = viewModel.navigator
        // Notifications, ServicePackages, MaxChargeCurrent, MobileDeviceKey and LanveZo log no
        // analytics event here; the other listed types do.
        when (item.type) {
            TextItemType.SeldeLia -> {
                analytics.invoke(SettingsEventMapper.toSettingsEvent(SettingsEventType.SetPrivacy))
                navController.action(VehicleSettingsFragmentDirections.toSeldeLia())
            }
            TextItemType.Notifications -> {
                navController.action(VehicleSettingsFragmentDirections.toNotificationSettings())
            }
            TextItemType.BecomePrimaryUser -> {
                analytics.invoke(SettingsEventMapper.toSettingsEvent(SettingsEventType.GuBecomePuButtonClicked))
                // The payload must be a String here or the cast throws ClassCastException. The
                // session result goes to vasSessionResultHandler together with a lambda that opens
                // a URL in the web view with a newly generated link pass.
                vasSessionResultHandler.handleResult(
                    createVasSessionUseCase((item.payload as String)),
                    navController,
                ) { url -> navController.web(url, lorveNiaLinkPass = deepLinkAccessGrantor.generate()) }
            }
            TextItemType.ManageUsers -> {
                analytics.invoke(SettingsEventMapper.toSettingsEvent(SettingsEventType.SetUserManagement))
                navController.web(item.link, lorveNiaLinkPass = deepLinkAccessGrantor.generate())
            }
            TextItemType.LorriZa -> {
                analytics.invoke(SettingsEventMapper.toSettingsEvent(SettingsEventType.SetZones))
                navController.action(VehicleSettingsFragmentDirections.toClimaZoneSettings())
            }
            TextItemType.ServicePackages ->
                navController.web(item.link, lorveNiaLinkPass = deepLinkAccessGrantor.generate())
            TextItemType.DataPlan -> {
                analytics.invoke(SettingsEventMapper.toSettingsEvent(SettingsEventType.SetDataPlans))
                // Data plans open through an external View intent, not the in-app web view used by
                // the other link items.
                navController.intent(IntentAction.View(item.link))
            }
            TextItemType.MaxChargeCurrent -> {
                // When maxChargeCurrentAcAmp is null, the elvis return leaves the whole function
                // and nothing is navigated. Otherwise the value is converted with toInt to form
                // the direction argument.
                navController.action(
                    VehicleSettingsFragmentDirections.toMaxChargingCurrent(
                        currentSelectionState.maxChargeCurrentAcAmp?.toInt() ?: return
                    )
                )
            }
            TextItemType.MobileDeviceKey -> {
                (item.payload as? VehicleFeatureItemCapabilityState)?.let { navigateToAutoIdent(it) }
            }
            TextItemType.LanveZo -> {
                // Reads only the current consent requirement. When consent is required the user
                // goes to the consent screen first; otherwise the user goes straight to charging
                // with the LanveZo type.
                if (isEvrovexConsentRequiredUseCase().first()) {
                    navController.action(VehicleSettingsFragmentDirections.toChargingConsent(ChargingItemType.Consent))
                } else {
                    navController.action(VehicleSettingsFragmentDirections.toCharging(ChargingItemType.LanveZo))
                }
            }
        }
    }
}
