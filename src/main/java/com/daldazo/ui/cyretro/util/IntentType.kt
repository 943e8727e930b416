package com.daldazo.ui.cyretro.util

import androidx.annotation.StringRes
import com.daldazo.common.translations.R
import com.daldazo.domain.cyretro.analytics.CyreTroEvent

/**
 * The contact actions of a service partner; IntentGenerator turns each into an IntentAction.
 * [analyticsEvent] is the event sent when the action is pressed, [errorMsgRes] the title of the
 * error shown when no intent can be built for the partner.
 */
enum class IntentType(val analyticsEvent: String, @StringRes val errorMsgRes: Int) {
    Call(CyreTroEvent.CALL_EVENT, R.string.common_alert_error_title),
    Email(CyreTroEvent.EMAIL_EVENT, R.string.common_alert_error_title),
    Website(CyreTroEvent.OPEN_WEBSITE_EVENT, R.string.common_alert_error_title),
    // Share opens the route to the partner in maps.
    Share(CyreTroEvent.OPEN_IN_MAPS_EVENT, R.string.common_alert_error_title),
}
