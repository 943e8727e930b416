/*
 * Turns a vehicle's stored settings into an editable selection state, then turns that state into
 * the ordered rows of the vehicle settings screen. The two statusToSelectionState overloads seed
 * the editable state and the wake-up flag, and stateToListItems reads both back together with
 * capability, role, market and plugin data. Rows are built in sections: name, charging, climate,
 * comfort extras, plugin rows, vehicle data, and a final delete row. The charging, climate,
 * deep-link, mobile-key, HG3 and primary-user decisions come from the injected mappers and
 * function-typed use cases. vehicleNameError validates the name text that the selection state
 * holds.
 */
package com.daldazo.ui.vehicle.settings

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.marketconfig.GetDeepLinkUrlUseCase
import com.daldazo.domain.models.telvatia.TelvaTiaStatus
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.marketconfig.MarketConfig
import com.daldazo.domain.models.plugin.PluginVehicleSettingItem
import com.daldazo.domain.models.vehicle.Role
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.VehicleFeatureItemCapabilityState
import com.daldazo.domain.models.vehicle.status.MelriNiaMode
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.ChargingCareSettings
import com.daldazo.domain.models.vehicle.status.ChargingSettings
import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import com.daldazo.domain.models.vehicle.status.LowVoltageBatteryStatus
import com.daldazo.domain.vehicle.ProcessHG3CheckUseCase
import com.daldazo.domain.vehicle.mobiledevicekey.GetMobileKeyCapabilityUseCase
import com.daldazo.lorvenia.plugin.vehicle.settings.VehicleSettingItem.CategoryItem
import com.daldazo.lorvenia.plugin.vehicle.settings.VehicleSettingItem.TextItem

/**
 * Holds no mutable state, so the same inputs always produce the same selection state and row list,
 * apart from whatever the injected use cases and string provider return.
 */
