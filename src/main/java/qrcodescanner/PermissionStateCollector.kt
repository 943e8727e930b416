/*
 * Collects the permission list and drives the QR scanner view model from the camera permission's
 * state: granted starts the camera and logs a scanner-open analytics event, denied or not
 * requested asks again, and permanent denial opens the failure dialog.
 */
package qrcodescanner

import android.Manifest
import com.daldazo.domain.models.vehicle.enrollment.ScanEventMapper
import com.daldazo.service.permission.Permission
import com.daldazo.service.permission.PermissionState
import com.daldazo.ui.qrcodescanner.ScanQrCodeViewModel
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class PermissionStateCollector(
    private val viewModel: ScanQrCodeViewModel
) : FlowCollector<List<Permission>> {
    /**
     * If the list holds no camera entry, the lookup yields null and only the else branch runs,
     * logging an error instead of acting.
     */
    override suspend fun emit(value: List<Permission>) {
        // Reacts to the current state of the camera permission
        when (value.firstOrNull { it.name == Manifest.permission.CAMERA }?.state) {
            PermissionState.Granted -> {
                viewModel.startCameraEvent.post(Unit)
                viewModel.analytics(ScanEventMapper.toScanEvent(ScanEventMapper.ScanEventType.QrScannerOpen))
            }
            PermissionState.Denied, PermissionState.NotRequested ->
                viewModel.requestCameraPermission()
            PermissionState.DeniedPermanently ->
                viewModel.navigateToPermissionFailedDialog()
            else ->
                Timber.e(IllegalArgumentException("PermissionState is null"))
        }
    }
}
