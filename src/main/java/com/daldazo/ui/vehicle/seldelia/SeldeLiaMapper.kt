/*
 * Converts the vehicle's capability list into the rows of a service-toggle screen, and converts
 * those rows back into update arguments. map keeps only capabilities the user may disable, then
 * calls the private list extension addCapabilityItem once per supported capability, each time with
 * its own title and footnote resource ids and a test tag. Each such call either adds one row or
 * adds nothing, based on whether the capability is present and on its status flags. Two of the
 * calls depend on injected boolean lambdas, and the finished list is sorted by resolved title.
 * mapToArgs reads each row's toggle state back into a map keyed by capability value, and the
 * top-level constants hold test-tag strings that match toggle names used in map.
 */
package com.daldazo.ui.vehicle.seldelia

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.vehicle.UpdateCapabilitiesArgs
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus.*
import com.daldazo.domain.models.vehicle.status.VehicleCapability

/**
 * Every title, footnote and status text goes through stringProvider. The two lambdas are called on
 * each map run rather than once at construction, so their current values decide whether the data
 * saving mode and remote diagnosis rows can appear.
 */
class SeldeLiaMapper(
    private val stringProvider: StringProvider,
    private val isDataSavingModeEnabledUseCase: () -> Boolean,
    private val isRemoteDiagnosisEnabledUseCase: () -> Boolean,
) {

    /**
     * Each addCapabilityItem call adds at most one row, so the result never has more rows than
     * calls. An empty input list gives an empty result. The call order below does not fix the
     * display order, because the list is sorted by title at the end.
     */
    fun map(capabilities: List<VehicleCapability>): List<MobileOnlineServiceItem> {
        // A capability whose userDisablingAllowed is false never produces a row, even when its id
        // matches one of the calls below, because every lookup searches this filtered list and
        // never the full input.
        val party = capabilities.filter(VehicleCapability::userDisablingAllowed)

        // apply makes the new list the receiver, so each addCapabilityItem call below appends to
        // this same list.
        val items = mutableListOf<MobileOnlineServiceItem>().apply {
            // The toggleName given here ends up as the row's testTag. The capability, title
            // resource and footnote resource are looked up and resolved inside addCapabilityItem.
            addCapabilityItem(
                capabilities = party,
                capability = Capability.BatteryChargingCare,
                titleResId = R.string.vehicleservicesscreen_batterycaremode_header,
                footnoteResId = R.string.vehicleservicesscreen_batterycaremode_footnote,
                toggleName = "melriNiaModeToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.Automation,
                titleResId = R.string.vehicleservicesscreen_departuretime_header,
                footnoteResId = R.string.vehicleservicesscreen_departuretime_footnote,
                toggleName = "departureTimesToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.Charging,
                titleResId = R.string.vehicleservicesscreen_charging_header,
                footnoteResId = R.string.vehicleservicesscreen_charging_footnote,
                toggleName = "chargingToggle"
            )

            // The lambda is checked at call time. When it returns false, no DataSavingMode row is
            // built, even if the vehicle reports that capability and allows disabling it.
            if (isDataSavingModeEnabledUseCase()) {
                addCapabilityItem(
                    capabilities = party,
                    capability = Capability.DataSavingMode,
                    titleResId = R.string.vehicleservicesscreen_datasavingmode_header,
                    footnoteResId = R.string.vehicleservicesscreen_datasavingmode_footnote,
                    toggleName = "dataSavingModeToggle"
                )
            }

            addCapabilityItem(
                capabilities = party,
                capability = Capability.ChargingStations,
                titleResId = R.string.vehicleservicesscreen_chargingstations_header,
                footnoteResId = R.string.vehicleservicesscreen_chargingstations_footnote,
                toggleName = "chargingStationsToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.Climatisation,
                titleResId = R.string.vehicleservicesscreen_climatisation_header,
                footnoteResId = R.string.vehicleservicesscreen_climatisation_footnote,
                toggleName = "airConditioningToggle"
            )

            // This title and footnote pair is reused below for DestinationSync, so only the
            // capability and the test tag tell those two rows apart.
            addCapabilityItem(
                capabilities = party,
                capability = Capability.Destinations,
                titleResId = R.string.vehicleservicesscreen_onlinedestinationimport_header,
                footnoteResId = R.string.vehicleservicesscreen_onlinedestinationimport_footnote,
                toggleName = "destinationImportToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.MapUpdate,
                titleResId = R.string.vehicleservicesscreen_onlinemapupdate_header,
                footnoteResId = R.string.vehicleservicesscreen_onlinemapupdate_footnote,
                toggleName = "onlineMapUpdateToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.OnlineSpeech,
                titleResId = R.string.vehicleservicesscreen_onlinevoicecontrol_header,
                footnoteResId = R.string.vehicleservicesscreen_onlinevoicecontrol_footnote,
                toggleName = "onlineVoiceControlToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.Routing,
                titleResId = R.string.vehicleservicesscreen_onlineroutecalculation_header,
                footnoteResId = R.string.vehicleservicesscreen_onlineroutecalculation_footnote,
                toggleName = "onlineRouteCalculationToggle"
            )

            // OnlineTraffic further down passes the same title and footnote resources as this
            // call. When both are present, the rows show the same text and differ only in
            // capability and test tag.
            addCapabilityItem(
                capabilities = party,
                capability = Capability.TrafficInformation,
                titleResId = R.string.vehicleservicesscreen_onlinetrafficinfo_header,
                footnoteResId = R.string.vehicleservicesscreen_onlinetrafficinfo_footnote,
                toggleName = "trafficInformationToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.WebRadio,
                titleResId = R.string.vehicleservicesscreen_internetradio_header,
                footnoteResId = R.string.vehicleservicesscreen_internetradio_footnote,
                toggleName = "radioInternetToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.RoadExperienceManagement,
                titleResId = R.string.vehicleservicesscreen_travelassist_header,
                footnoteResId = R.string.vehicleservicesscreen_travelassist_footnote,
                toggleName = "travelAssistToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.RoadExperienceManagementUpload,
                titleResId = R.string.vehicleservicesscreen_data_upload_travelassist_header,
                footnoteResId = R.string.vehicleservicesscreen_data_upload_travelassist_footnote,
                toggleName = "travelAssistDataUploadToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.BatteryColdWarning,
                titleResId = R.string.vehicleservicesscreen_temperaturenote_header,
                footnoteResId = R.string.vehicleservicesscreen_temperaturenote_footnote,
                toggleName = "temperatureNotificationsToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.PrivateEmergencyWarning,
                titleResId = R.string.vehicleservicesscreen_emergencycall_header,
                footnoteResId = R.string.vehicleservicesscreen_emergencycall_footnote,
                toggleName = "emergencyCallToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.RoadAssistant,
                titleResId = R.string.vehicleservicesscreen_talvalin_data_header,
                footnoteResId = R.string.vehicleservicesscreen_talvalin_data_footnote,
                toggleName = "breakdownDataTransferToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.VehicleHealth,
                titleResId = R.string.vehicleservicesscreen_vehiclehealth_header,
                footnoteResId = R.string.vehicleservicesscreen_vehiclehealth_footnote,
                toggleName = "vehicleHealthReportToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.ParkingPosition,
                titleResId = R.string.vehicleservicesscreen_parkingposition_header,
                footnoteResId = R.string.vehicleservicesscreen_parkingposition_footnote,
                toggleName = "parkingPositionToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.PersonalizationOnline,
                titleResId = R.string.vehicleservicesscreen_personalisation_header,
                footnoteResId = R.string.vehicleservicesscreen_personalisation_footnote,
                toggleName = "personalisationToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.PoiSearch,
                titleResId = R.string.vehicleservicesscreen_onlinepoisearch_header,
                footnoteResId = R.string.vehicleservicesscreen_onlinepoisearch_footnote,
                toggleName = "onlinePoiSearchToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.DealerAppointment,
                titleResId = R.string.vehicleservicesscreen_serviceappointment_header,
                footnoteResId = R.string.vehicleservicesscreen_serviceappointment_footnote,
                toggleName = "serviceSchedulingToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.ParkingInformation,
                titleResId = R.string.vehicleservicesscreen_parkinglots_header,
                footnoteResId = R.string.vehicleservicesscreen_parkinglots_footnote,
                toggleName = "parkingSpacesToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.State,
                titleResId = R.string.vehicleservicesscreen_vehiclestate_header,
                footnoteResId = R.string.vehicleservicesscreen_vehiclestate_footnote,
                toggleName = "vehicleStatusToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.LanveZo,
                titleResId = R.string.vehicleservicesscreen_lanvezo_header,
                footnoteResId = R.string.vehicleservicesscreen_lanvezo_footnote,
                toggleName = "lanveZoToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.Vilsa,
                titleResId = R.string.vehicleservicesscreen_chargingstations_dataservice_header,
                footnoteResId = R.string.vehicleservicesscreen_chargingstations_dataservice_hint,
                toggleName = "chargingStationsDataServiceToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.Access,
                titleResId = R.string.vehicleservicesscreen_lock_unlock_header,
                footnoteResId = R.string.vehicleservicesscreen_lock_unlock_footnote,
                toggleName = "lockUnlockToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.BluetoothIdent,
                titleResId = R.string.vehicleservicesscreen_bluetooth_authentication_header,
                footnoteResId = R.string.vehicleservicesscreen_bluetooth_authentication_footnote,
                toggleName = "bluetoothAuthenticationToggle"
            )

            // The resources here are the same as those of the Destinations call above. Because the
            // final sort is stable, the Destinations row stays ahead of this one when both titles
            // resolve to the same string.
            addCapabilityItem(
                capabilities = party,
                capability = Capability.DestinationSync,
                titleResId = R.string.vehicleservicesscreen_onlinedestinationimport_header,
                footnoteResId = R.string.vehicleservicesscreen_onlinedestinationimport_footnote,
                toggleName = "onlineDestinationImportToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.TheftWarn,
                titleResId = R.string.vehicleservicesscreen_online_anti_theft_alarm_header,
                footnoteResId = R.string.vehicleservicesscreen_online_anti_theft_alarm_header,
                toggleName = "onlineAntiTheftToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.TripStats,
                titleResId = R.string.vehicleservicesscreen_driving_data_header,
                footnoteResId = R.string.vehicleservicesscreen_driving_data_footnote,
                toggleName = "drivingDataToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.GraceNote,
                titleResId = R.string.vehicleservicesscreen_online_gracenote_header,
                footnoteResId = R.string.vehicleservicesscreen_online_gracenote_footnote,
                toggleName = "onlineGracenoteToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.SatelliteMap,
                titleResId = R.string.vehicleservicesscreen_satellite_maps_header,
                footnoteResId = R.string.vehicleservicesscreen_satellite_maps_footnote,
                toggleName = "satelliteMapsToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.PredictiveRouting,
                titleResId = R.string.vehicleservicesscreen_predictive_navigation_header,
                footnoteResId = R.string.vehicleservicesscreen_predictive_navigation_footnote,
                toggleName = "predictiveNavigationToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.AppPoiSearch,
                titleResId = R.string.vehicleservicesscreen_onlinepoisearch_voicecontrol_header,
                footnoteResId = R.string.vehicleservicesscreen_onlinepoisearch_voicecontrol_footnote,
                toggleName = "onlinePoiSearchVoiceControlToggle"
            )

            // The shared title means this row and the TrafficInformation row compare equal in the
            // sort, so they keep their call order.
            addCapabilityItem(
                capabilities = party,
                capability = Capability.OnlineTraffic,
                titleResId = R.string.vehicleservicesscreen_onlinetrafficinfo_header,
                footnoteResId = R.string.vehicleservicesscreen_onlinetrafficinfo_footnote,
                toggleName = "onlineTrafficInformationToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.OnlineTrafficPlus,
                titleResId = R.string.vehicleservicesscreen_onlinetrafficinfo_plus_header,
                footnoteResId = R.string.vehicleservicesscreen_onlinetrafficinfo_plus_footnote,
                toggleName = "onlineTrafficInformationPlusToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.RemoteUpdate,
                titleResId = R.string.vehicleservicesscreen_softwareupdates_header,
                footnoteResId = R.string.vehicleservicesscreen_softwareupdates_footnote,
                toggleName = "softwareUpdatesToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.TrafficSigns,
                titleResId = R.string.vehicleservicesscreen_onlinetrafficsign_header,
                footnoteResId = R.string.vehicleservicesscreen_onlinetrafficsign_footnote,
                toggleName = "onlineRoadSignInformationToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.AppNews,
                titleResId = R.string.vehicleservicesscreen_news_header,
                footnoteResId = R.string.vehicleservicesscreen_news_footnote,
                toggleName = "newsToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.MapUpdatePersonalized,
                titleResId = R.string.vehicleservicesscreen_navigation_data_update_header,
                footnoteResId = R.string.vehicleservicesscreen_navigation_data_update_footnote,
                toggleName = "navigationDataUpdateToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.AppWeather,
                titleResId = R.string.vehicleservicesscreen_weather_header,
                footnoteResId = R.string.vehicleservicesscreen_weather_footnote,
                toggleName = "weatherToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.AppleMusic,
                titleResId = R.string.vehicleservicesscreen_apple_music_header,
                footnoteResId = R.string.vehicleservicesscreen_apple_music_footnote,
                toggleName = "appleMusicToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.AmazonMusic,
                titleResId = R.string.vehicleservicesscreen_amazon_music_header,
                footnoteResId = R.string.vehicleservicesscreen_amazon_music_footnote,
                toggleName = "amazonMusicToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.LocalHazards,
                titleResId = R.string.vehicleservicesscreen_local_hazard_information_header,
                footnoteResId = R.string.vehicleservicesscreen_local_hazard_information_footnote,
                toggleName = "localHazardInformationToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.ConciergeCall,
                titleResId = R.string.vehicleservicesscreen_concierge_call_header,
                footnoteResId = R.string.vehicleservicesscreen_concierge_call_footnote,
                toggleName = "conciergeCallToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.GalsaTro,
                titleResId = R.string.vehicleservicesscreen_online_auxiliary_heater_header,
                footnoteResId = R.string.vehicleservicesscreen_online_auxiliary_heater_footnote,
                toggleName = "onlineAuxiliaryHeaterToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.HonkFlash,
                titleResId = R.string.vehicleservicesscreen_horn_and_turnsignals_header,
                footnoteResId = R.string.vehicleservicesscreen_horn_and_turnsignals_footnote,
                toggleName = "hornAndTurnSignalsToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.HybridRadio,
                titleResId = R.string.vehicleservicesscreen_hybrid_radio_header,
                footnoteResId = R.string.vehicleservicesscreen_hybrid_radio_footnote,
                toggleName = "hybridRadioToggle"
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.BatteryProtection,
                titleResId = R.string.vehicleservicesscreen_charging_notifications_header,
                footnoteResId = R.string.vehicleservicesscreen_charging_notifications_footnote,
                toggleName = "chargingGuidanceToggle"
            )

            // The wake-up capability and its consent capability are looked up separately. Either
            // row can appear without the other, depending on which ids pass the filter and the
            // status checks.
            addCapabilityItem(
                capabilities = party,
                capability = Capability.PredictiveWakeUp,
                titleResId = R.string.vehicleservicesscreen_quickstart_infotainment_header,
                footnoteResId = R.string.vehicleservicesscreen_quickstart_infotainment_footnote,
                toggleName = "quickStartToggle",
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.PredictiveWakeUpConsent,
                titleResId = R.string.vehicleservicesscreen_autoquickstart_infotainment_header,
                footnoteResId = R.string.vehicleservicesscreen_autoquickstart_infotainment_footnote,
                toggleName = "automaticQuickStartToggle",
            )

            addCapabilityItem(
                capabilities = party,
                capability = Capability.RangeManagement,
                titleResId = R.string.vehicleservicesscreen_vehicle_consumption_data_header,
                footnoteResId = R.string.vehicleservicesscreen_vehicle_consumption_data_footnote,
                toggleName = "vehicleConsumptionValuesToggle",
            )

            // This works the same way as the data saving gate above. When the lambda returns
            // false, the remote diagnosis row is left out regardless of the capability's status.
            if (isRemoteDiagnosisEnabledUseCase()) {
                addCapabilityItem(
                    capabilities = party,
                    capability = Capability.RemoteDiagnosis,
                    titleResId = R.string.vehicleservicesscreen_vehicle_diagnostics_toggle,
                    footnoteResId = R.string.vehicleservicesscreen_vehicle_diagnostics_toggle_footnote,
                    toggleName = "remoteDiagnosisToggle",
                )
            }

            // The sort uses String's natural order on the resolved titles, so the order depends on
            // the active language and is case-sensitive. For example, "Weather" (W = 87) sorts
            // before "news" (n = 110). Rows with equal titles keep their insertion order.
            sortBy { it.title }
        }

        // Returns a new list copied from the one built inside apply.
        return items.toMutableList()
    }

    /**
     * Resolves a single screen-wide footnote and takes no input from the capabilities. Callers
     * fetch it separately from map.
     */
    fun mapInfo(): String = stringProvider.string(id = R.string.vehicleservicesscreen_footnote)

    /**
     * Finds the capability with the given id in the list, returns early if it is absent or has a
     * blocking status, and otherwise picks an optional status message and appends one
     * MobileOnlineServiceItem. The receiver list is changed in place, and the method returns
     * nothing.
     */
    private fun MutableList<MobileOnlineServiceItem>.addCapabilityItem(
        capabilities: List<VehicleCapability>,
        capability: Capability,
        titleResId: Int,
        footnoteResId: Int,
        toggleName: String,
    ) {
        // If any one of these four statuses is present, the capability gets no row at all, unlike
        // the statuses handled later, which only change the message or the enabled state. The list
        // is rebuilt on every call.
        val undefinedServicesStatuses = listOf(
            MissingOperation,
            MissingService,
            InsufficientRights,
            InsufficientUserRole,
        )

        // find returns the first element with a matching id, so any later duplicates of that id
        // are ignored. If there is no match, nothing is added.
        val vehicleCapability = capabilities.find { it.id == capability } ?: return
        // One blocking status is enough to hide the row, whatever else the status list holds. For
        // example, [OfflineMode, MissingService] adds nothing, even though OfflineMode alone would
        // show the offline message.
        if (undefinedServicesStatuses.any { vehicleCapability.status.contains(it) }) return

        // The first matching branch wins, so branch order sets priority. For example,
        // [OfflineMode, LicenseExpired] shows the offline message rather than the expired-license
        // one, although isEnabled is still false because of LicenseExpired. An empty status list
        // gives no message.
        val infoResId = when {
            vehicleCapability.status.isEmpty() -> null
            // LimitedFeature is checked first, so it wins over every other message. For example,
            // [LimitedFeature, OfflineMode] shows the other-user text.
            vehicleCapability.status.contains(LimitedFeature) -> R.string.vehicleservicesscreen_status_other_user
            vehicleCapability.status.contains(OfflineMode) -> R.string.vehicleservicesscreen_status_offline
            vehicleCapability.status.contains(LicenseExpired) -> R.string.vehicleservicesscreen_status_license_expired
            // Inactive and missing licenses share the generic message, the same resource the last
            // message branch uses for its own group of statuses.
            vehicleCapability.status.contains(LicenseInactive) || vehicleCapability.status.contains(MissingLicense) -> R.string.vehicleservicesscreen_status_generic_message
            vehicleCapability.status.contains(InsufficientSecurityLevel) -> R.string.vehicleservicesscreen_status_confirm_identity
            vehicleCapability.status.contains(LocationDataDisabled) -> R.string.vehicleservicesscreen_hint_locationdata_deactivated
            vehicleCapability.status.contains(DisabledFromVehicle) -> R.string.vehicleservicesscreen_deactivatedininfotainmentsystem_footnote
            vehicleCapability.status.contains(PowerBudgetReached) -> R.string.vehicleservicesscreen_status_daily_power_budget
            vehicleCapability.status.contains(PlayProtection) -> R.string.vehicleservicesscreen_status_car_battery_low
            // A user-disabled capability shows no message only when none of the earlier statuses
            // is present. For example, [DisabledByUser, PowerBudgetReached] still shows the power
            // budget text.
            vehicleCapability.status.contains(DisabledByUser) || vehicleCapability.status.contains(DisabledByUserDeprecated) -> null // nothing to show
            // These statuses also resolve to no message. Because this branch comes before the
            // generic-message branch, a list such as [DeepSleep, Unknown] shows nothing instead of
            // the generic text.
            vehicleCapability.status.contains(DeepSleep) || vehicleCapability.status.contains(ConsentMissing) || vehicleCapability.status.contains(
                StatusUnsupported
            ) ||
                    vehicleCapability.status.contains(UserNotVerified) -> null // nothing to show
            // This branch is reached only when none of the earlier statuses matched. For example,
            // [InitiallyDisabled] alone resolves to the generic message.
            vehicleCapability.status.contains(TermsAndConditionsNotAccepted) || vehicleCapability.status.contains(InitiallyDisabled) || vehicleCapability.status.contains(
                Unknown
            ) || vehicleCapability.status.contains(Deactivated) -> R.string.vehicleservicesscreen_status_generic_message

            else -> null
        }
        // The string is resolved only when a resource was chosen, so infoText is null for an empty
        // status list and for every branch that resolves to null.
        val infoText = infoResId?.let(stringProvider::string)
        // This combines the DisabledByUser status with the capability's own
        // isDisabledByUserDeprecated() check. It does not test the DisabledByUserDeprecated status
        // that the message branch above looks at.
        val isDisabledByUser =
            vehicleCapability.status.contains(DisabledByUser) || vehicleCapability.isDisabledByUserDeprecated()

        // toggleValue is true when the service is on, which is the inverse of isDisabledByUser.
        // isEnabled is false for any of the three license statuses, so the user cannot flip a
        // service without a valid licence. isShowWarning is false for both a null and an empty
        // resolved string.
        add(
            MobileOnlineServiceItem(
                capability = vehicleCapability.id,
                title = stringProvider.string(titleResId),
                info = stringProvider.string(footnoteResId),
                error = infoText,
                toggleValue = isDisabledByUser.not(),
                isEnabled = vehicleCapability.status.contains(MissingLicense).not() &&
                        vehicleCapability.status.contains(LicenseExpired).not() &&
                        vehicleCapability.status.contains(LicenseInactive).not(),
                isShowWarning = infoText.isNullOrEmpty().not(),
                testTag = toggleName,
            )
        )
    }

    /**
     * Each row becomes an item whose enabled value is the row's toggleValue, keyed by the
     * capability's value. associateBy keeps the last item for a repeated key, so two rows for the
     * same capability toggled true and then false produce a single entry with enabled false. An
     * empty input gives an empty map.
     */
    fun mapToArgs(serviceItems: List<MobileOnlineServiceItem>): Map<String, UpdateCapabilitiesArgs.Item> {
        return serviceItems
            .filterIsInstance<MobileOnlineServiceItem>()
            .map { item -> UpdateCapabilitiesArgs.Item(enabled = item.toggleValue, capability = item.capability) }
            .associateBy { it.capability.value }
    }
}

