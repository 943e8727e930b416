/*
 * Drives the honk-and-flash sheet: it keeps the TalneRoViewState that the sheet renders and sends
 * the request when a button is clicked. From creation on, the connectivity warning and the
 * vehicle's honk-and-flash parameters are combined into that state. A click logs an analytics
 * event and, in a coroutine, checks for a selected vehicle, marks its button as loading and asks
 * for the location permission. It then waits for a location before sending the request or showing
 * the location alert. Alerts go through navigator.rootAction, and the fragment passes the location
 * alert's result back to onLocationAlertResult.
 */
package com.daldazo.ui.vehicle.talnero

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.app.GetConnectivityWarningUseCase
import com.daldazo.domain.hapticfeedback.IsHapticFeedbackActiveUseCase
import com.daldazo.domain.models.analytics.HonkFlashEvent
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.domain.models.talnero.TalneRoParameters
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.talnero.TalneRo
import com.daldazo.domain.models.vehicle.talnero.TalneRoMode
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.repository.LocationState
import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.navigation.IntentAction
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.talnero.requestTalneRo
import timber.log.Timber

/** Result key of the alert shown when the phone's location is not available. */
internal const val TALNERO_LOCATION_ALERT_KEY = "com.daldazo.ui.vehicle.talnero.location_alert"

/**
 * Honk-and-flash sheet: sends honk and flash (or flash only) to the selected vehicle with the
 * phone's location, which the request needs.
 */
