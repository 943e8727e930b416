/*
 * Drives the VIN entry screen: typed text goes through onInputChanged, which feeds a progress
 * length and the stored input from which the camera icon and full-VIN flags are derived.
 * Submitting a 17-character input starts session creation, and the Result goes to
 * VasSessionResultHandler along with the navigator, the exception callback and a lambda that opens
 * the returned URL in a web view. Alert answers either navigate up or post the requestInputFocus
 * event. A fleet enrollment exception raises the bottom drawer, and dismissing it also refocuses
 * input. Camera scanning is gated by the ML consent check.
 */
package com.daldazo.ui.vehicle.newvehicle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.domain.exceptions.FleetVehicleEnrollmentNotPossibleException
import com.daldazo.domain.models.analytics.ScanEvent
import com.daldazo.domain.models.legals.LegalText
import com.daldazo.domain.models.legals.LegalTextKey
import com.daldazo.domain.models.vehicle.enrollment.ScanEventMapper
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner

import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Matches runs of characters other than uppercase ASCII letters and digits; applied after
 * uppercasing, so lowercase letters survive.
 */
internal val nonVinCharRegex = "[^A-Z0-9]+".toRegex()

const val ALERT_KEY_INCORRECT_VIN_ERROR = "com.daldazo.ui.vehicle.newvehicle.incorrect_vin_error"
const val ALERT_KEY_VIN_INPUT_GENERIC_ERROR = "com.daldazo.ui.vehicle.newvehicle.vin_input_error"
const val ALERT_KEY_MOD1_VAS_CREATION_ERROR = "com.daldazo.ui.vehicle.newvehicle.mod1_vas_creation_error"
const val ALERT_KEY_SESSION_CREATION_ERROR = "com.daldazo.ui.vehicle.newvehicle.session_creation_error"
const val ALERT_KEY_VEHICLE_NOT_DELIVERED_ERROR = "com.daldazo.ui.vehicle.newvehicle.vehicle_not_delivered"
const val ALERT_KEY_OFFLINE_VEHICLE_ERROR = "com.daldazo.ui.vehicle.newvehicle.offline_Vehicle"

