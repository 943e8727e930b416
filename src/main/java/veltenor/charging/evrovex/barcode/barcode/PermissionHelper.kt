/*
 * Maps a permission state to the matching callback, builds an intent that opens this app's page in
 * system settings, and keeps one CameraPermissionRequest per composition, tied to the current
 * context and activity result registry.
 */
package veltenor.charging.evrovex.barcode.barcode

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
internal fun PermissionHandler(
    state: PermissionState?,
    onDenied: () -> Unit,
    onShouldShowRationale: () -> Unit = onDenied,
    onDeniedAfterSettingsResult: () -> Unit,
    onNotGrantedYet: () -> Unit,
    onGranted: @Composable () -> Unit
) {
    // Only the Granted branch calls a composable. Every other state calls a plain callback, and a
    // rationale falls back to onDenied unless a separate handler is given.
    when (state) {
        PermissionState.Granted -> onGranted()
        PermissionState.ShouldShowRationale -> onShouldShowRationale()
        PermissionState.Denied -> onDenied()
        PermissionState.DeniedAfterSettingsResult -> onDeniedAfterSettingsResult()
        PermissionState.NotGrantedYet -> onNotGrantedYet()
        // A null state takes no action, so nothing is shown for it.
        null -> Unit
    }
}

// Intent opening this app's details page in the system settings
private fun getSettingsIntent(context: Context): Intent {
    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
    // The "package" scheme with this app's package name limits the settings screen to this app.
    intent.data = Uri.fromParts("package", context.packageName, null)
    return intent
}

@Composable
internal fun rememberCameraPermissionRequest(): CameraPermissionRequest {
    val context = LocalContext.current
    // This is null when no registry owner is provided, and the request receives that null.
    val activityResultRegistry = LocalActivityResultRegistryOwner.current?.activityResultRegistry
    // remember has no keys, so the request is created once per composition and does not pick up a
    // later context or registry.
    return remember { CameraPermissionRequest(activityResultRegistry, context) }
}
