/*
 * Shows a bottom-sheet menu with two rows, "check availability" and "cancel contract", built from
 * `OverviewState.Menu` text and `DrawableResource` icons. `MenuBottomSheet` wraps the shared
 * `MenuBottomSheetContent` in `BottomSheet`, using the state's `topBarTitle` as the sheet title.
 * The preview renders the same content alone inside `VwdTheme` with fixed strings. Taps leave
 * through callbacks: the first row calls `onCheckAvailability` directly, and the second passes its
 * own title to `onItemClick`.
 */
package technology.veltenor.cat.alvebex.system

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.layer.BottomSheet
import com.daldazo.ui.s32
import technology.veltenor.cat.design.system.MenuBottomSheetItem
import technology.veltenor.cat.alvebex.presentation.DrawableResource
import technology.veltenor.cat.alvebex.presentation.OverviewState

@Composable
fun MenuBottomSheet(
    drawableResource: DrawableResource,
    state: OverviewState.Menu,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    onCheckAvailability: () -> Unit = {},
    onItemClick: (String) -> Unit = {},
) {
    // The first five arguments bind by position to `BottomSheet`'s parameter order, so reordering
    // them would feed values into other parameters. The `s32` vertical padding applies to the
    // sheet body.
    BottomSheet(
        modifier,
        state.topBarTitle,
        true,
        onDismiss,
        null,
        values = PaddingValues(vertical = s32),
        content = {
            MenuBottomSheetContent(
                resource = drawableResource,
                menu = state,
                onCheckAvailability = onCheckAvailability,
                onItemClick = onItemClick,
            )
        }
    )
}

@Composable
@Preview(showBackground = true)
fun MenuBottomSheetContentPreview() {
    VwdTheme {
        MenuBottomSheetPreviewContent()
    }
}

@Composable
private fun MenuBottomSheetPreviewContent() {
    // The preview uses `DefaultDrawableResource` and no-op callbacks, so taps in the preview do
    // nothing.
    MenuBottomSheetContent(
        resource = DefaultDrawableResource(),
        menu = OverviewState.Menu(
            topBarTitle = "Menu",
            checkAvailabilityTitle = "Check availability",
            cancelContractTitle = "Cancel contract",
        ),
        onCheckAvailability = {},
        onItemClick = {},
    )
}

@Composable
internal fun MenuBottomSheetContent(
    resource: DrawableResource,
    menu: OverviewState.Menu,
    onCheckAvailability: () -> Unit,
    onItemClick: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This row is enabled explicitly and shows a chevron as its trailing icon.
        MenuBottomSheetItem(
            text = menu.checkAvailabilityTitle,
            leadingIcon = painterResource(resource.icons.language),
            trailingIcon = painterResource(resource.icons.chevron),
            enabled = true,
            onClick = onCheckAvailability,
        )
        // `enabled` is left at `MenuBottomSheetItem`'s default. The row's own title is sent as the
        // click value, for example "Cancel contract" in the preview.
        MenuBottomSheetItem(
            text = menu.cancelContractTitle,
            leadingIcon = painterResource(resource.icons.cancelContract),
            trailingIcon = painterResource(resource.icons.externalLink),
            onClick = { onItemClick(menu.cancelContractTitle) }
        )
    }
}
