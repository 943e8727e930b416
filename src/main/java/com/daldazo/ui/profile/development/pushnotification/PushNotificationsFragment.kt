/*
 * Builds a Compose screen of alert switches, one per push notification type plus one extra, hosted
 * in a fragment. The fragment sorts its type list, observes the view model's firebasePushToken
 * LiveData as Compose state, and passes both, with sendNotification as the callback, into
 * PushNotifications. Each type switch starts on when the token string equals its type, and the
 * extra switch starts on when the token is null. Toggling a switch calls sendNotification with the
 * type, the new checked value and a flag that is true for listed types and false for the extra
 * switch. A close box at the top pops the back stack.
 */
package com.daldazo.ui.profile.development.pushnotification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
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
import androidx.compose.runtime.livedata.observeAsState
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

class PushNotificationsFragment : Fragment() {

    /**
     * Resolved lazily by Koin on first access, which here is the first composition inside
     * setContent, and scoped to this fragment.
     */
    internal val viewModel: PushNotificationsViewModel by viewModel()

    /**
     * Kept in declaration order; the screen gets a copy sorted by character code with "Other" moved
     * to the end. Duplicates of other types are not removed and would show twice.
     */
    internal val notificationTypes = listOf(
        "VEHICLE_ANTITHEFTALARM_INTERIOR",
        "VEHICLE_ANTITHEFTALARM_EXTERIOR",
        "VEHICLE_ANTITHEFTALARM_TRAILER",
        "VEHICLE_ANTITHEFTALARM_UNKNOWN",
        "CMP_GBB_LOWER_TWENTY",
        "CMP_GBB_HIGHER_TWENTY",
        "CMP_BCM_RECOMMENDATION",
        "VEHICLE_AUXILIARY_HEATING_STARTED",
        "VEHICLE_CHARGING_ABORTED",
        "VEHICLE_CHARGING_CABLE_NOT_PLUGGED",
        "VEHICLE_CLIMATISATION_ABORTED",
        "VEHICLE_CLIMATISATION_COMPLETED",
        "VEHICLE_CLIMATISATION_STARTED",
        "VEHICLE_CLIMATISATION_STARTED_MANUALLY",
        "VEHICLE_CLIMATISATION_STARTED_BY_TIMER",
        "VEHICLE_CLIMATISATION_STOPPED",
        "VEHICLE_CLIMATISATION_START_FAIL_BATTERY_LOW",
        "VEHICLE_LIST_UPDATED",
        "TARGET_SOC_REACHED",
        "NAV_TARGET_SOC_REACHED",
        "VEHICLE_CHARGING_STARTED",
        "VEHICLE_CHARGING_COMPLETE",
        "VEHICLE_CHARGING_STOPPED",
        "VEHICLE_CHARGING_COMPLETED",
        "DKY_PERMISSION_DECLINED",
        "DKY_MK_EXTENDED",
        "DKY_MK_EXPIRED",
        "USER_IDENT_PROCESS_COMPLETED",
        "VEHICLE_SPEED_ALERT_EXCEEDED",
        "VEHICLE_SPEED_ALERT_EXCEED_ENDED",
        "Other",
        "VEHICLE_CHARGING_CABLE_NOT_PLUGGED_CLIMA_TIMER",
        "VEHICLE_CHARGING_CABLE_NOT_PLUGGED_CHARGING_TIMER",
        "SECONDARY_USER_SET",
        "SECONDARY_USER_REVOKED",
        "GUEST_USER_SET",
        "GUEST_USER_REVOKED",
        "VEHICLE_SOFTWARE_UPDATE_AVAILABLE",
        "VEHICLE_SOFTWARE_UPDATE_IN_PROGRESS",
        "VEHICLE_SOFTWARE_UPDATE_COMPLETED",
        "VEHICLE_SOFTWARE_UPDATE_FAILED",
        "MDK_KEY_EXPIRES_SOON",
        "MDK_OWNER_UNPAIRING_SOON",
        "MDK_OWNER_UNPAIRED",
        "MDK_ACTIVATION_STATE_CHANGED",
        "MDK_SERVICE_CARD_STATE_CHANGED",
        "GUEST_USER_SET_PU_NOTIFY",
        "WARNING_LOW_VOLTAGE_SHUTDOWN",
        "MOCK_SALESFORCE_PUSH",
        "CMP_RVS_UNSAFE",
        "VEHICLE_GEOFENCE_ALERT_ENTERS_ZONE",
        "VEHICLE_GEOFENCE_ALERT_EXITS_ZONE",
        "VEHICLE_CHARGING_ABORTED_FAIL_INFRASTRUCTURE",
        "VEHICLE_CHARGING_ABORTED_PLUG_DISCONNECTED",
        "VEHICLE_CHARGING_ERROR_SLOW_CHARGING",
        "USER_IDENT_PROCESS_FAILED_ID_DATA_NOT_READABLE",
        "USER_IDENT_PROCESS_FAILED_ID_PHOTO",
        "USER_IDENT_PROCESS_FAILED_ID_NOT_SUPPORTED",
        "USER_IDENT_PROCESS_FAILED_ID_EXPIRED",
        "USER_IDENT_PROCESS_FAILED_ID_WRONG_PHOTO",
        "USER_IDENT_PROCESS_FAILED_ID_DAMAGED",
        "USER_IDENT_PROCESS_FAILED_USER_PHOTO",
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // As app/clima/hybridauxheating/EntryScreenLambda 27 draws it: the sorted types with
            // every "Other" removed and one "Other" appended last; the token is observed as state.
            val sortedTypes = notificationTypes.filter { it != OTHER_NOTIFICATION_TYPE }.sortedBy { it } + OTHER_NOTIFICATION_TYPE
            // With no initial value given, the state starts at the LiveData's current value.
            // Before a token is set it is null, so every type switch starts off and only the extra
            // switch starts on.
            val token = viewModel.firebasePushToken.observeAsState()
            // The method reference sends each toggle straight to the view model, with no handling
            // in the fragment.
            PushNotifications(
                navController = findNavController(),
                categoryTypeList = sortedTypes,
                notificationAlertSwitchState = token,
                onSwitchStateChanged = viewModel::sendNotification,
            )
        }
    }
}

