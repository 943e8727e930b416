/*
 * Reacts to a file-upload request state paired with a camera permission result: a pending request
 * opens the file chooser when granted, shows the permission-failed dialog when denied and asks for
 * the permission when undecided; any other state clears the upload.
 */
package com.daldazo.ui.web

import com.daldazo.service.permission.PermissionState

internal class FileUploadPermissionHandler(private val model: WebViewModel) {
    suspend fun handle(input: Pair<RequestFileUploadState, PermissionState?>) {
        val (state, result) = input
        when {
            // The two Pending branches with a result must stay above the bare Pending branch,
            // which would otherwise catch them first.
            state is RequestFileUploadState.Pending && result == PermissionState.GRANTED -> {
                val chooserParams =
                    model.fileChooserHandler.handleFileChoose(state.fileChooserParams)
                // Stored on the model before the chooser is started.
                model.photoToUploadUri = chooserParams.photoToUploadUri
                state.startChooser(chooserParams.chooserIntent)
            }

            state is RequestFileUploadState.Pending && result == PermissionState.DENIED -> {
                model.navigateToPermissionFailedDialog(model.navigator)
            }

            // Permission not decided yet: ask for the camera permission
            state is RequestFileUploadState.Pending ->
                model.permissionRequester(listOf("android.permission.CAMERA"))
            else -> model.clearFileUpload()
        }
    }
}
