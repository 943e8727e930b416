/*
 * Events passed through CarKeyKitEventFlow: a new header text, whether to dim the toolbar, and
 * which permissions were denied.
 */
package technology.cariad.cat.carkeykitui.api

sealed interface CarKeyKitEvent {
    data class UpdateHeader(val header: String) : CarKeyKitEvent
    data class DimToolbar(val shouldDim: Boolean) : CarKeyKitEvent
    data class PermissionsDenied(val permissions: List<String>) : CarKeyKitEvent
}
