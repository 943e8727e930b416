/*
 * Builds the footnote for the notification settings screen: once the check passes, it stores the
 * market config on the view model and emits either a linked or an unlinked footnote.
 */
package com.daldazo.ui.vehicle.notifications

import com.daldazo.common.translations.R
import com.daldazo.lorvenia.resources.utils.TextResource

internal suspend fun NotificationSettingsViewModel.MyVwFootnoteLoader(
    checkEnabled: suspend () -> Boolean
) {
    // When the check fails, neither the config nor the footnote state changes.
    if (!checkEnabled()) {
        return
    }
    marketConfig = marketConfigProvider().getOrNull()
    val myVwUrl = marketConfig?.myVwUrl
    // The URL fills both format arguments; with no URL, empty strings fill them so the text still
    // formats.
    val footNote = myVwUrl?.let {
        MyVwConfigurableNotifications.Available(
            TextResource.fromStringId(
                R.string.vehiclesettingsscreen_notification_centre_myvolkswagendisclaimer_footnote,
                it,
                it
            )
        )
    } ?: MyVwConfigurableNotifications.NoMyVwLink(
        TextResource.fromStringId(
            R.string.vehiclesettingsscreen_notification_centre_myvolkswagendisclaimer_footnote,
            "",
            ""
        )
    )
    configurableNotificationsState.tryEmit(
        footNote
    )
}
