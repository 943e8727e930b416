/*
 * Drives the detail screen of one charging location. The init block chooses one of three sources
 * from the arguments: new, pending or saved. It keeps location as the loaded baseline and pushes a
 * Data view state. Two more collectors fold the staged maximum current and preferred times into
 * that state. User edits only copy the Data state, and isSaveVisible compares the mapped state
 * with the baseline. Save, cancel and delete end in the use cases or in navigation; onSuccess and
 * onError close a save.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles.locations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.charging.MaxChargingCurrent
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.DepartureProfilesTimers
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.DepartureProfilesTimers.PendingDepartureProfileLocation
import com.daldazo.domain.models.vehicle.ixdator.PreferredChargingTimes
import com.daldazo.domain.vehicle.ixdator.AddDepartureProfileLocationUseCase
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import app.departure.lambdas.ButtonClickAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * One charging location: an existing one (loaded from the saved or the pending locations) or a
 * new one built with [ChargingLocationViewStateMapper.defaultLocation]. The maximum charging
 * current and the preferred times are edited on their own screens, which stage them in the
 * repository; their staged values flow back here and mark the location as edited.
 */
class ChargingLocationDetailViewModel(
    val args: ChargingLocationDetailFragmentArgs,
    private val getDepartureProfilesUseCase: () -> Flow<AsyncResult<DepartureProfilesTimers>?>,
    private val getPendingDepartureProfilesLocationUseCase: () -> Flow<List<PendingDepartureProfileLocation>?>,
    private val errorMapper: ErrorMapper,
    private val updateDepartureProfileLocationUseCase: suspend (DepartureProfileLocation, Boolean) -> Result<Unit>,
    deleteChargingLocationDelegateFactory: DeleteChargingLocationDelegateFactory,
    private val stringProvider: StringProvider,
    val addDepartureProfileLocationUseCase: AddDepartureProfileLocationUseCase,
    private val tempLocationPreferredChargingTimes: () -> Flow<List<IxdaTorProfile.PreferredChargingTime>?>,
    private val tempLocationMaxChargingCurrent: () -> Flow<MaxChargingCurrent?>,
    private val clearTempLocationPreferredTimes: () -> Result<Unit>,
    private val clearTempMaxChargingCurrent: () -> Result<Unit>,
    private val getChargeCurrentMaximumAllowedValueUseCase: () -> Flow<Int?>,
) : ViewModel(), NavigatorOwner {

    /**
     * The delete delegate is created with this same navigator, so it navigates through this
     * instance too.
     */
    override val navigator: Navigator = Navigator.create()

    /**
     * Starts as NoData, so every updateData call is ignored until one of the init collectors has
     * mapped a location.
     */
    val viewState = MutableStateFlow<ChargingLocationViewState>(ChargingLocationViewState.NoData)

    /** The location as loaded (or as first built, for a new one); edits live in [viewState]. */
    var location: DepartureProfileLocation? = null

    /** The preferred times staged on the preferred times screen, not saved yet. */
    private var stagedPreferredChargingTimes: List<IxdaTorProfile.PreferredChargingTime>? = null

    // The delegate's answer, success or failure, ends the loading shown while deleting.
    internal val deleteChargingLocationDelegate =
        deleteChargingLocationDelegateFactory.create(navigator) {
            updateData { it.copy(isLoadingVisible = false) }
        }

    init {
        viewModelScope.launch {
            // The branches are checked in order, so isNewLocation wins when isPending is also set.
            // Each branch keeps collecting, so a later emission replaces location and the whole
            // view state, including edits already made on screen.
            when {
                args.isNewLocation ->
                    getChargeCurrentMaximumAllowedValueUseCase().collect { maxChargingCurrent ->
                        // Without a known maximum the new location starts at 32 A.
                        val newLocation = ChargingLocationViewStateMapper.defaultLocation(
                            args.departureProfileLocationId,
                            stringProvider,
                            maxChargingCurrent ?: DEFAULT_MAX_CHARGING_CURRENT,
                        )
                        // For a new location the built default becomes the baseline. Each new
                        // maximum current from the flow builds it again.
                        location = newLocation
                        // A new location can only be saved, not deleted.
                        viewState.value = ChargingLocationViewStateMapper.mapLocationToState(
                            newLocation,
                            isSaveVisible = true,
                            isDeleteVisible = false,
                        )
                    }
                // A pending location is found by id. When the list is null or has no such id,
                // nothing changes and the state can stay NoData.
                args.isPending ->
                    getPendingDepartureProfilesLocationUseCase().collect { pendingLocations ->
                        pendingLocations
                            ?.firstOrNull { it.departureProfileLocation.id == args.departureProfileLocationId }
                            ?.let { pending ->
                                location = pending.departureProfileLocation
                                viewState.value = ChargingLocationViewStateMapper.mapLocationToState(
                                    pending.departureProfileLocation,
                                    isPending = true,
                                )
                            }
                    }
                else ->
                    getDepartureProfilesUseCase().collect { result ->
                        result?.value?.profiles
                            ?.firstOrNull { it.id == args.departureProfileLocationId }
                            ?.let { savedLocation ->
                                location = savedLocation
                                // isPending comes from the whole profiles result, not from the
                                // single location.
                                viewState.value = ChargingLocationViewStateMapper.mapLocationToState(
                                    savedLocation,
                                    isPending = result.value?.isPending ?: false,
                                )
                            }
                    }
            }
        }
        // The location check drops staged values that arrive before a location is loaded;
        // updateData would also ignore them while the state is NoData.
        viewModelScope.launch {
            tempLocationMaxChargingCurrent().collect { current ->
                if (current != null && location != null) {
                    updateData {
                        it.copy(
                            maxChargingCurrent = current.chargingCurrent,
                            isMaxChargingCurrentEditPending = true,
                            isSaveVisible = true,
                            isSaveEnabled = true,
                        )
                    }
                }
            }
        }
        viewModelScope.launch {
            tempLocationPreferredChargingTimes().collect { times ->
                if (times != null && location != null) {
                    // The staged list is kept here until save succeeds or cancel runs, so the
                    // preferred times screen reopens with it.
                    stagedPreferredChargingTimes = times
                    // Preferred times count as active when any staged entry is enabled; an empty
                    // staged list gives false.
                    updateData {
                        it.copy(
                            preferredTimesActive = times.any { time -> time.enabled },
                            isPreferredTimesEditPending = true,
                            isSaveVisible = true,
                            isSaveEnabled = true,
                            isDeleteEnabled = true,
                        )
                    }
                }
            }
        }
    }

    /** Changes the Data state; nothing happens before the location is loaded. */
    private fun updateData(block: (ChargingLocationViewState.Data) -> ChargingLocationViewState.Data) {
        (viewState.value as? ChargingLocationViewState.Data)?.let { viewState.value = block(it) }
    }

    /** Save is offered for a new location and for any field that differs from the loaded location. */
    fun isSaveVisible(state: ChargingLocationViewState.Data): Boolean =
        args.isNewLocation ||
            state.isMaxChargingCurrentEditPending ||
            state.isPreferredTimesEditPending ||
            ChargingLocationViewStateMapper.mapStateToLocation(state, location) != location

    /**
     * Each field change recomputes Save visibility from the changed state. Typing the loaded name
     * back hides Save again, unless the location is new or a staged edit is pending.
     */
    fun onNameChange(name: String) {
        updateData { state ->
            val changed = state.copy(profileName = name)
            changed.copy(isSaveVisible = isSaveVisible(changed))
        }
    }

    /**
     * Same pattern as onNameChange, for the target charge level.
     */
    fun onTargetSocChanged(targetSoc: Float) {
        updateData { state ->
            val changed = state.copy(targetChargeLevel = targetSoc)
            changed.copy(isSaveVisible = isSaveVisible(changed))
        }
    }

    /**
     * The switch value goes to ButtonClickAction together with this view model and 0;
     * onClimaChanged passes 1 instead.
     */
    fun onChargingChanged(enabled: Boolean) {
        updateData(ButtonClickAction(enabled, this, 0))
    }

    fun onClimaChanged(enabled: Boolean) {
        updateData(ButtonClickAction(enabled, this, 1))
    }

    fun onPreferredTimePressed() {
        // Presses before the location is loaded are ignored.
        val state = viewState.value as? ChargingLocationViewState.Data ?: return
        if (state.isPreferredTimesAvailable) {
            // The screen receives the staged times when there are any, otherwise the loaded
            // location's times, so unsaved edits show up again.
            navigator.action(
                ChargingLocationDetailFragmentDirections.toPreferredChargingTimes(
                    PreferredChargingTimes.OfProfileLocation(
                        isNewProfileLocation = args.isNewLocation,
                        locationId = args.departureProfileLocationId,
                        departureProfilesTimers =
                            stagedPreferredChargingTimes ?: location?.preferredChargingTimes,
                    )
                )
            )
        } else {
            // When preferred times are not available, a separate screen opens instead.
            navigator.action(ChargingLocationDetailFragmentDirections.toNoPreferredChargingTimes())
        }
    }

    fun onMaxChargingCurrentPressed() {
        val state = viewState.value as? ChargingLocationViewState.Data ?: return
        // The current on screen, staged or loaded, is handed to the editor as its starting value.
        navigator.action(ChargingLocationDetailFragmentDirections.toMaxChargingCurrent(state.maxChargingCurrent))
    }

    fun onSavePressed() {
        val state = viewState.value as? ChargingLocationViewState.Data ?: return
        // A save needs both a Data state and a baseline location; without either one, the press
        // does nothing.
        val loadedLocation = location ?: return
        // Save is disabled before the coroutine starts. onError turns it back on, and onSuccess
        // leaves the screen.
        updateData { it.copy(isLoadingVisible = true, isSaveEnabled = false) }
        viewModelScope.launch {
            if (args.isNewLocation) {
                // The repository applies the staged values to the added location.
                saveLocation(loadedLocation)
            } else {
                // The edited location is the state mapped onto the baseline. It falls back to the
                // baseline itself when the mapper returns null.
                val editedLocation =
                    ChargingLocationViewStateMapper.mapStateToLocation(state, loadedLocation) ?: loadedLocation
                updateDepartureProfileLocationUseCase(editedLocation, false)
                    .onSuccess { onSuccess() }
                    .onFailure { onError(it) }
            }
        }
    }

    fun onCancelPressed() {
        // Cancel drops the staged current and preferred times, both in the repository and here;
        // the Result values are ignored.
        clearTempLocationPreferredTimes()
        clearTempMaxChargingCurrent()
        stagedPreferredChargingTimes = null
        val loadedLocation = location
        // A new location, or one never loaded, has nothing to return to, so cancel leaves the
        // screen. Otherwise the state is rebuilt from the baseline and keeps the current state's
        // pending flag.
        if (args.isNewLocation || loadedLocation == null) {
            navigator.back()
        } else {
            val state = viewState.value as? ChargingLocationViewState.Data
            viewState.value = ChargingLocationViewStateMapper.mapLocationToState(
                loadedLocation,
                isPending = state?.isPending ?: false,
            )
        }
    }

    fun onDeletePressed() {
        // Loading starts before the delete, and the delegate's callback ends it. The id comes from
        // the arguments, not from the loaded location.
        updateData { it.copy(isLoadingVisible = true) }
        viewModelScope.launch { deleteLocation(args.departureProfileLocationId) }
    }

    fun onBackPressed() {
        navigator.back()
    }

    /** The save went through: the staged values are spent and the screen is left. */
    fun onSuccess() {
        stagedPreferredChargingTimes = null
        navigator.up()
    }

    /** The save failed: the edits stay on screen, and the error is shown. */
    fun onError(throwable: Throwable) {
        // Save is enabled again so the user can retry. The error is mapped with the common error
        // title.
        updateData { it.copy(isLoadingVisible = false, isSaveEnabled = true) }
        navigator.rootAction(errorMapper.mapWithFallback(throwable, title = R.string.common_alert_error_title))
    }

    private companion object {
        const val DEFAULT_MAX_CHARGING_CURRENT = 32
    }
}
