/*
 * Draws the notification settings list: a card whose switch toggles all notifications, one
 * switchable row per topic, then the MyVw footnote in a form chosen by its state. Switch positions
 * come from the view state, and each change is only reported through a callback, so a switch moves
 * once new state arrives. The list content is remembered per set of inputs and filled through
 * private LazyListScope helpers.
 */
package com.daldazo.ui.vehicle.notifications

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.daldazo.lorvenia.resources.VwdSwitch
import com.daldazo.lorvenia.resources.composables.text.HtmlText
import com.daldazo.ui.vehicle.main.composable.range.asString
import com.daldazo.ui.card.Card as VwdCard
import com.daldazo.lorvenia.resources.theme.VwdTheme

@Composable
internal fun NotificationsScreen(
    modifier: Modifier = Modifier,
    state: NotificationSettingsViewModel.ViewState.Default,
    myVwConfigurableNotifications: MyVwConfigurableNotifications,
    onMyVwPressed: () -> Unit,
    onTopicChanged: (String, Boolean) -> Unit,
    onAllNotificationsChanged: (Boolean) -> Unit,
    onHeaderCardPressed: () -> Unit,
    onConfigurePressed: (String) -> Unit
) {
    // Listing every input in remember keeps the same content lambda across recompositions until
    // one changes; leaving one out would draw rows from stale values.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 24.dp),
        content = remember(
            state,
            onHeaderCardPressed,
            modifier,
            onAllNotificationsChanged,
            onTopicChanged,
            onConfigurePressed,
            myVwConfigurableNotifications,
            onMyVwPressed
        ) {
            // Rows are added in a fixed order: header card, then topics, then footnote.
            fun LazyListScope.() {
            headerCard(
                state.areNotificationsEnabled,
                onHeaderCardPressed,
                onAllNotificationsChanged,
                modifier.fillMaxSize()
            )
            // A topic is shown on unless its key is in restrictedTopics, e.g. restricted ["news"]
            // turns off only the news row; topic keys must be unique, as LazyColumn rejects
            // duplicate item keys.
            notificationItems(
                state.topics,
                state.userInput.restrictedTopics,
                onTopicChanged,
                onConfigurePressed
            )
            myVwDisclaimerCard(myVwConfigurableNotifications, onMyVwPressed, modifier)
            }
        }
    )
}

/**
 * Padding on the card modifier spaces the card from its surroundings, while the row adds its own
 * padding inside.
 */
@Composable
private fun HeaderCardWithSwitch(
    modifier: Modifier,
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onClick: (() -> Unit)? = null
) {
    VwdCard(modifier.padding(20.dp)) {
        VwdDefaultTopic(title, onClick = onClick) {
            VwdSwitch(checked, onCheckedChange)
        }
    }
}

/**
 * Draws one of three forms: clickable HTML, plain text, or nothing.
 */
@Composable
@Suppress("NestedBlockDepth")
private fun MyVwFootnote(
    notifications: MyVwConfigurableNotifications,
    onPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    when (notifications) {
        is MyVwConfigurableNotifications.Available -> {
            // Any link press in the HTML calls onPressed, whatever its URL; remembering the
            // wrapper on onPressed keeps one lambda instance across recompositions.
            HtmlText(
                modifier = Modifier.padding(20.dp),
                text = notifications.myVwFootnoteText.asString(),
                color = VwdTheme.colors.onSurfaceSecondary,
                style = VwdTheme.typography.vwdText14Regular,
                onClick = remember(onPressed) { { _: String -> onPressed() } }
            )
        }
        is MyVwConfigurableNotifications.NoMyVwLink -> {
            // The HTML is parsed and flattened to a plain string, so no tags show and the text has
            // no links.
            androidx.compose.material.Text(
                text = HtmlCompat.fromHtml(
                    notifications.myVwFootnoteText.asString(),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                ).toString(),
                modifier = modifier.padding(20.dp),
                color = VwdTheme.colors.onSurfaceSecondary,
                style = VwdTheme.typography.vwdText14Regular
            )
        }
        // The footnote item is still added to the list, just with no content.
        MyVwConfigurableNotifications.NotAvailable -> {
            // do nothing
        }
    }
}

/** The first row: the all-notifications switch in a card; a press on the card opens [onHeaderCardPressed]. */
private fun LazyListScope.headerCard(
    allNotificationsEnabled: Boolean,
    onHeaderCardPressed: () -> Unit,
    onAllNotificationsChanged: (Boolean) -> Unit,
    modifier: Modifier,
) = item {
    // A tap on the title calls onHeaderCardPressed only; the switch reports its changes separately
    // through onAllNotificationsChanged.
    HeaderCardWithSwitch(
        modifier = modifier,
        title = stringResource(com.daldazo.lorvenia.translations.R.string.vehiclesettingsscreen_notification_centre_all_notifications_toggle),
        checked = allNotificationsEnabled,
        onCheckedChange = onAllNotificationsChanged,
        onClick = onHeaderCardPressed,
    )
}

/**
 * One row per topic: switched on unless the topic is restricted; a topic that MyVW can configure
 * shows the configure link.
 */
private fun LazyListScope.notificationItems(
    topics: List<NotificationTopicItem>,
    restrictedTopics: List<String>,
    onTopicChanged: (String, Boolean) -> Unit,
    onConfigurePressed: (String) -> Unit,
) = items(topics, key = { it.key }) { topic ->
    NotificationTopic(
        label = topic.title,
        description = topic.description,
        checked = topic.key !in restrictedTopics,
        onCheckedChanged = { onTopicChanged(topic.key, it) },
        showConfigureLink = topic.isMyVWConfigurable,
        onConfigurePressed = { onConfigurePressed(topic.key) },
    )
}

/** The MyVW footnote at the end of the list. */
private fun LazyListScope.myVwDisclaimerCard(
    notifications: MyVwConfigurableNotifications,
    onMyVwPressed: () -> Unit,
    modifier: Modifier,
) = item { MyVwFootnote(notifications, onMyVwPressed, modifier) }

/** A topic row: the title, then [trailing] at the end; the row is pressable only with [onClick]. */
@Composable
private fun VwdDefaultTopic(title: String, onClick: (() -> Unit)? = null, trailing: @Composable () -> Unit) {
    // With onClick null, the row takes no presses and shows no indication; clickable comes before
    // padding, so the padded area is pressable too.
    Row(
        modifier = Modifier
            .clickable(enabled = onClick != null) { onClick?.invoke() }
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the title all width left over, which keeps the trailing content at the
        // end of the row.
        androidx.compose.material.Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = VwdTheme.typography.vwdText16Regular,
        )
        trailing()
    }
}