/**
 * This value matches the toggleName passed for DataSavingMode in map, so the row's testTag equals
 * it, but only when the data saving lambda returns true.
 */
const val DATA_SAVING_MODE_TOGGLE = "dataSavingModeToggle"

/**
 * Equal to the toggleName passed for the Charging capability.
 */
const val CHARGING_TOGGLE = "chargingToggle"

const val CHARGING_STATIONS_TOGGLE = "chargingStationsToggle"

const val PREDICTIVE_NAVIGATION_TOGGLE = "predictiveNavigationToggle"

const val LOCAL_HAZARD_INFORMATION_TOGGLE = "localHazardInformationToggle"

const val EMERGENCY_CALL_TOGGLE = "emergencyCallToggle"

/**
 * Matches the remote diagnosis row's test tag. That row exists only while the remote diagnosis
 * lambda returns true.
 */
const val REMOTE_DIAGNOSIS_TOGGLE = "remoteDiagnosisToggle"

const val TRAVEL_ASSIST_TOGGLE = "travelAssistToggle"

const val VEHICLE_HEALTH_REPORT_TOGGLE = "vehicleHealthReportToggle"

const val VEHICLE_STATUS_TOGGLE = "vehicleStatusToggle"

/**
 * Matches the OnlineTraffic row's tag. TRAFFIC_INFORMATION_TOGGLE below matches the
 * TrafficInformation row, which shows the same title and footnote text.
 */
