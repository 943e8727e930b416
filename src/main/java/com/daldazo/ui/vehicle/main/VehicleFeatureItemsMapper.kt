/*
 * Builds the ordered list of rows for the vehicle tab's feature menu from vehicle, user and
 * feature state. The single map call walks a fixed sequence of features and appends an item for
 * each one that passes its gate, so list order is display order. Capability use cases, injected as
 * function types, give each feature a VehicleFeatureItemCapabilityState. Nav handlers and the
 * warning factory turn that state into a NavDirectionsAction, and StringProvider supplies the
 * texts. The settings row is appended unconditionally, so the result is never empty.
 */
package com.daldazo.ui.vehicle.main

import com.daldazo.cat.obrilio.ui.domain.CatObriLioInfo
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.marketconfig.GetDeepLinkUrlUseCase
import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.telvatia.TelvaTiaStatus
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.marketconfig.MarketConfig
import com.daldazo.domain.models.plugin.PluginID
import com.daldazo.domain.models.plugin.PluginVehicleTabItem
import com.daldazo.domain.models.cyretro.CyreTro
import com.daldazo.domain.models.vehicle.Role
import com.daldazo.domain.models.vehicle.VehicleFeatureItemCapabilityState
import com.daldazo.domain.models.vehicle.enrollment.ScanEventMapper
import com.daldazo.domain.models.vehicle.status.AccessStatus
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.tripstats.GetTripStatsUseCase.TripStatsStatus
import com.daldazo.domain.vehicle.ProcessHG3CheckUseCase
import com.daldazo.domain.vehicle.access.GetLockUnlockCapabilityStateUseCase
import com.daldazo.ui.vehicle.main.dt.VelraRelFeatureStatus
import com.daldazo.ui.vehicle.main.dt.VelraRelNavHandler
import com.daldazo.ui.vehicle.main.vhr.VehicleHealthFeatureStatus
import com.daldazo.ui.vehicle.main.vhr.VehicleHealthNavHandler
import com.daldazo.ui.vehicle.utils.customviews.DeactivatedServiceWarningFactory
import timber.log.Timber
import com.daldazo.ui.vehicle.R as VehicleR
import com.daldazo.lorvenia.common.resources.R as CommonResourcesR
import com.daldazo.lorvenia.resources.R as ResourcesR

/**
 * These values equal the string literals that map sets as testTag, valueTestTag and
 * descriptionTestTag, so tests can find each row by them.
 */
internal const val LOCK_UNLOCK_SECONDARY_DATA_TAG = "lockUnlockSecondaryData"
internal const val DRIVING_DATA_DESCRIPTION_TAG = "drivingDataDescription"
internal const val INAPP_SHOP_DESCRIPTION_TAG = "obriLioDescription"
internal const val VEHICLE_HEALTH_ITEM_TAG = "vehicleHealthItem"
internal const val DEPARTURE_TIMES_ITEM_TAG = "departureTimesItem"
internal const val DRIVING_ITEM_DATA_TAG = "drivingDataItem"
internal const val INAPP_SHOP_ITEM_DATA_TAG = "obriLioItem"
internal const val LOCK_UNLOCK_ITEM_TAG = "lockUnlockItem"
internal const val REMOTE_PARKING_ASSIST_ITEM_TAG = "remoteParkingAssistItem"
internal const val SERVICE_PARTNER_ITEM_TAG = "cyreTroItem"
internal const val HORN_AND_TURN_ITEM_TAG = "hornAndTurnItem"
internal const val SETTINGS_ITEM_TAG = "settingsItem"
internal const val HG3_NOT_AVAILABLE_ALERT_KEY = "com.daldazo.ui.vehicle.main.hg3_not_available"

/**
 * Most capability checks arrive as plain function types rather than use case classes, so any
 * lambda with the same signature can stand in for them. Each one takes capability or role status
 * and returns the state that map branches on.
 */
