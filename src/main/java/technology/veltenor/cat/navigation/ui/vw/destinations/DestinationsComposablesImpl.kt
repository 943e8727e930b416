/*
 * Supplies the themed Compose pieces that shared destinations screens call through the
 * DestinationsComposables interface: the background revealed behind a row being swiped away, a
 * list row for a WelteTro item and an info banner for edit mode. Colours and typography come from
 * VwdTheme, and user-facing strings come from NavTheme's destinations resources. The row delegates
 * layout to SearchItem and passes two trailing actions: a primary action and a drag handle. No
 * state is kept between calls, so each composable reads the theme and resources again on every
 * composition.
 */
package technology.veltenor.cat.navigation.ui.vw.destinations

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme

import kotlinx.collections.immutable.persistentListOf

import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.destinations.DestinationsComposables
import technology.veltenor.cat.navigation.ui.core.search.weltetro.WelteTroComponent
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier
import technology.veltenor.cat.navigation.ui.vw.R
import technology.veltenor.cat.navigation.ui.vw.components.SearchItem
import technology.veltenor.cat.navigation.ui.vw.components.VwLstAction

object DestinationsComposablesImpl : DestinationsComposables {
    @Composable
    override fun SwipeToDeleteBackground() {
        // Fills the whole swipe area with the critical colour and centres the close icon on it, so
        // the icon stays visible whatever the swipe distance.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(VwdTheme.semColors.criticalPrimary),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = "Delete Icon",
                tint = VwdTheme.semColors.criticalOnPrimary,
            )
        }
    }

    @Composable
    override fun WelteTroEntry(
        welteTroItem: WelteTroComponent.ListItem,
        onItemSelected: (SearchWelteTroIdentifier) -> Unit,
        selected: Boolean,
        onActionClicked: () -> Unit,
        showAction: Boolean,
    ) {
        // Tapping the row body reports the item's key; the trailing actions report through their
        // own handlers instead.
        SearchItem(
            title = welteTroItem.title,
            info = welteTroItem.distance,
            details = welteTroItem.subtitle,
            categoryIcon = welteTroItem.icon(),
            actions = persistentListOf(
                VwLstAction(
                    actionIcon =
                    when (welteTroItem.key) {
                        // AddWork and AddHome rows get no icon, and every other key gets the close
                        // icon, so the icon and the text below never appear together.
                        SearchWelteTroIdentifier.AddWork,
                        SearchWelteTroIdentifier.AddHome,
                        -> null

                        else -> painterResource(R.drawable.ic_close)
                    },
                    actionText =
                    when (welteTroItem.key) {
                        // Mirrors the icon choice: an AddHome row shows the add-destination text,
                        // while a saved destination shows only the close icon; both follow the
                        // caller's showAction flag and call onActionClicked.
                        SearchWelteTroIdentifier.AddWork,
                        SearchWelteTroIdentifier.AddHome,
                        -> NavTheme.resources.destinationsResources.strings.addDestinationButton

                        else -> null
                    },
                    showAction = showAction,
                    onClick = onActionClicked,
                ),
                VwLstAction(
                    showAction = welteTroItem.isDraggable,
                    actionIcon = painterResource(R.drawable.ic_drag_indicator_24),
                    actionText = null,
                    onClick = null,
                ),
            ),
            onClick = { onItemSelected(welteTroItem.key) },
            showDivider = true,
        )
    }

    @Composable
    override fun EditModeBanner() {
        // The end padding matches the start padding at 20dp, and the larger bottom padding leaves
        // 24dp before the content below the banner.
        Row(
            modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 24.dp),
            Arrangement.Start,
            Alignment.Top,
        ) {
            Icon(
                painterResource(R.drawable.ic_alert),
                contentDescription = "Info icon for edit mode banner",
                tint = VwdTheme.semColors.foregroundPrimary,
            )
            // Keeps a fixed 20dp gap between the icon and the text, which is start-aligned so long
            // messages wrap under themselves and not under the icon.
            Spacer(Modifier.size(20.dp))
            Text(
                NavTheme.resources.destinationsResources.strings.infoMessageBoxDescription,
                color = VwdTheme.semColors.foregroundPrimaryVariant,
                style = VwdTheme.typography.vwdBody16Regular,
                textAlign = TextAlign.Start,
            )
        }
    }
}
