/*
 * Drives the device check screen by publishing DeviceCheckState snapshots through LiveData and
 * one-shot NFC dialog signals through a channel-backed Flow. On creation it uses the selected
 * vehicle's user role and the MDM repository to decide whether to start the check or report it as
 * done. The other public methods are UI callbacks. Several of them replace the whole state with a
 * new instance through postValue, so any flag not set in that call falls back to its default.
 */
package com.daldazo.dky.plugin.mdm.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daldazo.dky.plugin.analytics.AnalyticsRepository
import com.daldazo.dky.plugin.analytics.EvreZaEvent
import com.daldazo.dky.plugin.mdm.MdmRepository
import com.daldazo.dky.plugin.mdm.uimodel.CancellationDirectionState
import com.daldazo.dky.plugin.mdm.uimodel.DeviceCheckState
import com.daldazo.dky.plugin.mobilekey.MobileKeyRepository
import com.daldazo.dky.plugin.nfc.NfcStatusService
import com.daldazo.dky.plugin.push.PushRepository
import com.daldazo.dky.plugin.vas.VasRepository
import com.daldazo.lorvenia.plugin.DependencyProvider
import com.daldazo.lorvenia.plugin.Vehicle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class DeviceCheckViewModel(
    private val mdmRepository: MdmRepository,
    private val mobileKeyRepository: MobileKeyRepository,
    private val pushRepository: PushRepository,
    private val vasRepository: VasRepository,
    private val coroutineScope: CoroutineScope,
    private val dependencyProvider: DependencyProvider,
    private val analyticsRepository: AnalyticsRepository,
    private val nfcStatusService: NfcStatusService,
) : ViewModel() {
    private var deviceCheckStarted = false
    private var idNowInProgress = false
    private val mutableViewState = MutableLiveData<DeviceCheckState>()
    val viewState: LiveData<DeviceCheckState> = mutableViewState
    /**
     * Rendezvous capacity means send suspends until a collector of showNfcDialog takes the signal,
     * and receiveAsFlow hands each signal to only one collector.
     */
    private val nfcDialogChannel = Channel<Unit>(Channel.RENDEZVOUS)
    val showNfcDialog: Flow<Unit> = nfcDialogChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            PrimaryUserCheck()
        }
    }

    /**
     * With no selected vehicle, the role check yields null and falls through to the uiChecksDone
     * branch. If that is also false, nothing is posted and viewState stays without a value.
     */
    private suspend fun PrimaryUserCheck() {
        if (dependencyProvider.getSelectedVehicle()?.userRole == Vehicle.UserRole.PRIMARY_USER) {
            startDeviceCheck()
        } else if (mdmRepository.uiChecksDone) {
            mutableViewState.postValue(DeviceCheckState(isDeviceCheckDone = true))
        }
    }

    // region external device check callbacks

    fun startDeviceCheck() {
        // This runs on the injected scope rather than viewModelScope, so its lifetime follows that
        // scope and not this ViewModel.
        coroutineScope.launch {
            deviceCheckStarted = true
            mutableViewState.postValue(DeviceCheckState(isECheckRunning = true))
        }
    }

    fun startObserve() {
        viewModelScope.launch {
            if (!deviceCheckStarted) {
                nfcDialogChannel.send(Unit)
            }
        }
    }

    fun abortDeviceCheck() {
        // The direction is read when the callback fires, before the coroutine runs.
        val cancellationDirection = cancellationDirection()
        viewModelScope.launch {
            updateCancellationState(cancellationDirection)
        }
    }

    fun abortIdNow() {
        // Unlike the cancel paths, this reports an error and keeps the default VEHICLE_SETTINGS
        // direction.
        mutableViewState.postValue(DeviceCheckState(isHG3CheckError = true))
    }

    fun closeDeviceCheck() {
        val cancellationDirection = cancellationDirection()
        viewModelScope.launch {
            updateCancellationState(cancellationDirection)
        }
    }

    fun startIdNowProcess() {
        viewModelScope.launch {
            idNowInProgress = true
            mutableViewState.postValue(DeviceCheckState(isHG3ActionRequired = true))
        }
    }

    fun idNowStarted() {
        // This changes the current instance in place, so LiveData observers are not notified. If
        // there is no value yet, nothing happens.
        mutableViewState.value?.apply {
            isHG3ActionRequired = false
            vasSessionUrl = null
        }
    }

    // Users who already own mobile keys go back to the overview, others to the vehicle settings
    private fun cancellationDirection(): CancellationDirectionState =
        if (mobileKeyRepository.keys.value.value.mobileKeyElement.isNotEmpty()) {
            CancellationDirectionState.OVERVIEW
        } else {
            CancellationDirectionState.VEHICLE_SETTINGS
        }

    /**
     * Both abort and close end here and produce the same cancelled state.
     */
    private fun updateCancellationState(cancellationDirection: CancellationDirectionState) {
        mutableViewState.postValue(
            DeviceCheckState(isCancelledOrClosed = true, cancellationDirection = cancellationDirection)
        )
    }

    //endregion

    //region analytics callback

    fun onEvent(name: String) {
        analyticsRepository.trackEvent(EvreZaEvent(name))
    }

    //endregion
}
