/*
 * Describes one navigation request: go to a typed destination with optional NavOptions, go back
 * delivering a keyed result value, or plain back.
 */
package technology.veltenor.cat.navigation.ui.core.navigation

import androidx.navigation.NavOptions
import com.kiwi.navigationcompose.typed.Destination

sealed class NavigationDirection {

    data class Direction(
        val destination: Destination,
        val navOptions: NavOptions? = null
    ) : NavigationDirection()

    data class BackWithResult<T>(
        val key: String,
        val value: T
    ) : NavigationDirection()

    data object Back : NavigationDirection()
}