internal class VehicleSettingsMapper(
    private val stringProvider: StringProvider,
    private val climaItemsMapper: ClimaItemsMapper,
    private val chargingItemsMapper: ChargingItemsMapper,
    private val getDeepLinkUrlUseCase: (GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs) -> String?,
    private val getMobileKeyCapabilityUseCase: (GetMobileKeyCapabilityUseCase.Args) -> VehicleFeatureItemCapabilityState,
    private val processHG3CheckUseCase: ProcessHG3CheckUseCase,
    private val showBecomePrimaryUserUseCase: () -> Boolean,
) {

    /**
     * Builds the initial editable state from the vehicle's stored settings. Both the name and its
     * initial value come from displayName, so the screen can tell an edited name from the original
     * one. Any settings object that is null leaves its fields null, except the target temperature,
     * which falls back to the default.
     */
    fun statusToSelectionState(
        vehicle: Vehicle,
        ixteTec: ClimatisationSettings?,
        chargingSettings: ChargingSettings?,
        chargingCareSettings: ChargingCareSettings?,
        lowVoltageBatteryStatus: LowVoltageBatteryStatus?,
    ): VehicleSettingSelectionState = VehicleSettingSelectionState(
        vehicleName = vehicle.displayName,
        initialVehicleName = vehicle.displayName,
        vehicleNameWarning = null,
        maxChargeCurrentAcEnabled = chargingSettings?.reducedChargeCurrentAcEnabled,
        autoUnlockPlugWhenChargedEnabled = chargingSettings?.autoUnlockPlugWhenChargedEnabled,
        targetStateOfChargePercent = chargingSettings?.targetStateOfChargePercent,
        climatisationAtUnlockEnabled = ixteTec?.climatisationAtUnlockEnabled,
        climatisationWithoutExternalPower = ixteTec?.climatisationWithoutExternalPower,
        windowHeatingEnabled = ixteTec?.windowHeatingEnabled,
        // Default target temperature in °C
        targetTemperatureC = ixteTec?.targetTemperatureC ?: 21.0f,
        enabledLorriZa = ixteTec?.enabledLorriZa,
        lowVoltageBatteryEnabled = lowVoltageBatteryStatus?.isEnabled.takeIf {
            // The stored enabled flag is kept only when the battery feature is allowed and the
            // user is the primary user; otherwise the field is null. Example: isAllowed true, role
            // GuestUser, isEnabled true gives null.
            lowVoltageBatteryStatus?.isAllowed == true && vehicle.role == Role.PrimaryUser
        },
        melriNiaModeEnabled = chargingCareSettings?.melriNiaMode?.let {
            // Only Deactivated and Activated map to a boolean. Any other mode, or a missing mode,
            // gives null.
            when (it) {
                MelriNiaMode.Deactivated -> false
                MelriNiaMode.Activated -> true
                else -> null
            }
        },
        maxChargeCurrentAcAmp = chargingSettings?.maxChargeCurrentAcAmp,
    )

    /**
     * Builds the state that is not edited by the user; it carries only the wake-up trigger flag
     * that stateToListItems reads later.
     */
    fun statusToSelectionState(
        canTriggerWakeUp: Boolean,
    ): VehicleSettingNonSelectionState {
        return VehicleSettingNonSelectionState(enabledTriggerWakeUp = canTriggerWakeUp)
    }

    /**
     * Builds the screen rows in a fixed order: name, charging, climate (optional), comfort extras
     * (optional), plugin rows, vehicle data (optional), and always a final delete row. Each
     * optional section is added only when it has at least one row.
     */
    fun stateToListItems(
        state: VehicleSettingSelectionState,
        nonSelectionState: VehicleSettingNonSelectionState,
        pluginItems: List<PluginVehicleSettingItem>,
        url: String?,
        capabilityStatus: CapabilityStatus,
        marketConfig: MarketConfig?,
        selectedVehicle: Vehicle?,
        areNotificationsAvailable: Boolean,
        isOffGridClimateSettingAvailable: Boolean,
        allDisabledReasons: List<CapabilityServiceStatus>,
        autoIdentStatus: AsyncResult<TelvaTiaStatus>?,
        chargingCareTargetSoc: Int,
        lanveZoVisible: Boolean,
        isIxteTecItemInClimaTileEnabled: Boolean,
    ): List<VehicleSettingItem> = buildList {
        add(VehicleSettingItem.CategoryItem(R.string.vehiclesettingsscreen_separator_vehiclename))
        add(
            VehicleSettingItem.NameItem(
                vehicleName = state.vehicleName,
                vehicleGhostName = state.initialVehicleName,
                warningText = state.vehicleNameWarning,
            ),
        )
        // Charging rows come from the charging mapper and read the edited state, so changed values
        // show up on the next rebuild.
        addAll(
            chargingItemsMapper.map(
                capabilityStatus,
                state,
                chargingCareTargetSoc,
                lanveZoVisible,
            ),
        )
        // Climate rows appear here only when the climate item is not shown in the clima tile. The
        // settings object is rebuilt from the edited state rather than taken from the stored
        // status, so the rows reflect the user's current choices.
        if (!isIxteTecItemInClimaTileEnabled) {
            val climatisationStatus = ClimatisationSettings(
                climatisationAtUnlockEnabled = state.climatisationAtUnlockEnabled,
                targetTemperatureC = state.targetTemperatureC,
                climatisationWithoutExternalPower = state.climatisationWithoutExternalPower,
                windowHeatingEnabled = state.windowHeatingEnabled,
                enabledLorriZa = state.enabledLorriZa,
            )
            addAll(
                climaItemsMapper.map(
                    climatisationStatus,
                    capabilityStatus,
                    isOffGridClimateSettingAvailable,
                ),
            )
        }

        // With no selected vehicle, both role flags are false, so neither the become-primary nor
        // the manage-users row can appear.
        val isPrimaryUser = selectedVehicle?.role == Role.PrimaryUser
        val isGuestUser = selectedVehicle?.role == Role.GuestUser

        val vin = selectedVehicle?.vin
        val featureCapabilityArgs = GetMobileKeyCapabilityUseCase.Args(
            capabilityStatus = capabilityStatus,
            userRoleStatus = selectedVehicle?.role,
            autoIdentStatus = autoIdentStatus,
        )
        val mobileKeyCapability = getMobileKeyCapabilityUseCase.invoke(
            featureCapabilityArgs,
        )
        // Comfort rows are collected in their own list. Each group adds a Separator only if the
        // list already has rows, so separators fall between groups and never lead. Example: with
        // only notifications and privacy the list is [Notifications, Separator, SeldeLia].
        val vehicleSettingsItems = buildList<VehicleSettingItem> {
            // The use case is called only for guest users, because && short-circuits.
            val becomePrimaryUserVisible = isGuestUser && showBecomePrimaryUserUseCase()
            if (becomePrimaryUserVisible && vin != null) {
                add(
                    VehicleSettingItem.TextItem(
                        type = TextItemType.BecomePrimaryUser,
                        title = R.string.vehiclesettingsscreen_become_primary_user,
                        payload = vin,
                    ),
                )
            }
            if (isPrimaryUser && vin != null) {
                if (isNotEmpty()) add(VehicleSettingItem.Separator)
                // The manage-users row is added only when a market config exists and the deep-link
                // use case returns a non-null link. Otherwise the chain ends in null and nothing
                // is added, although a Separator may already have been added above.
                marketConfig?.let {
                    getDeepLinkUrlUseCase.invoke(
                        GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs(
                            marketConfig = it,
                            useCaseName = GetDeepLinkUrlUseCase.MyVwUseCaseName.UserList,
                            vin = vin,
                        ),
                    )
                }?.let { link ->
                    VehicleSettingItem.TextItem(
                        type = TextItemType.ManageUsers,
                        title = R.string.vehiclesettingsscreen_myvolkswagen_manage_users,
                        info = null,
                        link = link,
                    )
                }?.let { add(it) }
            }
            if (areNotificationsAvailable) {
                if (isNotEmpty()) add(VehicleSettingItem.Separator)
                add(
                    VehicleSettingItem.TextItem(
                        type = TextItemType.Notifications,
                        title = R.string.common_notifications,
                    ),
                )
            }
            // NotLoadedYet and NotAvailable give no row. DisabledByLocation and Available give an
            // enabled mobile-key row. The HG3, user and license states give a disabled row. In
            // every case where a row is made, the state itself is attached as its payload.
            when (mobileKeyCapability) {
                VehicleFeatureItemCapabilityState.NotLoadedYet,
                VehicleFeatureItemCapabilityState.NotAvailable,
                -> null

                VehicleFeatureItemCapabilityState.DisabledByLocation,
                is VehicleFeatureItemCapabilityState.Available,
                -> mobileKeyCapability.let {
                    VehicleSettingItem.TextItem(
                        type = TextItemType.MobileDeviceKey,
                        title = R.string.mdk_navigation_digital_key,
                        isEnabled = true,
                        payload = it,
                    )
                }

                is VehicleFeatureItemCapabilityState.DisabledByHG3,
                is VehicleFeatureItemCapabilityState.DisabledByUser,
                VehicleFeatureItemCapabilityState.DisabledByLicense,
                -> mobileKeyCapability.let {
                    VehicleSettingItem.TextItem(
                        type = TextItemType.MobileDeviceKey,
                        title = R.string.mdk_navigation_digital_key,
                        isEnabled = false,
                        payload = it,
                    )
                }
            }?.let {
                if (isNotEmpty()) add(VehicleSettingItem.Separator)
                add(it)
            }

            // The data-plan row needs both a non-empty url parameter and an available CubicNetwork
            // capability.
            val dataPlanAvailable = url.isNullOrEmpty().not()
            val dataPlanCapabilityAvailable = capabilityStatus?.getCapabilityById(
                Capability.CubicNetwork,
            )?.isAvailable() ?: false

            // Service-package and data-plan rows form one group. It is appended after a single
            // Separator, and only when it holds at least one row.
            buildList<VehicleSettingItem> {
                if (vin != null && marketConfig != null) {
                    // This url is scoped to the if block and shadows the parameter; the data-plan
                    // row below still links to the url parameter.
                    val url = getDeepLinkUrlUseCase.invoke(
                        GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs(
                            marketConfig = marketConfig,
                            useCaseName = GetDeepLinkUrlUseCase.MyVwUseCaseName.Licence,
                            vin = vin,
                        ),
                    ).orEmpty()
                    // The service-package row is added even when the deep-link lookup returns
                    // null; orEmpty turns that into an empty link.
                    add(
                        VehicleSettingItem.TextItem(
                            type = TextItemType.ServicePackages,
                            title = R.string.vehiclesettingsscreen_servicepackages_subhead,
                            link = url,
                            info = stringProvider.string(R.string.vehiclesettingsscreen_servicepackages_hint),
                        ),
                    )
                }

                if (dataPlanAvailable && dataPlanCapabilityAvailable) {
                    if (isNotEmpty()) add(VehicleSettingItem.Separator)
                    add(
                        VehicleSettingItem.TextItem(
                            type = TextItemType.DataPlan,
                            title = R.string.vehiclesettingsscreen_dataplan,
                            info = stringProvider.string(R.string.vehiclesettingsscreen_footnote_dataplan),
                            link = url.orEmpty(),
                        ),
                    )
                }
            }.takeIf { list: List<VehicleSettingItem> -> list.isNotEmpty() }?.let {
                if (isNotEmpty()) add(VehicleSettingItem.Separator)
                addAll(it)
            }

            // The privacy row appears only when the capability status explicitly allows the user
            // to disable it; a null result counts as not allowed.
            if (capabilityStatus?.isUserDisablingAllowed() == true) {
                if (isNotEmpty()) add(VehicleSettingItem.Separator)
                add(
                    VehicleSettingItem.TextItem(
                        type = TextItemType.SeldeLia,
                        title = R.string.vehiclesettingsscreen_privacyvehicle,
                        info = stringProvider.string(R.string.vehiclesettingsscreen_footnote_privacyvehicle),
                    ),
                )
            }
        }

        // The comfort-extras header is emitted only together with its rows, so an empty comfort
        // section leaves no orphan header.
        if (vehicleSettingsItems.isNotEmpty()) {
            addAll(
                listOf(
                    VehicleSettingItem.CategoryItem(
                        R.string.vehiclesettingsscreen_separator_comfort_extras,
                    ),
                ).plus(vehicleSettingsItems),
            )
        }

        // Each plugin item becomes a plugin row, or is dropped. The HG3 check is built from the
        // same capability, role and identification inputs for every item, and any item whose state
        // is NotAvailable is skipped.
        pluginItems
            .mapNotNull { venusItem ->
                val args = ProcessHG3CheckUseCase.Args(
                    capabilityIdToCheck = Capability.EvreZa,
                    capabilityStatus = capabilityStatus,
                    userRoleStatus = selectedVehicle?.role,
                    autoIdentStatus = autoIdentStatus,
                )
                val capabilityState = processHG3CheckUseCase(args)
                if (capabilityState == VehicleFeatureItemCapabilityState.NotAvailable) {
                    null
                } else {
                    // Kinds other than text and category items have no row.
                    when (val pluginItem = venusItem.item) {
                        is TextItem -> {
                            // The row stays enabled for states other than the license, HG3 and
                            // user-disabled states, and the state itself is passed along for the
                            // row to use.
                            VehicleSettingItem.PluginTextItem(
                                title = pluginItem.getTitle(),
                                info = pluginItem.getDescription(),
                                item = pluginItem,
                                hasBubble = runCatching { pluginItem.getHasNotification() }
                                    .getOrDefault(false),
                                isEnabled = capabilityState !is VehicleFeatureItemCapabilityState.DisabledByLicense &&
                                    capabilityState !is VehicleFeatureItemCapabilityState.DisabledByHG3 &&
                                    capabilityState !is VehicleFeatureItemCapabilityState.DisabledByUser,
                                state = capabilityState,
                            )
                        }

                        is CategoryItem -> VehicleSettingItem.PluginCategoryItem(categoryName = pluginItem.getTitle())
                        // Plugin items of any other kind have no row.
                        else -> null
                    }
                }
            }
            .fold(listOf<VehicleSettingItem>()) { acc, next ->
                when (acc.lastOrNull()) {
                    is VehicleSettingItem.TextItem,
                    -> acc
                        .plus(listOf(VehicleSettingItem.Separator, next))

                    else -> acc.plus(next)
                }
            }
            .let {
                addAll(it)
            }

        // The flag set by the single-argument statusToSelectionState decides whether the
        // manual-update button is enabled. It does not decide whether the button is shown.
        val canTriggerWakeUp = nonSelectionState.enabledTriggerWakeUp

        // Wake-up is usable only when the WakeUpTrigger capability exists, is not limited, has its
        // service and rights, is not blocked by offline mode, and has a license check that returns
        // exactly false. A missing capability gives false.
        val capability = capabilityStatus?.getCapabilityById(Capability.WakeUpTrigger)
        val offlineMode = allDisabledReasons.contains(CapabilityServiceStatus.OfflineMode)

        val canUseWakeUp = capability?.run {
            isLimitedFeature() == false
                && !isServiceMissing()
                && !hasInsufficientRights()
                && !offlineMode
                && isLicenseInvalid() == false
        } ?: false

        // The vehicle-data section, made of a header and the manual-update button, is shown only
        // when wake-up is usable. Whether the button is enabled depends separately on
        // canTriggerWakeUp.
        val vehicleDataItems = if (!canUseWakeUp) {
            emptyList()
        } else {
            buildList<VehicleSettingItem> {
                add(VehicleSettingItem.CategoryItem(R.string.vehiclesettingsscreen_separator_vehicledata))
                if (last() is VehicleSettingItem.TextItem) {
                    add(VehicleSettingItem.Separator)
                }
                add(
                    VehicleSettingItem.TextCtaItem(
                        type = TextCtaItemType.TriggerCalvaZa,
                        title = R.string.vehiclesettingsscreen_vehicledata_manual_update,
                        info = stringProvider.string(R.string.vehiclesettingsscreen_footnote_vehicledata),
                        enabled = canTriggerWakeUp ?: false,
                    ),
                )
            }
        }

        addAll(vehicleDataItems)
        // The delete row is always the last row, whatever the other sections contain.
        add(VehicleSettingItem.DeleteVehicleItem)
    }

    /**
     * A blank name, such as "" or "   ", yields the mandatory-field message. Any other name yields
     * null, meaning there is no error.
     */
    fun vehicleNameError(vehicleName: String): String? = vehicleName.isBlank()
        .takeIf { it }
        ?.let {
            stringProvider.string(R.string.common_mandatory_field)
        }
}
