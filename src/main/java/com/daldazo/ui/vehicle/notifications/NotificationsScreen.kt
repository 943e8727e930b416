package com.daldazo.ui.vehicle.notifications

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.daldazo.ui.content.Text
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
    // The content lambda is remembered against every input it reads, so it is rebuilt only when
    // one of them changes. Dropping a key would leave stale state or callbacks in the list.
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
            headerCard(
                state.allNotificationsEnabled,
                onHeaderCardPressed,
                onAllNotificationsChanged,
                modifier.fillMaxSize()
            )
            notificationItems(
                state.topicNotifications,
                onTopicChanged,
                onConfigurePressed
            )
            // The disclaimer footnote is added after the topic items, at the end of the list.
            myVwDisclaimerCard(myVwConfigurableNotifications, onMyVwPressed, modifier)
        }
    )
}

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

@Composable
@Suppress("NestedBlockDepth")
private fun MyVwFootnote(
    notifications: MyVwConfigurableNotifications,
    onPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    when (notifications) {
        is MyVwConfigurableNotifications.Available -> {
            Text(
                modifier = Modifier.padding(20.dp),
                text = notifications.myVwFootnoteText.asString(),
                color = VwdTheme.colors.onSurfaceSecondary,
                style = VwdTheme.typography.vwdText14Regular,
                onPressed = remember(onPressed) { { _ -> onPressed() } }
            )
        }
        is MyVwConfigurableNotifications.NoMyVwLink -> {
            // With no link target, the HTML is flattened to plain text, and toString drops any
            // markup spans.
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
        // Nothing is drawn for this case.
        MyVwConfigurableNotifications.NotAvailable -> {
            // do nothing
        }
    }
}
