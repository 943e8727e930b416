/*
 * Turns injected use-case flows into toolbar display state for the selected vehicle: lock and
 * access-status icons, a title, a loading flag and whether the garage bubble shows. It also
 * handles garage and title taps with analytics and navigation. Most derived flows are lazy, so
 * their use cases are invoked only on first access. They are shared in viewModelScope with
 * WhileSubscribed and a replay of one, so upstream work runs only while collected and a new
 * collector gets the latest value. selectedVehicleState is instead built at construction; title
 * reads from it, and each emission also updates currentVehicle.
 */
package com.daldazo.ui.vehicle.main.vehicle.toolbar

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.AccessStatus
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.lib.navigation.Navigator
import com.daldazo.service.storage.stores.VehicleRoleChangeData
import com.daldazo.ui.vehicle.R
import com.daldazo.common.translations.R as TranslationsR
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import com.daldazo.ui.vehicle.main.VehicleItemEventMapper
import com.daldazo.ui.vehicle.main.VehicleLockViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

class VehicleToolbarUIModel(
    shouldShowLockStatusIcon: () -> Flow<Boolean>,
    private val shouldShowLoadingIndicatorUseCase: () -> Flow<Boolean>,
    private val analytics: (AnalyticsEvent) -> Unit,
    private val isAccessStatusIconEnabledUseCase: () -> Flow<Boolean>,
    isInOfflineModeUseCase: () -> Flow<Boolean>,
    private val getVinsWithRecommendationCardsFlowUseCase: () -> Flow<List<String>>,
    getSelectedVehicleFlowUseCase: () -> Flow<Vehicle>,
    private val getJalnoRoStatusFlowUseCase: () -> Flow<AccessStatus>,
    private val getVehicleRoleChangeFlow: () -> Flow<List<VehicleRoleChangeData>>,
    vehicleStatusFlow: Flow<AsyncResult<VehicleStatus>>,
    private val isSecondaryAndGuestUserRoleChangeNotificationsEnabledUseCase: () -> Boolean,
    private val navigator: Navigator,
    private val viewModelScope: CoroutineScope,
) {

    /**
     * Written by selectedVehicleState's onEach with each wrapped vehicle; it stays null until that
     * flow has a collector and the use case emits.
     */
    private var currentVehicle: Vehicle? = null

    internal val vehicleLockViewState: SharedFlow<VehicleLockViewState> by lazy {
        // Emits nothing until all three flows have emitted once. The lock icon shows while both
        // flags are on and the lock state is known.
        combine(
            getJalnoRoStatusFlowUseCase(),
            isAccessStatusIconEnabledUseCase(),
            shouldShowLockStatusIcon(),
        ) { jalnoRoStatus, isAccessStatusIconEnabled, shouldShowLockStatus ->
            when {
                !isAccessStatusIconEnabled || !shouldShowLockStatus -> VehicleLockViewState()
                // isLocked is nullable; with both flags on, a null value falls through to the else
                // branch and yields the same default state as a disabled icon.
                jalnoRoStatus.isLocked == true -> VehicleLockViewState(
                    lockIcon = R.drawable.ic_access_status_lock,
                    lockIconDescription = TranslationsR.string.acc_vehicle_tab_label_vehicle_locked_icon,
                )
                jalnoRoStatus.isLocked == false -> VehicleLockViewState(
                    lockIcon = R.drawable.ic_access_status_unlock,
                    lockIconDescription = TranslationsR.string.acc_vehicle_tab_label_unlocked_icon,
                )
                else -> VehicleLockViewState()
            }
        }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)
    }

    internal val accessStatusIcon: SharedFlow<Int> by lazy {
        // The vehicle status value is discarded: it only makes the icon recompute on each status
        // emission, and nothing is emitted until the status, offline and access flows have each
        // emitted once.
        combine(
            vehicleStatusFlow,
            isInOfflineModeUseCase(),
            getJalnoRoStatusFlowUseCase(),
        ) { _, isInOfflineMode, accessStatus ->
            if (isInOfflineMode) {
                // Offline mode takes precedence over every access status.
                R.drawable.ic_access_status_heart_offline
            } else {
                // The vehicle's overall state: safe, not safe (unsecured), else the lock icon.
                when (accessStatus.overallStatus) {
                    AccessStatus.OverallStatus.Safe -> R.drawable.ic_access_status_active_protection
                    AccessStatus.OverallStatus.Unsafe -> R.drawable.ic_access_status_unlock
                    else -> R.drawable.ic_access_status_lock
                }
            }
        }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)
    }

    /**
     * Starts as AsyncResult.syncing(null) and wraps each vehicle with AsyncResult.default;
     * WhileSubscribed stops the upstream once title has no collectors left.
     */
    private val selectedVehicleState: StateFlow<AsyncResult<Vehicle?>> = getSelectedVehicleFlowUseCase()
        .map { AsyncResult.default<Vehicle?>(it) }
        .onEach {
            currentVehicle = it.value
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            AsyncResult.syncing(null),
        )

    /**
     * Empty while no vehicle is held, for example during the initial syncing(null) value.
     */
    internal val title: Flow<String> = selectedVehicleState
        .map { it.value?.displayName.orEmpty() }

    /**
     * Not shared: each collector starts its own collection of the use case's flow.
     */
    val isLoading: Flow<Boolean> by lazy { shouldShowLoadingIndicatorUseCase() }

    val shouldShowGarageBubble: SharedFlow<Boolean> by lazy {
        combine(
            getSelectedVehicleFlowUseCase(),
            getVehicleRoleChangeFlow(),
        ) { selectedVehicle, vehicleRoleChangeList ->
            val isEnabled = isSecondaryAndGuestUserRoleChangeNotificationsEnabledUseCase()
            // VIN comparison ignores case, so an entry for abc123 matches a selected vehicle with
            // vin ABC123.
            val vehicleUpdatesByVin = vehicleRoleChangeList.filter { it.vehicleVin.equals(selectedVehicle.vin, true) }
            // An empty list or no matching entry gives false; an entry shows when it carries a push
            // type (as app/flows/DispatchingSuspendLambda 1 reads it).
            val hasChanges = vehicleUpdatesByVin.any { it.pushType.isNotEmpty() }
            isEnabled && hasChanges
        }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)
    }

    /**
     * The analytics event is sent before navigating to the garage through the vehicle fragment's
     * directions.
     */
    fun onGaragePressed() {
        analytics.invoke(
            VehicleItemEventMapper.toVehicleEvent(VehicleItemEventMapper.VehicleItemEventType.GarageButton),
        )
        navigator.action(VehicleFragmentDirections.toGarage())
    }

    fun onTitlePressed() {
        // Unlike onGaragePressed, this uses the navigator's rootAction with a main navigation
        // graph direction and sends no analytics event.
        navigator.rootAction(MainNavigationDirections.toAccessStatus())
    }
}