/**
 * Used to strip and re-append the entry in the fragment, and as the type that the extra switch
 * reports.
 */
const val OTHER_NOTIFICATION_TYPE = "Other"
/**
 * Test tag on the close box, so UI tests can find it even though its icon has no content
 * description.
 */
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
            // A 40dp square tap target; clicking it pops the nav back stack and leaves the screen.
            Box(
                modifier = Modifier
                    .semantics { testTag = PUSH_NOTIFICATIONS_CLOSE_TAG }
                    .size(40.dp)
                    .clickable { navController.popBackStack() },
                contentAlignment = Alignment.Center
            ) {
                Image(imageVector = Icons.Default.Close, contentDescription = null)
            }
            // The switches have no keys, so each remembered value is tied to its position in the
            // list. Reordering categoryTypeList between compositions would move those values to
            // other types.
            categoryTypeList.forEach { type ->
                NotificationAlertSwitch(
                    state = notificationAlertSwitchState.value == type,
                    onSwitchStateChanged = {
                        onSwitchStateChanged(type, it, true)
                    }
                )
            }
            // With an empty list, the screen shows only the close box and no extra switch.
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
    // The state parameter is read only on first composition, because remember has no key. After
    // that, the switch shows the last value the user set.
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
                // Local state is updated before the callback runs, so the switch flips at once,
                // whatever the callback does.
                switchState = it
                onSwitchStateChanged(it)
            },
            Modifier.padding(horizontal = 8.dp),
            "Alert"
        )
    }
}
