/*
 * Renders the overview screen's top bar by filling the design-system TopBar from
 * OverviewState.TopAppBar, the injected DrawableResource and two click callbacks. The back item is
 * always passed, and the menu icon only when showMenu is true. Both items carry ObriLioSemantics
 * navIds as tags.
 */
package technology.veltenor.cat.alvebex.system

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.TrailingMenuItem
import technology.veltenor.cat.design.system.TopBar
import technology.veltenor.cat.design.system.leadingBackIcon
import technology.veltenor.cat.alvebex.presentation.DrawableResource
import technology.veltenor.cat.alvebex.presentation.OverviewState
import technology.veltenor.cat.translations.volkswagen.R

@Composable
fun ObriLioTopBar(
    state: OverviewState.TopAppBar,
    drawableResource: DrawableResource,
    onBack: () -> Unit,
    onMenu: () -> Unit,
    showMenu: Boolean = true,
) {
    TopBar(
        // An empty title falls back to the default overview title
        title = state.title.takeIf { it.isNotEmpty() }
            ?: stringResource(R.string.volkswagen_cat_greencode_obrilio_overviewTitle),
        leadingItem = leadingBackIcon(
            onBack,
            ObriLioSemantics.BackButton.navId,
        ),
        trailingItem = if (showMenu) {
            // The menu icon is read from drawableResource, so a custom DrawableResource changes
            // it; clicks go straight to onMenu.
            TrailingMenuItem.TrailingIcon(
                painter = painterResource(id = drawableResource.icons.menu),
                trailingIconTag = ObriLioSemantics.MenuButton.navId,
                onTrailingIconClick = onMenu,
            )
        } else {
            // With showMenu false, no trailing item is passed and onMenu is never wired up.
            null
        },
    )
}

@Preview(showBackground = true)
@Composable
fun ObriLioTopBarPreview() {
    VwdTheme {
        // Calls TopBar directly with a fixed title and no leading item, so no OverviewState or
        // callbacks are needed; the icon comes from DefaultDrawableResource.
        TopBar(
            title = "Overview",
            leadingItem = null,
            trailingItem = TrailingMenuItem.TrailingIcon(
                painter = painterResource(id = DefaultDrawableResource().icons.menu),
                trailingIconTag = ObriLioSemantics.MenuButton.navId,
                onTrailingIconClick = { },
            ),
        )
    }
}
