/*
 * Drives the delete-vehicle screen through one StateFlow: each resume asks the mapper for the
 * disclaimer, with the contracts card shown only if the current market config yields a licence
 * deep link. A delete press swaps the disclaimer for progress and deletes args.vin. On success it
 * unselects that vehicle if needed, refreshes the garage, notifies enrollment and goes back; on
 * failure it logs and posts a mapped error action. Confirming that error shows the disclaimer
 * again.
 */
package com.daldazo.ui.vehicle.delete

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.domain.hapticfeedback.IsHapticFeedbackActiveUseCase
import com.daldazo.domain.marketconfig.GetDeepLinkUrlUseCase
import com.daldazo.domain.models.marketconfig.MarketConfig
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Delete-vehicle screen: shows the disclaimer for the user's role, deletes the vehicle on request
 * and refreshes the garage afterwards.
 */
class DeleteVehicleViewModel internal constructor(
    private val args: DeleteVehicleFragmentArgs,
    private val viewStateMapper: DeleteVehicleViewStateMapper,
    private val deleteVehicleUseCase: suspend (vin: String) -> Result<Unit>,
    private val refreshGarageUseCase: suspend () -> Result<Unit>,
    private val notifyEnrollmentFinishedUseCase: suspend () -> Unit,
    private val setSelectedVehicleUseCase: suspend (vin: String?) -> Unit,
    private val errorMapper: ErrorMapper,
    private val isHapticFeedbackActiveUseCase: IsHapticFeedbackActiveUseCase,
    private val selectedVehicleFlow: () -> Flow<Vehicle?>,
    private val getCurrentMarketConfigUseCase: suspend () -> Result<MarketConfig>,
    private val getDeepLinkUrlUseCase: (GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs) -> String?,
    private val deepLinkAccessGrantor: DeepLinkAccessGrantor,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    /**
     * The creator stays private, and hapticFeedback exposes it under the Event type.
     */
    private val hapticFeedbackCreator = EventCreator<Unit>()
    val hapticFeedback: Event<Unit> = hapticFeedbackCreator

    private val mutableViewState = MutableStateFlow<DeleteVehicleViewState?>(null)
    /**
     * Null until handleViewState or a button handler first writes a state.
     */
    internal val viewStateFlow: StateFlow<DeleteVehicleViewState?> = mutableViewState

    /** Builds the disclaimer; the contracts card is offered when the market has a licence link. */
    suspend fun handleViewState() {
        // A deletion in progress keeps its progress view.
        if (mutableViewState.value?.isProgressVisible == true) return
        // licenceUrl loads the market config on every call; a failed load and a missing link both
        // give false, hiding the card.
        mutableViewState.value = viewStateMapper.map(args, hasLicenceLink = licenceUrl() != null)
    }

    /**
     * Runs on every resume, so the disclaimer follows a market config that changed in the
     * meantime.
     */
    fun onResumed(): Job = viewModelScope.launch { handleViewState() }

    fun onBackClick() {
        navigator.back()
    }

    fun onUpPressed() {
        navigator.up()
    }

    fun onDisclaimerCancelPressed() {
        navigator.back()
    }

    fun onGoToMyVwLicensePressed(): Job = viewModelScope.launch {
        // Without a link, the press does nothing.
        val url = licenceUrl() ?: return@launch
        navigator.web(url = url, lorveNiaLinkPass = deepLinkAccessGrantor.generate())
    }

    fun onDisclaimerDeletePressed(): Job = viewModelScope.launch {
        // first() reads the setting's current value and stops collecting.
        if (isHapticFeedbackActiveUseCase().first()) {
            hapticFeedbackCreator.post(Unit)
        }
        // A press before any state exists starts from the defaults: empty items, disclaimer
        // hidden, progress shown.
        mutableViewState.value = (mutableViewState.value ?: DeleteVehicleViewState())
            .copy(isDisclaimerVisible = false, isProgressVisible = true)
        // Suspends until the deletion finishes; the progress view stays up the whole time.
        deleteVehicleUseCase(args.vin)
            .onSuccess {
                // The deleted vehicle can no longer stay selected.
                if (selectedVehicleFlow().first()?.vin == args.vin) {
                    // A different selected vehicle, or none, is left as it is.
                    setSelectedVehicleUseCase(null)
                }
                // Its Result is not checked, so a failed garage refresh still lets the flow notify
                // and go back.
                refreshGarageUseCase()
                notifyEnrollmentFinishedUseCase()
                navigator.back()
            }
            .onFailure { error ->
                Timber.w(Error("Deleting vehicle failed", error))
                // Progress stays visible until the error is confirmed through
                // onErrorConfirmPressed or handleRequestError.
                navigator.rootAction(errorMapper.mapWithFallback(error))
            }
    }

    /** The error dialog was closed: the disclaimer is shown again. */
    fun onErrorConfirmPressed() {
        mutableViewState.value = (mutableViewState.value ?: DeleteVehicleViewState())
            .copy(isDisclaimerVisible = true, isProgressVisible = false)
    }

    fun handleRequestError(@Suppress("UNUSED_PARAMETER") result: AlertAction.Result) {
        // The alert's result is ignored: any answer restores the disclaimer.
        onErrorConfirmPressed()
    }

    /**
     * getOrNull turns a failed config load into null, so a config error just means no link;
     * otherwise the use case is asked for the Licence link of this VIN.
     */
    private suspend fun licenceUrl(): String? =
        getCurrentMarketConfigUseCase().getOrNull()?.let { marketConfig ->
            getDeepLinkUrlUseCase(
                GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs(
                    marketConfig = marketConfig,
                    useCaseName = GetDeepLinkUrlUseCase.MyVwUseCaseName.Licence,
                    vin = args.vin,
                ),
            )
        }
}
