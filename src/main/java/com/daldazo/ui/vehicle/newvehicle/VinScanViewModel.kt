package com.daldazo.ui.vehicle.newvehicle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.vehicle.enrollment.ScanEventMapper
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.navigation.IntentAction
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.service.permission.Permission

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Senders and listeners must use these exact package-prefixed strings, or results and alerts will
 * not be matched.
 */
const val PERMISSION_FAILED_ALERT_KEY = "com.daldazo.ui.vehicle.newvehicle.vin_scan_permission_failed"
const val VIN_SCAN_SUCCESS = "com.daldazo.ui.vehicle.newvehicle.vin_scan_success"

/**
 * The VIN scanner: starts the camera once the camera permission is granted (asking for it, or
 * offering the app settings when it is denied), and returns the first valid VIN the analyzer
 * detects to the VIN input under [VIN_SCAN_SUCCESS].
 */
class VinScanViewModel internal constructor(
    internal val vinValidator: VinValidator,
    private val permissionsFlowSupplierUseCase: () -> Flow<List<Permission>>,
    private val requestPermissionUseCase: suspend (List<String>) -> Unit,
    private val stringProvider: StringProvider,
    private val analytics: (AnalyticsEvent) -> Unit,
) : ViewModel(), NavigatorOwner {

    /** One-shot events for the fragment. */
    enum class SingleEvent { StartCamera, Vibrate }

    override val navigator: Navigator = Navigator.create()

    val singleEvent = EventCreator<SingleEvent>()

    // Only the first detected VIN is returned.
    private var vinFound = false

    init {
        viewModelScope.launch { scanVinEntriesFlow().collect(CameraPermissionCollector(this@VinScanViewModel)) }
    }

    /** The app's permissions; the scanner reacts to the camera entry. */
    fun scanVinEntriesFlow(): Flow<List<Permission>> = permissionsFlowSupplierUseCase()

    fun trackEvent(event: AnalyticsEvent) = analytics(event)

    suspend fun requestCameraPermission() {
        requestPermissionUseCase(listOf("android.permission.CAMERA"))
    }

    fun navigateToPermissionFailedDialog() {
        navigator.rootAction(
            MainNavigationDirections.toAlertDialog(
                stringProvider.string(R.string.request_permission_header_camera),
                stringProvider.string(R.string.request_permission_description_camera),
                AlertActions(
                    PERMISSION_FAILED_ALERT_KEY,
                    AlertAction(
                        stringProvider.string(R.string.request_permission_description_location_services_disabled_open),
                        AlertAction.Style.Positive,
                    ),
                    AlertAction(
                        stringProvider.string(R.string.common_button_cancel),
                        AlertAction.Style.Negative,
                    ),
                ),
                true,
            ),
        )
    }

    /** Positive opens the app settings; any other answer leaves the scanner. */
    fun onPermissionFailedAlertResult(result: AlertAction.Result) {
        if (result == AlertAction.Result.Positive) {
            navigator.intent(IntentAction.Settings)
        } else {
            onClosePressed()
        }
    }

    fun onClosePressed() {
        navigator.back()
    }

    fun onVinFound(vin: String) {
        if (vinFound) return
        vinFound = true
        singleEvent.post(SingleEvent.Vibrate)
        analytics(ScanEventMapper.toScanEvent(ScanEventMapper.ScanEventType.VinScannerSuccess))
        navigator.backWithResult(VIN_SCAN_SUCCESS, vin)
    }
}
