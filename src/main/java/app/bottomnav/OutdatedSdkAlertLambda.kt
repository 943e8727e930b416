/*
 * Emits an alert dialog command warning about the operating system version when the use case
 * allows it, and then saves when it was shown. The message embeds the androidVersion from
 * minimalSupportedSDKVersionUseCase.
 */
package app.bottomnav

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.translations.R
import com.daldazo.ui.bottomnav.BottomNavModalNavigationHandler
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class OutdatedSdkAlertLambda(
    private val handler: BottomNavModalNavigationHandler
) {

    suspend operator fun invoke() {
        // The && short-circuits. If the use case returns false, no strings are loaded, nothing is
        // emitted and no timestamp is saved. If tryEmit returns false, the timestamp is also
        // skipped.
        if (
            handler.shouldShowOutdatedSDKDialogUseCase()
            && handler.navigatorCommandFlow.tryEmit(
                MainNavigationDirections.toAlertDialog(
                    title = handler.stringProvider.string(R.string.operating_system_update_warning_android_title),
                    message = handler.stringProvider.string(
                        R.string.operating_system_update_warning_android_text,
                        handler.minimalSupportedSDKVersionUseCase().androidVersion
                    ),
                    actions = AlertActions(
                        "com.daldazo.ui.home.ANDROID_SDK_OUTDATED_ALERT",
                        AlertAction(
                            title = handler.stringProvider.string(R.string.common_button_got_it),
                            style = AlertAction.Style.Positive
                        )
                    )
                )
            )
        ) {
            // remember when the dialog was shown, as an ISO date-time string
            val dateTimeString = LocalDateTime.now().format(DateTimeFormatter.ISO_DATE_TIME)
            // LocalDateTime has no zone or offset, so the saved string is device-local time: the
            // date, a T, then the time with any fraction of a second.
            handler.saveOutdatedSDKDialogShownTimestampUseCase(
                dateTimeString
            )
        }
    }
}
