/*
 * Asks for Android runtime permissions on first composition and hands the per-permission grant map
 * to the callback.
 */
package technology.veltenor.cat.rcc.common.ui.permissions

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun CheckForAndroidPermissions(
    permissionsToRequest: Array<String>,
    permissionsRequestResult: (Map<String,Boolean>) -> Unit
) {
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
        onResult = { result -> permissionsRequestResult(result) }
    )

    // Arrays compare by identity, so passing a new array instance restarts the effect and asks
    // again.
    LaunchedEffect(key1 = permissionsToRequest) {
        launcher.launch(permissionsToRequest)
    }
}
