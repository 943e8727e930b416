/*
 * Sealed set of navigation requests, so a when over them needs no else branch.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.model

import technology.veltenor.cat.remotetripstatistics.ui.base.RtsScreen

sealed class NavigationCommand {
    object PopBackStack : NavigationCommand()
    data class Navigate(val destination: RtsScreen) : NavigationCommand()
}
