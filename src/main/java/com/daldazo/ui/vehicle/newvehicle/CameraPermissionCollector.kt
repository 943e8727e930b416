/*
 * Reacts to each emitted permission list by acting on its camera entry through the scan view
 * model. A granted camera starts the camera and tracks a scanner-open event. A pending request or
 * rationale asks again, and a denial opens the failure dialog.
 */
package com.daldazo.ui.vehicle.newvehicle

import com.daldazo.domain.models.vehicle.enrollment.ScanEventMapper
import com.daldazo.service.permission.Permission
import com.daldazo.service.permission.PermissionState

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class CameraPermissionCollector(val viewModel: VinScanViewModel) : FlowCollector<List<Permission>> {

    override suspend fun emit(value: List<Permission>) {
        // If the list has no CAMERA entry, find yields null, so the else branch logs an error and
        // nothing else happens.
        when (value.find { it.name == "android.permission.CAMERA" }?.state) {
            PermissionState.GRANTED -> {
                viewModel.singleEvent.post(VinScanViewModel.SingleEvent.StartCamera)
                viewModel.trackEvent(ScanEventMapper.toScanEvent(ScanEventMapper.ScanEventType.VinScannerOpen))
            }
            PermissionState.REQUEST_PERMISSION -> viewModel.requestCameraPermission()
            PermissionState.DENIED -> viewModel.navigateToPermissionFailedDialog()
            PermissionState.SHOW_RATIONALE -> viewModel.requestCameraPermission()
            else -> Timber.e(IllegalArgumentException("PermissionState is null"))
        }
    }
}
