package technology.veltenor.cat.alvebex.system

import androidx.compose.runtime.Composable
import technology.veltenor.cat.design.system.TopBar
import technology.veltenor.cat.design.system.leadingBackIcon

/**
 * Top bar with no title and only a back button, which calls [onBackPress].
 */
@Composable
fun BackButtonAppBar(
    onBackPress: () -> Unit,
) {
    TopBar(
        title = "",
        leadingItem = leadingBackIcon(onClick = onBackPress),
    )
}
