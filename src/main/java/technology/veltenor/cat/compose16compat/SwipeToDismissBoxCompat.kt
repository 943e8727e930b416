/*
 * Sends one swipe-to-dismiss call to either the Material 3 SwipeToDismissBox or the oncompose17
 * variant, chosen by isMaterial3Compose16() on each composition. Both get the same state, slots,
 * modifier and direction flags.
 */
package technology.veltenor.cat.compose16compat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import technology.veltenor.cat.compose16compat.oncompose17.isMaterial3Compose16

// Material 3
@Deprecated(
    "The Compose 1.6/1.7 compatibility layer is deprecated " +
        "and will be removed in PI 25.2",
)
@ExperimentalMaterial3Api
@Composable
fun SwipeToDismissBoxCompat(
    state: SwipeToDismissBoxState,
    backgroundContent: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    enabledStart: Boolean = true,
    enabledEnd: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) {
    when {
        // Arguments are passed by position in state, background, modifier, start, end, content
        // order. Any change to the parameter order above must be made in both calls.
        isMaterial3Compose16() -> SwipeToDismissBox(
            state,
            backgroundContent,
            modifier,
            enabledStart,
            enabledEnd,
            content,
        )

        else -> technology.veltenor.cat.compose16compat.oncompose17.SwipeToDismissBox(
            state,
            backgroundContent,
            modifier,
            enabledStart,
            enabledEnd,
            content,
        )
    }
}