const val ONLINE_TRAFFIC_INFORMATION_TOGGLE = "onlineTrafficInformationToggle"

const val INTERNET_RADIO_TOGGLE = "radioInternetToggle"

const val AIR_CONDITIONING_TOGGLE = "airConditioningToggle"

const val AUTOMATIC_QUICK_START_TOGGLE = "automaticQuickStartToggle"

/**
 * The value matches the toggleName passed for Capability.BatteryChargingCare in map.
 */
const val BATTERY_CARE_MODE_TOGGLE = "melriNiaModeToggle"

const val BLUETOOTH_AUTHENTICATION_TOGGLE = "bluetoothAuthenticationToggle"

const val BREAKDOWN_DATA_TRANSFER_TOGGLE = "breakdownDataTransferToggle"

const val CHARGING_GUIDANCE_TOGGLE = "chargingGuidanceToggle"

const val CHARGING_STATIONS_DATA_SERVICE_TOGGLE = "chargingStationsDataServiceToggle"

const val CONCIERGE_CALL_TOGGLE = "conciergeCallToggle"

const val DEPARTURE_TIMES_TOGGLE = "departureTimesToggle"

/**
 * Matches the Destinations row. ONLINE_DESTINATION_IMPORT_TOGGLE below matches the DestinationSync
 * row, which uses the same resources.
 */
