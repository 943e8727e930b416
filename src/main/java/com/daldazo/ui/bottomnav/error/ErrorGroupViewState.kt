package com.daldazo.ui.bottomnav.error

import androidx.annotation.StringRes
import com.daldazo.common.translations.R
import com.daldazo.domain.models.base.enums.IntValueEnum

/**
 * The error groups a failed vehicle request or push reports, each with a headline and a message.
 * Written from its callers (PushNotificationErrorMapper, RequestStatusToErrorStateMapper): value
 * is the request's error group number; Fallback (matched by no group number) is taken when no
 * other entry matches. The group numbers and the strings are chosen from the callers' meanings
 * (climatisation start error, ignition on, timeout) among the tree's strings.
 */
enum class ErrorGroupViewState(
    override val value: Int,
    @StringRes val title: Int,
    @StringRes val message: Int,
) : IntValueEnum {
    Group2(2, R.string.push_notification_airconditioning_error_headline, R.string.common_error_technical_issue_text),
    Group8(8, R.string.push_notification_airconditioning_error_headline, R.string.error_switch_off_vehicle_generic),
    Group9(9, R.string.modal_status_vehicle_no_connection_headline, R.string.modal_status_vehicle_no_connection_text),
    Fallback(-1, R.string.common_error_technical_issue_title, R.string.common_error_technical_issue_text),
}
