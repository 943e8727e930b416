/*
 * Declares an operator item, a tab bar and an app bar as composable blocks. Selection and enabled
 * flags come from the caller, and taps are reported through callbacks.
 */
package technology.veltenor.cat.navigation.presentation.navblock

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import kotlinx.collections.immutable.ImmutableList
import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
interface TorvoRioOperatorsComposables {

    @Composable
    fun TorvoRioOperatorItem(
        name: String,
        onClick: () -> Unit,
        onInfoClick: () -> Unit,
        selected: Boolean,
        enabled: Boolean,
    )

    /**
     * selectedIndex and the index passed to onTabSelected both refer to positions in tabs.
     */
    @Composable
    fun TabBar(
        tabs: ImmutableList<String>,
        selectedIndex: Int,
        onTabSelected: (Int) -> Unit,
    )

    @Composable
    fun AppBar(
        title: String,
        actionText: String?,
        isEnabled: Boolean,
        onBackClick: () -> Unit,
        onDoneClick: () -> Unit,
        icon: Painter?,
    )
}
