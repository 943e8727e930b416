/*
 * A closed choice of whether elevation is enabled or disabled.
 */
package technology.veltenor.cat.ui.blocks.helpers

sealed interface OptionalElevation {
    object Enabled: OptionalElevation
    object Disabled: OptionalElevation
}
