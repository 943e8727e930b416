/*
 * Runs the QR scanner screen by watching the permission flow and reacting to the camera
 * permission. When it is granted the camera is started, when it can be asked for it is requested,
 * and otherwise an alert is shown. Detected codes are handled once: the first one triggers a
 * vibration, an analytics event and a navigation result under the success key. Back, close and a
 * declined alert all return the cancelled key instead. The screen has to observe vibrate,
 * startCamera and navigator for any of this to take effect.
 */
package com.daldazo.ui.qrcodescanner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.vehicle.enrollment.ScanEventMapper
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.navigation.IntentAction
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.service.permission.Permission
import com.daldazo.service.permission.PermissionState
import com.google.mlkit.vision.barcode.common.Barcode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * permissionsFlowSupplierUseCase is invoked once, in init, and the flow it returns drives camera
 * start-up.
 */
class ScanQrCodeViewModel(
    private val args: ScanQrCodeFragmentArgs,
    private val permissionsFlowSupplierUseCase: () -> Flow<List<Permission>>,
    private val requestPermissionUseCase: suspend (List<String>) -> Unit,
    private val stringProvider: StringProvider,
    private val analytics: (AnalyticsEvent) -> Unit
) : ViewModel(), NavigatorOwner {
    // Only the first detected code is handled
    private var qrCodeScanned: Boolean = false

    /**
     * All navigation, including results to earlier screens, goes through this navigator.
     */
    override val navigator: Navigator = Navigator.create()

    /**
     * Posted on the first accepted code, so the screen can vibrate.
     */
    private val vibrateEvent = EventCreator<Unit>()
    val vibrate: Event<Unit> = vibrateEvent

    /**
     * Posted for every emission that reports the camera as GRANTED.
     */
    private val startCameraEvent = EventCreator<Unit>()
    val startCamera: Event<Unit> = startCameraEvent

    init {
        // The collection lives in viewModelScope and ends when the ViewModel is cleared. Each new
        // permission list is evaluated again.
        viewModelScope.launch {
            // A list without a camera entry skips only that emission; collection continues.
            permissionsFlowSupplierUseCase().collect { permissions ->
                val cameraPermission = permissions.firstOrNull { it.name == "android.permission.CAMERA" }
                    ?: return@collect
                // SHOW_RATIONALE and DENIED both lead to the same alert.
                when (cameraPermission.state) {
                    PermissionState.GRANTED -> startCameraEvent.post(Unit)
                    PermissionState.REQUEST_PERMISSION -> requestCameraPermission()
                    PermissionState.SHOW_RATIONALE,
                    PermissionState.DENIED -> navigateToPermissionFailedDialog()
                }
            }
        }
    }

    /**
     * The alert is keyed with QR_CODE_SCAN_PERMISSION_DENIED and uses vertical buttons: positive
     * first, cancel as negative.
     */
    private fun navigateToPermissionFailedDialog() {
        navigator.rootAction(
            MainNavigationDirections.toAlertDialog(
                stringProvider.string(R.string.request_permission_header_camera),
                stringProvider.string(R.string.request_permission_description_camera),
                AlertActions(
                    QR_CODE_SCAN_PERMISSION_DENIED,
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

    /**
     * This suspends inside the collector, so the next permission list is handled only after the
     * request returns.
     */
    private suspend fun requestCameraPermission() {
        requestPermissionUseCase(listOf("android.permission.CAMERA"))
    }

    fun onBackPressed() {
        navigator.backWithResult("com.daldazo.ui.qrcodescanner.qr_code_scan_cancelled", "")
    }

    fun onClosePressed() {
        navigator.backWithResult("com.daldazo.ui.qrcodescanner.qr_code_scan_cancelled", "")
    }

    /**
     * Positive opens the system settings. Any other result behaves like back and returns the
     * cancelled key.
     */
    fun onPermissionFailedAlertResult(result: AlertAction.Result) {
        if (result == AlertAction.Result.Positive) {
            navigator.intent(IntentAction.Settings)
        } else {
            onBackPressed()
        }
    }

    /**
     * Only the first code is used; an empty list or a null raw value triggers nothing.
     */
    fun onQrCodesDetected(codes: List<Barcode>) {
        codes.firstOrNull()?.rawValue?.let { qrCodeFound(it) }
    }

    /**
     * qrCodeScanned is never reset. If codes A and then B arrive, only A is vibrated for, logged
     * and returned.
     */
    fun qrCodeFound(qrCodeData: String) {
        if (qrCodeScanned) return
        qrCodeScanned = true
        vibrateEvent.post(Unit)

        analytics(
            ScanEventMapper.toScanEvent(ScanEventMapper.ScanEventType.QrScannerScanSuccess)
        )

        // -1 is the default from toScanCode and sends the result to the previous screen; any other
        // id targets that destination.
        if (args.resultDestinationId == -1) {
            navigator.backWithResult("com.daldazo.ui.qrcodescanner.qr_code_scan_success", qrCodeData)
        } else {
            navigator.backWithResultTo(
                args.resultDestinationId,
                "com.daldazo.ui.qrcodescanner.qr_code_scan_success",
                qrCodeData,
            )
        }
    }
}
