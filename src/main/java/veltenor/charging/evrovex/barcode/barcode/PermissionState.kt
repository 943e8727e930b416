/*
 * A closed set of permission outcomes; PermissionHandler's when covers each one plus null without
 * needing an else branch.
 */
package veltenor.charging.evrovex.barcode.barcode

sealed class PermissionState {
    object Granted : PermissionState()
    object ShouldShowRationale : PermissionState()
    object Denied : PermissionState()
    object DeniedAfterSettingsResult : PermissionState()
    object NotGrantedYet : PermissionState()
}