class VinInputViewModel(
    private val createVasSessionUseCase: suspend (vin: String) -> Result<String>,
    private val analytics: (AnalyticsEvent) -> Unit,
    private val vasSessionResultHandler: VasSessionResultHandler,
    private val deepLinkAccessGrantor: DeepLinkAccessGrantor,
    internal val isMLConsentCheckEnabledUseCase: () -> Boolean,
    internal val getMLConsentStateUseCase: suspend () -> Boolean,
    private val getUserLegalTextListUseCase: (keys: Set<LegalTextKey>) -> Flow<List<LegalText>>,
) : ViewModel(), NavigatorOwner {

    /**
     * Every navigation this view model performs goes through this navigator.
     */
    override val navigator: Navigator = Navigator.create()

    /**
     * Posted after a positive alert answer and when the bottom drawer is hidden, and exposed to
     * the view as requestInputFocus.
     */
    private val confirmEvent = EventCreator<Unit>()
    val requestInputFocus: Event<Unit> = confirmEvent

    private val vinScannedSource = EventCreator<String>()
    val vinScanned: Event<String> = vinScannedSource

    /**
     * Holds the raw input length, so spaces or dashes count toward progress.
     */
    private val inputLengthMutable = MutableLiveData<Int>()
    val progress: LiveData<Int> = inputLengthMutable

    /**
     * Starting empty makes the camera icon visible and the full-VIN flag false before any typing.
     */
    private val vinInput = MutableLiveData("")

    val isCameraIconVisible: LiveData<Boolean> = vinInput.map { it.isEmpty() }

    /**
     * A full VIN has 17 characters; this bounds the input and gates submission.
     */
    val inputMaxLength = 17

    /**
     * Uses equality, so an 18-character input also yields false.
     */
    val isFullVinEntered: LiveData<Boolean> = vinInput.map { it.length == inputMaxLength }

    private val showBottomDrawerMutable = MutableStateFlow(false)
    val showBottomDrawer: StateFlow<Boolean> = showBottomDrawerMutable.asStateFlow()

    /**
     * Example: "wb-a1 2" is uppercased to "WB-A1 2" and then stripped to "WBA12"; Locale.ENGLISH
     * avoids locale-specific case mappings.
     */
    fun vinCleanup(vin: CharSequence): String = vin.toString()
        .uppercase(Locale.ENGLISH)
        .replace(nonVinCharRegex, "")

    fun onUpPressed() {
        navigator.up()
    }

    fun onVinScannerClicked() {
        // Launched in a coroutine because the consent state lookup suspends; when the check is
        // disabled, the lookup is skipped.
        viewModelScope.launch {
            // Scanning with the camera requires the ML consent when that check is enabled
            if (isMLConsentCheckEnabledUseCase() && !getMLConsentStateUseCase()) {
                navigator.action(VinInputFragmentDirections.toMlConsent())
            } else {
                navigator.action(VinInputFragmentDirections.toVinScan())
            }
        }
    }

    fun onVinScanned(vin: String) {
        // Hands the scanned VIN to the view, then records a scanner success analytics event.
        vinScannedSource.post(vin)
        val event: ScanEvent = ScanEventMapper.toScanEvent(ScanEventMapper.ScanEventType.VinScannerSuccess)
        analytics(event)
    }

    fun onInputChanged(input: String) {
        // Both values are set through value, so this must be called on the main thread; the input
        // is stored without cleanup.
        inputLengthMutable.value = input.length
        vinInput.value = input
    }

    fun onInputSubmit() {
        val vin = vinInput.value
        // Null input or any length other than 17 is ignored silently, so a 16-character VIN starts
        // no session.
        if (vin != null && vin.length == inputMaxLength) {
            viewModelScope.launch {
                val result = createVasSessionUseCase(vin)
                vasSessionResultHandler.handleResult(result, navigator, ::handleVasException) { url ->
                    navigator.web(url, lorveNiaLinkPass = deepLinkAccessGrantor.generate())
                }
            }
        }
    }

    fun onSessionCreationAlertResult(action: AlertAction.Result) {
        // Any result other than Positive leaves the screen as it is.
        if (action == AlertAction.Result.Positive) {
            confirmEvent.post(Unit)
        }
    }

    fun onVehicleNotDeliveredAlertAction(action: AlertAction.Result) {
        // Negative leaves the screen, Positive refocuses input, and other results are ignored.
        when (action) {
            AlertAction.Result.Negative -> navigator.up()
            AlertAction.Result.Positive -> confirmEvent.post(Unit)
            else -> {
            }
        }
    }

    fun onIncorrectVinCancelled(action: AlertAction.Result) {
        // Only Negative leaves the screen; other results keep the user on it.
        if (action == AlertAction.Result.Negative) {
            navigator.up()
        }
    }

    fun onOfflineVehicleAlertAction(action: AlertAction.Result) {
        when (action) {
            AlertAction.Result.Negative -> navigator.up()
            AlertAction.Result.Positive -> confirmEvent.post(Unit)
            else -> {
            }
        }
    }

    fun handleVasException(exception: Throwable) {
        // Only the fleet enrollment exception is handled here; other failures cause no change in
        // this method.
        if (exception is FleetVehicleEnrollmentNotPossibleException) {
            showBottomDrawerMutable.value = true
        }
    }

    fun hideBottomDrawer() {
        // Hiding the drawer also refocuses input so the user can enter another VIN.
        showBottomDrawerMutable.value = false
        confirmEvent.post(Unit)
    }

    fun onConsentHandled() {
        viewModelScope.launch {
            // Reads the consent again after the consent screen; if it is still not granted,
            // nothing happens.
            if (getMLConsentStateUseCase()) {
                navigator.action(VinInputFragmentDirections.toVinScan())
            }
        }
    }

    fun openPrivacyPolicyWebView() {
        viewModelScope.launch {
            // Takes only the first emission and its first legal text; if the list is empty, no web
            // view opens.
            val privacyPolicy = getUserLegalTextListUseCase(setOf(LegalTextKey.LorveNiaIdPrivacyPolicy)).first().firstOrNull()
            if (privacyPolicy != null) {
                navigator.action(
                    VinInputFragmentDirections.toWebView(url = privacyPolicy.version.url, lorveNiaLinkPass = ""),
                )
            }
        }
    }
}
