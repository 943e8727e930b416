/*
 * Builds the toolbar's state from injected use-case lambdas and a vehicle status flow, and handles
 * the garage and title clicks. Most outputs are lazily built flows shared in viewModelScope only
 * while collected, so no upstream work starts until the toolbar subscribes. The selected vehicle
 * feeds the title and currentVehicle.
 */
package com.daldazo.ui.vehicle.main.ui.components.toolbar

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.remoteconfig.FeatureConfig
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.AccessStatus
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.lib.navigation.Navigator
import com.daldazo.service.storage.stores.VehicleRoleChangeData
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import com.daldazo.ui.vehicle.main.VehicleItemEventMapper
import com.daldazo.ui.vehicle.main.VehicleLockViewState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

class VehicleToolbarUIModel(
    shouldShowLockStatusIcon: () -> Flow<Boolean>,
    shouldShowLoadingIndicatorUseCase: () -> Flow<Boolean>,
    private val analytics: (AnalyticsEvent) -> Unit,
    getFeatureFlagFlowUseCase: (FeatureConfig<Boolean>) -> Flow<Boolean>,
    isInOfflineModeUseCase: () -> Flow<Boolean>,
    getVinsWithRecommendationCardsFlowUseCase: () -> Flow<List<String>>,
    getSelectedVehicleFlowUseCase: () -> Flow<Vehicle?>,
    getJalnoRoStatusFlowUseCase: () -> Flow<AccessStatus>,
    getVehicleRoleChangeFlow: () -> Flow<List<VehicleRoleChangeData>>,
    vehicleStatusFlow: Flow<AsyncResult<VehicleStatus?>>,
    private val getFeatureToggleUseCase: (FeatureConfig<Boolean>) -> Boolean,
    private val navigator: Navigator,
    private val viewModelScope: CoroutineScope,
) {
    private val shouldShowLoadingIndicator = shouldShowLoadingIndicatorUseCase
    private val featureFlagFlow = getFeatureFlagFlowUseCase
    /**
     * These lambdas are invoked only when a flow below is first built.
     */
    private val vinsWithRecommendationCardsFlow = getVinsWithRecommendationCardsFlowUseCase
    private val jalnoRoStatusFlow = getJalnoRoStatusFlowUseCase
    private val vehicleRoleChangeFlow = getVehicleRoleChangeFlow

    /**
     * The alarm icon is always off here. Sharing keeps no replay, so a late collector waits for
     * the next emission.
     */
    internal val vehicleLockViewState: SharedFlow<VehicleLockViewState> by lazy {
        shouldShowLockStatusIcon().map {
            VehicleLockViewState(
                isVisible = it,
                showAlarmIcon = false,
            )
        }
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed())
    }

    /**
     * combine waits for both a status and an offline flag, then emits the icon again whenever
     * either changes.
     */
    internal val accessStatusIcon: SharedFlow<Int> by lazy {
        vehicleStatusFlow
            .map { particularVehicleStatus -> particularVehicleStatus.toVehicleStatus() }
            .combine(isInOfflineModeUseCase()) { vehicleStatus, isInOfflineMode ->
                UIVehicleStatus(vehicleStatus, isInOfflineMode)
            }
            .map { it.icon }
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed())
    }

    // Last vehicle emitted by the selected-vehicle flow.
    private var currentVehicle: Vehicle? = null

    /**
     * The value starts as syncing(null). With a zero replay expiration, it resets to that value as
     * soon as the last collector leaves.
     */
    private val vehicleState: StateFlow<AsyncResult<Vehicle?>> = getSelectedVehicleFlowUseCase()
        .map { AsyncResult.default(it) }
        .onEach {
            // This runs only while vehicleState is collected, so currentVehicle is not updated
            // when nothing subscribes.
            currentVehicle = it.value
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(replayExpirationMillis = 0L),
            initialValue = AsyncResult.syncing(null),
        )

    /**
     * A null vehicle or name gives an empty title, as with the initial syncing(null).
     */
    internal val title: Flow<String> = vehicleState.map { it.value?.displayName.orEmpty() }

    /**
     * Consecutive duplicates are dropped, so true, true, false arrives as true, false.
     */
    val isLoading: Flow<Boolean> by lazy {
        shouldShowLoadingIndicator()
            .distinctUntilChanged()
    }

    /**
     * The bubble shows when no vehicle is selected, or when cards exist but not for the selected
     * VIN. With cards for [A], selecting B gives true and selecting A gives false. No cards at all
     * gives false. The newest result wins under conflate.
     */
    val shouldShowGarageBubble: SharedFlow<Boolean> by lazy {
        getSelectedVehicleFlowUseCase()
            .combine(vinsWithRecommendationCardsFlow()) { selectedVehicle, vinsWithCards ->
                selectedVehicle == null ||
                    vinsWithCards.isNotEmpty() &&
                    !vinsWithCards.contains(selectedVehicle.vin)
            }
            .conflate()
            .distinctUntilChanged()
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 0)
    }

    /**
     * The analytics event is logged before navigating.
     */
    fun onGaragePressed() {
        analytics(
            VehicleItemEventMapper.toVehicleEvent(
                VehicleItemEventMapper.VehicleItemEventType.GarageButton
            )
        )

        with(navigator) {
            action(VehicleFragmentDirections.toGarage())
        }
    }

    /**
     * No analytics are sent here. Navigation uses rootAction with a main-graph direction.
     */
    fun onTitlePressed() {
        with(navigator) {
            rootAction(MainNavigationDirections.toAccessStatus())
        }
    }
}
