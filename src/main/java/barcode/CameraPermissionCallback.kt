/*
 * Turns an activity result into a camera PermissionState on the shared request: a permission
 * dialog result sets Granted or Denied, while any other result re-checks the CAMERA permission.
 */
package barcode

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import veltenor.charging.evrovex.barcode.barcode.CameraPermissionRequest
import veltenor.charging.evrovex.barcode.barcode.PermissionState

private class CameraPermissionCallback(
    private val request: CameraPermissionRequest,
    private val kind: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        // kind 0 expects a Boolean result; other kinds ignore result, so a failed re-check yields
        // DeniedAfterSettingsResult rather than Denied.
        when (kind) {
            0 -> request.state.value = if (result as Boolean) {
                PermissionState.Granted
            } else {
                PermissionState.Denied
            }
            else -> request.state.value = if (ContextCompat.checkSelfPermission(request.context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                PermissionState.Granted
            } else {
                PermissionState.DeniedAfterSettingsResult
            }
        }
    }
}
