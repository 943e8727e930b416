package com.daldazo.ui.profile.development.pushnotification

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.selection.Switch

const val OTHER_NOTIFICATION_TYPE = "Other"
const val PUSH_NOTIFICATIONS_CLOSE_TAG = "pushNotificationsClose"

@Composable
fun PushNotifications(
    navController: NavController,
    categoryTypeList: List<String>,
    notificationAlertSwitchState: State<String?>,
    onSwitchStateChanged: (String, Boolean, Boolean) -> Unit
) {
    VwdTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Closing pops the back stack.
            Box(
                modifier = Modifier
                    .semantics { testTag = PUSH_NOTIFICATIONS_CLOSE_TAG }
                    .size(40.dp)
                    .clickable { navController.popBackStack() },
                contentAlignment = Alignment.Center
            ) {
                Image(imageVector = Icons.Default.Close, contentDescription = null)
            }
            // A switch starts on only when the selected value equals its type, so at most one
            // listed switch starts on.
            categoryTypeList.forEach { type ->
                NotificationAlertSwitch(
                    state = notificationAlertSwitchState.value == type,
                    onSwitchStateChanged = {
                        onSwitchStateChanged(type, it, true)
                    }
                )
            }
            // Shown only when there is at least one category. It starts on when the selected value
            // is null, and reports false as the third argument where listed types report true.
            if (categoryTypeList.isNotEmpty()) {
                // Switch for notifications outside the listed categories
                NotificationAlertSwitch(
                    state = notificationAlertSwitchState.value == null,
                    onSwitchStateChanged = {
                        onSwitchStateChanged(OTHER_NOTIFICATION_TYPE, it, false)
                    }
                )
            }
        }
    }
}

@Composable
fun NotificationAlertSwitch(
    state: Boolean,
    onSwitchStateChanged: (Boolean) -> Unit
) {
    // Seeded from state only on first composition; remember has no key, so later state values are
    // ignored and the switch keeps its own toggled value.
    var switchState by remember { mutableStateOf(state) }
    Column(
        modifier = Modifier
            .background(VwdTheme.semColors.backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Switch(
            switchState,
            {
                // Local state is set before the callback so the switch shows the new value at
                // once.
                switchState = it
                onSwitchStateChanged(it)
            },
            Modifier.padding(horizontal = 8.dp),
            "Alert"
        )
    }
}