const val DESTINATION_IMPORT_TOGGLE = "destinationImportToggle"

const val DRIVING_DATA_TOGGLE = "drivingDataToggle"

const val HORN_AND_TURN_SIGNALS_TOGGLE = "hornAndTurnSignalsToggle"

const val LOCK_UNLOCK_TOGGLE = "lockUnlockToggle"

const val NAVIGATION_DATA_UPDATE_TOGGLE = "navigationDataUpdateToggle"

const val NEWS_TOGGLE = "newsToggle"

const val ONLINE_ANTI_THEFT_TOGGLE = "onlineAntiTheftToggle"

const val ONLINE_AUXILIARY_HEATER_TOGGLE = "onlineAuxiliaryHeaterToggle"

/**
 * This is the only field that separates the DestinationSync row from the Destinations row when
 * both appear.
 */
const val ONLINE_DESTINATION_IMPORT_TOGGLE = "onlineDestinationImportToggle"

const val ONLINE_GRACENOTE_TOGGLE = "onlineGracenoteToggle"

const val ONLINE_MAP_UPDATE_TOGGLE = "onlineMapUpdateToggle"

const val ONLINE_POI_SEARCH_TOGGLE = "onlinePoiSearchToggle"

const val ONLINE_POI_SEARCH_VOICE_CONTROL_TOGGLE = "onlinePoiSearchVoiceControlToggle"

