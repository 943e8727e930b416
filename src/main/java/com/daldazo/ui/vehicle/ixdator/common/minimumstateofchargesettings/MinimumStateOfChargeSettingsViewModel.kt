package com.daldazo.ui.vehicle.ixdator.common.minimumstateofchargesettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Edits the minimum state of charge of the remote departure timers (VelraRel) or of the departure
 * profiles: the stored minimum from the capability's profile, the allowed range from the vehicle's
 * capabilities (0..50 where they give none, as app/coroutines/DispatchingCollector 10 fills it),
 * edit mode while the slider differs from the stored value. Saving sends the minimum to the
 * capability's repository and goes back with the "minsocchanged" result (app/ixdator/minsoc/
 * MinSocSaveAction); a failure ends the loading and shows the mapped error.
 */
class MinimumStateOfChargeSettingsViewModel(
    args: MinimumStateOfChargeSettingsFragmentArgs,
    private val remoteIxdaTor: () -> Flow<AsyncResult<IxdaTorProfile.RemoteIxdaTorProfile>>,
    private val departureProfiles: () -> Flow<AsyncResult<IxdaTorProfile.DepartureProfilesTimers>>,
    private val updateRemoteIxdaTor: suspend (Int) -> Result<Unit>,
    private val updateDepartureProfileMinSoC: suspend (Int) -> Result<Unit>,
    val errorMapper: ErrorMapper,
    private val getMinimumMaximumAllowedSoC: (Capability) -> Flow<Pair<Int?, Int?>>,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    val capability: Capability = args.capability

    val uiState: MutableStateFlow<MinimumStateOfChargeSettingsViewState> =
        MutableStateFlow(MinimumStateOfChargeSettingsViewState(isInEditMode = false, isSaveEnabled = false, isLoadingVisible = true))

    /** The lowest and highest minimum the slider allows. */
    val stateOfChargeLimits: MutableStateFlow<Pair<Int, Int>> = MutableStateFlow(0 to DEFAULT_MAXIMUM)

    private val storedMinimum = MutableStateFlow<Int?>(null)

    private val mutableSliderValue = MutableStateFlow<Float?>(null)

    /** The value the slider shows: the stored minimum, or the one restored on cancel. */
    val sliderValue: StateFlow<Float?> = mutableSliderValue

    private var editedValue: Int? = null

    init {
        viewModelScope.launch {
            getMinimumMaximumAllowedSoC(capability).collect { (min, max) ->
                stateOfChargeLimits.value = (min ?: 0) to (max ?: DEFAULT_MAXIMUM)
            }
        }
        viewModelScope.launch {
            val profiles: Flow<AsyncResult<out IxdaTorProfile>?> =
                if (capability == Capability.VelraRel) remoteIxdaTor() else departureProfiles()
            profiles.collect { result -> result?.value?.let { getMinimumStateOfChargeSettings(it.minimumStateOfChargePercentage) } }
        }
    }

    /** The stored minimum arrived: shown unless the user is editing. */
    fun getMinimumStateOfChargeSettings(minimumStateOfChargePercentage: Int?) {
        storedMinimum.value = minimumStateOfChargePercentage
        uiState.update { it.copy(isLoadingVisible = false) }
        if (!uiState.value.isInEditMode) {
            mutableSliderValue.value = minimumStateOfChargePercentage?.toFloat()
        }
    }

    fun onValueChanged(value: Int) {
        editedValue = value
        mutableSliderValue.value = value.toFloat()
        val changed = value != storedMinimum.value
        uiState.update { it.copy(isInEditMode = changed, isSaveEnabled = changed) }
    }

    fun onCancelPressed() {
        editedValue = null
        uiState.update { it.copy(isInEditMode = false, isSaveEnabled = false) }
        mutableSliderValue.value = storedMinimum.value?.toFloat()
    }

    fun onSavePressed() {
        val minSoc = editedValue ?: return
        uiState.update { it.copy(isSaveEnabled = false, isLoadingVisible = true) }
        viewModelScope.launch {
            val result = if (capability == Capability.VelraRel) updateRemoteIxdaTor(minSoc) else updateDepartureProfileMinSoC(minSoc)
            result.onSuccess {
                navigator.upWithResult(MIN_SOC_CHANGED_RESULT, true)
            }.onFailure {
                uiState.update { state -> state.copy(isSaveEnabled = true, isLoadingVisible = false) }
                navigator.rootAction(errorMapper.mapWithFallback(it))
            }
        }
    }

    fun onUpPressed() {
        navigator.up()
    }

    companion object {
        /** The highest minimum where the capabilities give none (DispatchingCollector 10). */
        private const val DEFAULT_MAXIMUM = 50

        const val MIN_SOC_CHANGED_RESULT = "com.daldazo.ui.vehicle.ixdator.common.minimumstateofchargesettings.minsocchanged"
    }
}
