/*
 * Provides two wrappers. One is a popup that reports opening once, routes system back to its close
 * callback, and draws its child inside a layered overlay. The other makes a non-scrollable block
 * screen scroll vertically, with navigation-bar padding.
 */
package technology.veltenor.cat.rcc.common.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import technology.veltenor.cat.ui.blocks.api.blocks.OverlayWithLayeredContent
import technology.cariad.cat.ui.blocks.api.elements.Theme
import technology.veltenor.cat.ui.blocks.helpers.NonScrollableUiBlockScreen

@Composable
fun UiBlockPopup(
    modifier: Modifier = Modifier,
    onOpenPopup: () -> Unit,
    onClosePopup: () -> Unit,
    dimmingEnabled: Boolean = true,
    child:
    @Composable
    (() -> Unit),
) {
    // Keyed on Unit, so onOpenPopup runs once when the popup enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        // Triggered when loaded
        onOpenPopup()
    }

    // While the popup is composed, the system back press is consumed here and routed to
    // onClosePopup.
    BackHandler {
        // Triggered if hardwareBack is pressed
        onClosePopup()
    }

    // The same onClosePopup is also handed to the overlay, together with the dimming flag.
    OverlayWithLayeredContent(modifier,
        dimmingEnabled,
        onClosePopup) {
        child()
    }
}


@Composable
fun UiBlockScreen(
    modifier: Modifier = Modifier,
    state: ScrollState = rememberScrollState(),
    padding: Dp = Theme.padding.value,
    child:
    @Composable
    (ColumnScope.() -> Unit),
) {
    // Passing state in from outside lets the caller observe or drive the scroll position; the
    // default is remembered across recompositions.
    NonScrollableUiBlockScreen(
        modifier.verticalScroll(state).navigationBarsPadding(),
        padding,
        child)
}
