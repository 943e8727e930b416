/*
 * Creates a session from the captured image and passes it to the result handler together with the
 * navigator and two callbacks that send a finished or error scan event.
 */
package com.daldazo.ui.vehicle.newvehicle

internal suspend fun VinInputViewModel.SessionResultLambda(capturedImage: String) {
    val sessionMetadata = createVasSessionUseCase(capturedImage)
    vasSessionResultHandler.handleResult(
        sessionMetadata = sessionMetadata,
        navigator = navigator,
        onClosedWithVin = { this.sendAppEvents(AppEventModel("FINISHED_CAMERA_SCANNING")) },
        onSessionFailed = { this.sendAppEvents(AppEventModel("FINISHED_SCANNING_WITH_ERROR")) }
    )
}