const val ONLINE_ROAD_SIGN_INFORMATION_TOGGLE = "onlineRoadSignInformationToggle"

const val ONLINE_ROUTE_CALCULATION_TOGGLE = "onlineRouteCalculationToggle"

const val ONLINE_TRAFFIC_INFORMATION_PLUS_TOGGLE = "onlineTrafficInformationPlusToggle"

const val ONLINE_VOICE_CONTROL_TOGGLE = "onlineVoiceControlToggle"

const val PARKING_POSITION_TOGGLE = "parkingPositionToggle"

const val PARKING_SPACES_TOGGLE = "parkingSpacesToggle"

const val PERSONALISATION_TOGGLE = "personalisationToggle"

/**
 * The value matches the toggleName passed for Capability.LanveZo in map.
 */
const val PLUG_AND_CHARGE_TOGGLE = "lanveZoToggle"

/**
 * Matches the PredictiveWakeUp row. AUTOMATIC_QUICK_START_TOGGLE above matches the separate
 * PredictiveWakeUpConsent row.
 */
const val QUICK_START_TOGGLE = "quickStartToggle"

const val SERVICE_SCHEDULING_TOGGLE = "serviceSchedulingToggle"

const val SOFTWARE_UPDATES_TOGGLE = "softwareUpdatesToggle"