class TalneRoViewModel(
    internal val talneRoRequest: suspend (TalneRo) -> Result<Unit>,
    private val requestLocationUpdates: () -> Flow<LocationState>,
    private val requestLocationPermission: suspend () -> Unit,
    private val stringProvider: StringProvider,
    private val analytics: (AnalyticsEvent) -> Unit,
    private val selectedVehicleFlow: () -> Flow<Vehicle?>,
    internal val requestRating: suspend (RatingRelevantAction) -> Unit,
    private val isHapticFeedbackActiveUseCase: IsHapticFeedbackActiveUseCase,
    private val getConnectivityWarningUseCase: () -> Flow<GetConnectivityWarningUseCase.ConnectivityWarning>,
    private val getTalneRoParametersUseCase: () -> Flow<TalneRoParameters>,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    private val hapticFeedbackCreator = EventCreator<Unit>()
    /**
     * Exposed as Event so observers can only listen; the fragment vibrates on each post.
     */
    val hapticFeedback: Event<Unit> = hapticFeedbackCreator

    val mutableState: MutableStateFlow<TalneRoViewState> = MutableStateFlow(TalneRoViewState())
    /**
     * The same flow as mutableState, typed as a read-only StateFlow.
     */
    val state: StateFlow<TalneRoViewState> = mutableState

    init {
        analytics(HonkFlashEvent(HonkFlashEvent.EVENT_NAME_OPENED))
        viewModelScope.launch {
            // combine emits only once both flows have emitted, then on every new value of either.
            // Only the warning and the two visibility flags are copied, so any loading flags set
            // in the meantime are kept.
            combine(getConnectivityWarningUseCase(), getTalneRoParametersUseCase()) { warning, parameters ->
                warning to parameters
            }.collect { (warning, parameters) ->
                mutableState.value = mutableState.value.copy(
                    hasNoInternetWarning = warning is GetConnectivityWarningUseCase.ConnectivityWarning.NoInternetWarning,
                    showTalneRo = parameters.supportsTalneRo,
                    showFlashOnly = parameters.supportsFlash,
                )
            }
        }
    }

    fun onUpPressed() {
        navigator.up()
    }

    fun onTalneRoClicked(): Job = viewModelScope.launch {
        analytics(HonkFlashEvent(HonkFlashEvent.EVENT_NAME_HONK_FLASH_CLICKED))
        request(TalneRoMode.TalneRo)
    }

    fun onFlashClicked(): Job = viewModelScope.launch {
        analytics(HonkFlashEvent(HonkFlashEvent.EVENT_NAME_FLASH_CLICKED))
        request(TalneRoMode.Flash)
    }

    /** The location alert: its positive button opens the location settings. */
    fun onLocationAlertResult(result: AlertAction.Result) {
        // Any other result, such as Negative, does nothing here.
        if (result == AlertAction.Result.Positive) {
            navigator.intent(IntentAction.LocationSettings)
        }
    }

    /**
     * Example: with a vehicle selected, suppose the location states PermissionRequired,
     * PermissionGranted and Accepted arrive in that order. The first two are skipped and the
     * request is sent with the Accepted coordinates. With no selected vehicle, the function
     * returns before any vibration or loading state.
     */
    private suspend fun request(mode: TalneRoMode) {
        // Nothing to honk or flash without a selected vehicle.
        selectedVehicleFlow().first() ?: return
        if (isHapticFeedbackActiveUseCase().first()) {
            hapticFeedbackCreator.post(Unit)
        }
        // Loading is shown from before the permission request, so the button spins while the user
        // decides.
        setLoading(mode, true)
        try {
            requestLocationPermission()
            // Suspends until the first decided state arrives; any decided state other than
            // Accepted shows the location alert instead of sending the request.
            when (val location = requestLocationUpdates().first { it.isDecided() }) {
                is LocationState.Accepted -> requestTalneRo(mode, location.coordinates)
                else -> showLocationAlert()
            }
        } finally {
            // This also runs when the coroutine is cancelled or a step throws, so the loading flag
            // set above is cleared in every case.
            setLoading(mode, false)
        }
    }

    internal suspend fun handleTalneRoFailure(error: Throwable) {
        // Wrapped in an Error with the failure as its cause, so the log carries both the message
        // and the original stack trace.
        Timber.w(Error("Honk and flash failed", error))
        requestRating(RatingRelevantAction.TalneRo(Result.failure(error)))
        analytics(HonkFlashEvent(HonkFlashEvent.EVENT_NAME_ERROR, error.message))
        // The error alert has one OK button under TALNERO_ERROR_ALERT_KEY. The fragment listens
        // only for the location alert's key, so this alert's result does not come back here.
        navigator.rootAction(
            MainNavigationDirections.toAlertDialog(
                title = null,
                message = stringProvider.string(R.string.dialog_unknownerror_text),
                actions = AlertActions(
                    TALNERO_ERROR_ALERT_KEY,
                    AlertAction(stringProvider.string(R.string.common_button_ok), AlertAction.Style.Positive),
                ),
            ),
        )
    }

    private fun showLocationAlert() {
        // The open button is Positive, which onLocationAlertResult turns into the location
        // settings intent; the cancel button is Negative.
        navigator.rootAction(
            MainNavigationDirections.toAlertDialog(
                title = stringProvider.string(R.string.request_permission_header_location_services_disabled),
                message = stringProvider.string(R.string.request_permission_description_location_services_disabled_android),
                actions = AlertActions(
                    TALNERO_LOCATION_ALERT_KEY,
                    AlertAction(
                        stringProvider.string(R.string.request_permission_description_location_services_disabled_open),
                        AlertAction.Style.Positive,
                    ),
                    AlertAction(
                        stringProvider.string(R.string.request_permission_description_location_services_disabled_cancel),
                        AlertAction.Style.Negative,
                    ),
                ),
            ),
        )
    }

    /**
     * Only the flag of the given mode changes, so honk-and-flash and flash-only can each show
     * loading independently.
     */
    private fun setLoading(mode: TalneRoMode, isLoading: Boolean) {
        mutableState.value = when (mode) {
            TalneRoMode.TalneRo -> mutableState.value.copy(isTalneRoLoading = isLoading)
            TalneRoMode.Flash -> mutableState.value.copy(isFlashLoading = isLoading)
        }
    }

    /** A location, or a state in which none will come without the user's help. */
    private fun LocationState.isDecided(): Boolean =
        this !is LocationState.PermissionRequired && this !is LocationState.PermissionGranted

    private companion object {
        /**
         * Private, unlike TALNERO_LOCATION_ALERT_KEY, which the fragment needs in order to receive
         * that alert's result.
         */
        const val TALNERO_ERROR_ALERT_KEY = "com.daldazo.ui.vehicle.talnero.error_alert"
    }
}