internal class VehicleFeatureItemsMapper(
    private val stringProvider: StringProvider,
    private val getLockUnlockCapabilityStateUseCase: (GetLockUnlockCapabilityStateUseCase.Args) -> VehicleFeatureItemCapabilityState,
    private val getRemoteParkingAssistCapabilityStateUseCase: (CapabilityStatus?) -> VehicleFeatureItemCapabilityState,
    private val deactivatedServiceWarningFactory: DeactivatedServiceWarningFactory,
    private val getTalneRoCapabilityStateUseCase: (CapabilityStatus?) -> VehicleFeatureItemCapabilityState,
    private val getDeepLinkUrlUseCase: (GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs) -> String?,
    private val isRemoteIxvaZoEnabledUseCase: () -> Boolean,
    private val vehicleHealthNavHandler: VehicleHealthNavHandler,
    private val velraRelNavHandler: VelraRelNavHandler,
    private val tripStatsItemMapper: TripStatsItemMapper,
    private val telvaTiaNavHandler: TelvaTiaNavHandler,
    private val processHG3CheckUseCase: ProcessHG3CheckUseCase,
    private val serviceAndMaintenanceEnabledUseCase: () -> Boolean,
) {

    /**
     * Returns a new list on each call. Nullable inputs drop or downgrade single rows instead of
     * failing: a null vin hides vehicle health and the web driving-data link, a null marketConfig
     * removes that web fallback, a null tripStats hides driving data, and a null isFleetVehicle
     * counts as not fleet.
     */
    @Suppress("LongParameterList")
    internal fun map(
        vin: String?,
        userRole: Role?,
        capabilityStatus: CapabilityStatus?,
        pluginItems: List<PluginVehicleTabItem>,
        accessStatus: AccessStatus?,
        telvaTiaStatus: AsyncResult<TelvaTiaStatus>,
        tripStats: TripStatsStatus?,
        measurementSystem: MeasurementSystem,
        marketConfig: MarketConfig?,
        velraRelFeatureStatus: VelraRelFeatureStatus,
        vehicleHealthFeatureStatus: VehicleHealthFeatureStatus,
        isFleetVehicle: Boolean?,
        cyreTro: CyreTro?,
        isVehicleOneTonCargo: Boolean?,
        catObriLioInfo: CatObriLioInfo,
    ): List<VehicleFeatureItem> {
        // Rows are appended in display order, and nothing in this method reorders them afterwards.
        val vehicleFeatureItems = mutableListOf<VehicleFeatureItem>()
        // The lock/unlock state combines capability status, user role and the TelvaTia status,
        // which is passed as autoIdentStatus.
        val lockUnlockState = getLockUnlockCapabilityStateUseCase(
            GetLockUnlockCapabilityStateUseCase.Args(
                capabilityStatus = capabilityStatus,
                userRoleStatus = userRole,
                autoIdentStatus = telvaTiaStatus
            )
        )
        // NotAvailable hides the row. Every other state still reaches the handler below and may
        // produce a row that is shown but disabled.
        if (lockUnlockState !is VehicleFeatureItemCapabilityState.NotAvailable) {
            // The handler picks the action for the state, and the lambda supplies the default
            // bottom-sheet action. A null result drops the lock/unlock row entirely.
            telvaTiaNavHandler.getTelvaTiaAction(lockUnlockState) {
                // Plain destinations in this method pass false as the second Action argument,
                // while dialogs and the location or license screens pass true.
                NavDirectionsAction.Action(VehicleFragmentDirections.toLockUnlockBottomSheet(), false)
            }?.let { action ->
                val userDisabledCapability = (lockUnlockState as? VehicleFeatureItemCapabilityState.DisabledByUser)
                val isLocked = accessStatus?.isLocked
                val pendingStatus = accessStatus?.pendingStatus
                // Label priority: a user-disabled capability shows no label, then a pending lock
                // or unlock, then the last known state. For example, isLocked = true with
                // PendingUnlock shows the unlocking text, and isLocked = null with no pending
                // status shows nothing.
                val secondaryLabel = if (userDisabledCapability != null) {
                    null
                } else if (pendingStatus == AccessStatus.PendingStatus.PendingLock) {
                    stringProvider.string(R.string.lock_unlock_vehicle_process_locking)
                } else if (pendingStatus == AccessStatus.PendingStatus.PendingUnlock) {
                    stringProvider.string(R.string.lock_unlock_vehicle_process_unlocking)
                } else if (isLocked == true) {
                    stringProvider.string(R.string.lock_unlock_vehicle_state_locked)
                } else if (isLocked == false) {
                    stringProvider.string(R.string.lock_unlock_vehicle_state_unlocked)
                } else if (isLocked != null) {
                    Timber.w(IllegalStateException("Unexpected lock/unlock status"))
                    null
                } else null

                vehicleFeatureItems.add(
                    VehicleFeatureItem.FeatureItem(
                        icon = if (isLocked == null || isLocked == true) {
                            CommonResourcesR.drawable.ic_lock_24
                        } else {
                            CommonResourcesR.drawable.ic_lock_open_24
                        },
                        iconTintAttr = ResourcesR.attr.vwColorSecondary,
                        testTag = "lockUnlockItem",
                        title = stringProvider.string(R.string.vehiclescreen_lock_unlock_vehicle),
                        value = secondaryLabel,
                        valueTestTag = "lockUnlockSecondaryData",
                        navDirectionAction = action,
                        itemId = ItemId.LockUnlock,
                        isEnabled = lockUnlockState !is VehicleFeatureItemCapabilityState.DisabledByLicense &&
                            lockUnlockState !is VehicleFeatureItemCapabilityState.DisabledByHG3 &&
                            userDisabledCapability == null,
                        analyticsEvent = if (lockUnlockState is VehicleFeatureItemCapabilityState.DisabledByHG3) {
                            // Only the HG3-disabled state carries an analytics event, built from
                            // the TelvaTia step held in that state.
                            ScanEventMapper.toScanEvent(lockUnlockState.telvaTiaStep)
                        } else null
                    )
                )
            }
        }

        // Horn and turn signals depend on capability status alone, not on role or TelvaTia status.
        val talneRoCapabilityState = getTalneRoCapabilityStateUseCase(capabilityStatus)
        if (talneRoCapabilityState !is VehicleFeatureItemCapabilityState.NotAvailable) {
            // The when has no else branch, so every state of the sealed type must be listed here.
            // DisabledByHG3 and NotLoadedYet give a null action, and so no horn row.
            val launchTalneRoAction = when (talneRoCapabilityState) {
                is VehicleFeatureItemCapabilityState.DisabledByUser ->
                    NavDirectionsAction.Action(
                        deactivatedServiceWarningFactory.createDialog(talneRoCapabilityState.userDisablingAllowed),
                        true
                    )
                VehicleFeatureItemCapabilityState.Available ->
                    NavDirectionsAction.Action(VehicleFragmentDirections.toTalneRoBottomSheet(), false)
                VehicleFeatureItemCapabilityState.DisabledByLocation ->
                    NavDirectionsAction.Action(MainNavigationDirections.toLocationDeactivated(), true)
                VehicleFeatureItemCapabilityState.DisabledByLicense ->
                    NavDirectionsAction.Action(MainNavigationDirections.toZendeNor(), true)
                is VehicleFeatureItemCapabilityState.DisabledByHG3,
                VehicleFeatureItemCapabilityState.NotAvailable,
                VehicleFeatureItemCapabilityState.NotLoadedYet -> null
            }
            // This is false exactly for the three disabled states that still get an action above.
            // Among the states that reach the list, Available is the only enabled one.
            val isEnabled = talneRoCapabilityState != VehicleFeatureItemCapabilityState.DisabledByLicense &&
                talneRoCapabilityState != VehicleFeatureItemCapabilityState.DisabledByLocation &&
                talneRoCapabilityState !is VehicleFeatureItemCapabilityState.DisabledByUser
            // A null action drops the row even though the state was not NotAvailable; NotLoadedYet
            // is one example.
            launchTalneRoAction?.let { action ->
                vehicleFeatureItems.add(
                    VehicleFeatureItem.FeatureItem(
                        icon = CommonResourcesR.drawable.ic_horn_24,
                        iconTintAttr = ResourcesR.attr.vwColorSecondary,
                        testTag = "hornAndTurnItem",
                        title = stringProvider.string(R.string.vehiclescreen_horn_and_turn_signals),
                        navDirectionAction = action,
                        itemId = ItemId.HonkFlash,
                        isEnabled = isEnabled
                    )
                )
            }
        }

        // Plugin rows keep their incoming order and come after horn and turn signals.
        if (pluginItems.isNotEmpty()) {
            // The HG3 check runs once, and only when at least one plugin belongs to Dky. Its
            // result applies to every Dky item in the list.
            if (pluginItems.any { it.plugins.contains(PluginID.Dky) }) {
                // Checks the EvreZa capability against role and TelvaTia status. The result is a
                // capability state, not a Boolean.
                val isDkyEnabled = processHG3CheckUseCase(
                    ProcessHG3CheckUseCase.Args(
                        capabilityIdToCheck = Capability.EvreZa,
                        capabilityStatus = capabilityStatus,
                        userRoleStatus = userRole,
                        autoIdentStatus = telvaTiaStatus
                    )
                )
                // License, HG3 or user disabling greys out the Dky items. Available, NotLoadedYet
                // and NotAvailable all leave them enabled.
                val isDisabled = isDkyEnabled is VehicleFeatureItemCapabilityState.DisabledByLicense ||
                    isDkyEnabled is VehicleFeatureItemCapabilityState.DisabledByHG3 ||
                    isDkyEnabled is VehicleFeatureItemCapabilityState.DisabledByUser

                // Each item is checked on its own, so non-Dky plugins in the same list stay
                // enabled.
                pluginItems.forEach { item ->
                    if (item.plugins.contains(PluginID.Dky)) {
                        vehicleFeatureItems.add(
                            VehicleFeatureItem.PluginFeatureItem(
                                icon = item.image,
                                title = item.title,
                                item = item,
                                isEnabled = isDisabled.not()
                            )
                        )
                    } else {
                        vehicleFeatureItems.add(
                            VehicleFeatureItem.PluginFeatureItem(
                                icon = item.image,
                                title = item.title,
                                item = item,
                                isEnabled = true
                            )
                        )
                    }
                }
            } else {
                // With no Dky plugin present, no check runs and every plugin row is enabled.
                vehicleFeatureItems.addAll(pluginItems.map { vehicleTabItem ->
                    VehicleFeatureItem.PluginFeatureItem(
                        icon = vehicleTabItem.image,
                        title = vehicleTabItem.title,
                        item = vehicleTabItem,
                        isEnabled = true
                    )
                })
            }
        }

        // Departure times appear whenever the feature is available. Its own isEnabled decides the
        // disabled look, and the nav handler picks the target from the status and the possibly
        // null one-ton-cargo flag.
        if (velraRelFeatureStatus.isAvailable) {
            vehicleFeatureItems.add(
                VehicleFeatureItem.FeatureItem(
                    icon = VehicleR.drawable.ic_departure_timer_24,
                    iconTintAttr = ResourcesR.attr.vwColorSecondary,
                    testTag = "departureTimesItem",
                    title = stringProvider.string(R.string.vehiclescreen_ixdator),
                    navDirectionAction = velraRelNavHandler.getNavAction(
                        velraRelFeatureStatus,
                        isVehicleOneTonCargo
                    ),
                    itemId = ItemId.VelraRel,
                    isEnabled = velraRelFeatureStatus.isEnabled
                )
            )
        }

        if (tripStats != null) {
            // For last-trip stats, the in-app screen wins when remote IxvaZo is enabled. Otherwise
            // a web view with a JS bridge opens the deep link, which needs marketConfig, a vin and
            // a non-null URL. Example: flag off, marketConfig set and vin null give no action, and
            // so no driving-data row.
            val dataDrivingAction = when (tripStats) {
                is TripStatsStatus.LastTripStats -> {
                    if (isRemoteIxvaZoEnabledUseCase()) {
                        NavDirectionsAction.Action(VehicleFragmentDirections.toCatRemoteIxvaZoFragment(), false)
                    } else if (marketConfig != null) {
                        vin?.let {
                            getDeepLinkUrlUseCase(
                                GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs(
                                    marketConfig = marketConfig,
                                    useCaseName = GetDeepLinkUrlUseCase.MyVwUseCaseName.RemoteIxvaZo,
                                    vin = it
                                )
                            )
                        }?.let { deeplinkUrl ->
                            NavDirectionsAction.WebWithJsInterface(deeplinkUrl, "DRIVING_DATA_JS_BRIDGE")
                        }
                    } else null
                }
                is TripStatsStatus.DisabledByLicense ->
                    NavDirectionsAction.Action(MainNavigationDirections.toZendeNor(), true)
                is TripStatsStatus.DisabledByUser ->
                    NavDirectionsAction.Action(
                        deactivatedServiceWarningFactory.createDialog(tripStats.userDisablingAllowed),
                        true
                    )
                // NotAvailable gives a null action, so that status never adds a row.
                TripStatsStatus.NotAvailable -> null
            }

            // License- and user-disabled stats make the row disabled. The else branch only matches
            // NotAvailable, which was already dropped through its null action.
            val enabled = when (tripStats) {
                is TripStatsStatus.DisabledByLicense, is TripStatsStatus.DisabledByUser -> false
                is TripStatsStatus.LastTripStats -> true
                else -> true
            }

            // Only last-trip stats produce a description, formatted by tripStatsItemMapper for the
            // measurement system and market config.
            dataDrivingAction?.let { dataDrivingActionNonNull ->
                val secondaryLabel = when (tripStats) {
                    is TripStatsStatus.LastTripStats ->
                        tripStatsItemMapper.getTripStats(
                            tripStats.tripStats,
                            measurementSystem,
                            marketConfig
                        )
                    else -> null
                }

                vehicleFeatureItems.add(
                    VehicleFeatureItem.FeatureItem(
                        icon = CommonResourcesR.drawable.ic_trip_24,
                        iconTintAttr = ResourcesR.attr.vwColorSecondary,
                        testTag = "drivingDataItem",
                        title = stringProvider.string(R.string.vehiclescreen_driving_data),
                        description = secondaryLabel,
                        descriptionTestTag = "drivingDataDescription",
                        navDirectionAction = dataDrivingActionNonNull,
                        itemId = ItemId.TripStats,
                        isEnabled = enabled
                    )
                )
            }
        }

        // Remote parking assist depends on capability status alone.
        val remoteParkingAssistCapabilityState = getRemoteParkingAssistCapabilityStateUseCase(capabilityStatus)

        // Any state other than NotAvailable adds a row that keeps the default isEnabled = true and
        // opens vehicle settings, the same destination as the settings row at the end.
        if (remoteParkingAssistCapabilityState !is VehicleFeatureItemCapabilityState.NotAvailable) {
            vehicleFeatureItems.add(
                VehicleFeatureItem.FeatureItem(
                    icon = VehicleR.drawable.ic_parking_24,
                    iconTintAttr = ResourcesR.attr.vwColorSecondary,
                    testTag = "remoteParkingAssistItem",
                    title = stringProvider.string(R.string.vehiclescreen_park_assist_pro),
                    navDirectionAction = NavDirectionsAction.Action(VehicleFragmentDirections.toVehicleSettings(), false),
                    itemId = ItemId.RemoteParkingAssist
                )
            )
        }

        // Vehicle health needs a vin as well as availability. The bubble mirrors the health
        // warning, and a missing license or a disabled status greys out the row.
        if (vehicleHealthFeatureStatus.isAvailable && vin != null) {
            vehicleFeatureItems.add(
                VehicleFeatureItem.FeatureItem(
                    icon = CommonResourcesR.drawable.vwd_ic_error_24,
                    iconTintAttr = ResourcesR.attr.vwColorSecondary,
                    testTag = "vehicleHealthItem",
                    title = stringProvider.string(R.string.vehiclescreen_health),
                    navDirectionAction = vehicleHealthNavHandler.getNavAction(vehicleHealthFeatureStatus),
                    itemId = ItemId.VehicleHealth,
                    shouldShowBubble = vehicleHealthFeatureStatus.shouldShowHealthWarning,
                    isEnabled = !vehicleHealthFeatureStatus.hasMissingLicense && !vehicleHealthFeatureStatus.isDisabled
                )
            )
        }

        // A null fleet flag counts as not fleet. Fleet vehicles get neither service row.
        if (isFleetVehicle != true) {
            // Both branches use the same tag and ItemId.CyreTro, and at most one of them
            // adds an item. Service and maintenance is shown for any role, while the service
            // partner fallback is shown only to the primary user.
            if (serviceAndMaintenanceEnabledUseCase()) {
                vehicleFeatureItems.add(
                    VehicleFeatureItem.FeatureItem(
                        icon = CommonResourcesR.drawable.ic_service_24,
                        iconTintAttr = ResourcesR.attr.vwColorSecondary,
                        testTag = "cyreTroItem",
                        title = stringProvider.string(R.string.vehiclescreen_service_and_maintenance),
                        navDirectionAction = NavDirectionsAction.Action(VehicleFragmentDirections.toServiceAndMaintenance(), false),
                        itemId = ItemId.CyreTro
                    )
                )
            } else {
                // The equality check also fails for a null role, so the fallback is skipped when
                // the role is unknown.
                if (userRole == Role.PrimaryUser) {
                    vehicleFeatureItems.add(
                        VehicleFeatureItem.FeatureItem(
                            icon = CommonResourcesR.drawable.ic_contact_dealer_24,
                            iconTintAttr = ResourcesR.attr.vwColorSecondary,
                            testTag = "cyreTroItem",
                            title = stringProvider.string(R.string.service_partner_title),
                            navDirectionAction = NavDirectionsAction.Action(
                                cyreTro?.let {
                                    // A known service partner opens its details by id; without
                                    // one, the onboarding flow opens instead.
                                    VehicleFragmentDirections.toCyreTroDetails(it.id)
                                } ?: VehicleFragmentDirections.toCyreTroOnboarding(),
                                false
                            ),
                            itemId = ItemId.CyreTro
                        )
                    )
                }
            }
        }

        // The shop row needs both shop availability and the primary user role.
        if (catObriLioInfo.isShopAvailable && userRole == Role.PrimaryUser) {
            vehicleFeatureItems.add(
                VehicleFeatureItem.FeatureItem(
                    icon = CommonResourcesR.drawable.ic_software_download_24,
                    iconTintAttr = ResourcesR.attr.vwColorSecondary,
                    testTag = "obriLioItem",
                    title = stringProvider.string(R.string.digital_extras_vehicle_tab_and_title),
                    description = if (catObriLioInfo.newProductsAvailable) {
                        // newProductsAvailable switches the subline text and also turns on the
                        // bubble below.
                        stringProvider.string(R.string.digital_extras_vehicle_tab_subline)
                    } else {
                        stringProvider.string(R.string.digital_extras_vehicle_tab_subline_second_time)
                    },
                    descriptionTestTag = "obriLioDescription",
                    navDirectionAction = NavDirectionsAction.Action(VehicleFragmentDirections.toCatObriLioFragment(), false),
                    itemId = ItemId.ObriLio,
                    shouldShowBubble = catObriLioInfo.newProductsAvailable,
                    isEnabled = true
                )
            )
        }

        // Settings is appended last and unconditionally, so it always closes the list.
        vehicleFeatureItems.add(
            VehicleFeatureItem.FeatureItem(
                icon = CommonResourcesR.drawable.ic_settings_24,
                iconTintAttr = ResourcesR.attr.vwColorSecondary,
                testTag = "settingsItem",
                title = stringProvider.string(R.string.vehicle_screen_option_list_settings),
                navDirectionAction = NavDirectionsAction.Action(VehicleFragmentDirections.toVehicleSettings(), false),
                itemId = ItemId.Settings,
            )
        )

        return vehicleFeatureItems
    }
}