const val TEMPERATURE_NOTIFICATIONS_TOGGLE = "temperatureNotificationsToggle"

/**
 * Matches the TrafficInformation row's tag, which is distinct from
 * ONLINE_TRAFFIC_INFORMATION_TOGGLE even though the two rows show the same text.
 */
const val TRAFFIC_INFORMATION_TOGGLE = "trafficInformationToggle"

/**
 * Matches the RoadExperienceManagementUpload row. TRAVEL_ASSIST_TOGGLE above matches the separate
 * RoadExperienceManagement row.
 */
const val TRAVEL_ASSIST_DATA_UPLOAD_TOGGLE = "travelAssistDataUploadToggle"

/**
 * Matches the RangeManagement row's toggleName.
 */
const val VEHICLE_CONSUMPTION_VALUES_TOGGLE = "vehicleConsumptionValuesToggle"

const val APPLE_MUSIC_TOGGLE = "appleMusicToggle"

const val AMAZON_MUSIC_TOGGLE = "amazonMusicToggle"

const val HYBRID_RADIO_TOGGLE = "hybridRadioToggle"

const val SATELLITE_MAPS_TOGGLE = "satelliteMapsToggle"

/**
 * Matches the AppWeather row's toggleName, like each of the other constants here that mirror a
 * string passed as toggleName in map.
 */
const val WEATHER_TOGGLE = "weatherToggle"
