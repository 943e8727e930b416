/*
 * A Flow of NavigationDirection whose methods request moving to a destination, going back, or
 * going back with a result.
 */
package technology.veltenor.cat.navigation.ui.core.navigation

import androidx.navigation.NavOptions
import com.kiwi.navigationcompose.typed.Destination
import kotlinx.coroutines.flow.Flow

interface Navigator :
    Flow<NavigationDirection> {

    fun <T> backWithResult(
        key: String,
        value: T
    )

    fun to(
        destination: Destination,
        navOptions: NavOptions? = null,
    )

    fun back()
}
