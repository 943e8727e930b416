package com.daldazo.ui.profile.development.pushnotification

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme

/** The catch-all entry of the push type list (PushNotificationsFragment's OTHER_NOTIFICATION_TYPE). */
private const val OTHER_PUSH_TYPE = "Other"

/**
 * One row of the push type list, written from its caller (the list's LazyColumn in
 * charging/seasons/SwitchLambda 17): a listed type opens its detail; the catch-all "Other" entry
 * opens the searchable type sheet instead.
 */
@Composable
fun PushTypeItem(
    pushType: String,
    showBottomSheet: () -> Unit,
    navigateToPushTypeDetail: (String) -> Unit,
) {
    Text(
        text = pushType,
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                if (pushType == OTHER_PUSH_TYPE) showBottomSheet() else navigateToPushTypeDetail(pushType)
            }
            .padding(16.dp),
        color = VwdTheme.semColors.foregroundPrimary,
    )
}
