package com.daldazo.common.navgraph.error

import androidx.annotation.CheckResult
import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.exceptions.RetryAfterException
import com.daldazo.domain.exceptions.TooManyRequestsException
import com.daldazo.domain.exceptions.VCFErrorVehicleOfflineException

/**
 * Provides mapping of a business [Throwable] to a [NavDirections] object.
 */
class ErrorMapper(private val stringProvider: StringProvider) {

    /**
     * Maps relevant business [Throwable]s to a [NavDirections] object.
     *
     * @param throwable A business [Throwable].
     *
     * @return A [NavDirections] object that displays a generic alert dialog, or null if the
     * [Throwable] is not matched.
     */
    fun map(throwable: Throwable?): NavDirections? {
        // The first matching branch wins, so an exception type must be listed before any type it
        // extends. Null and unmatched throwables return null before any string is loaded. The
        // offline case deliberately has no title.
        val (title, message) = when (throwable) {
            is TooManyRequestsException -> (
                stringProvider.string(R.string.dialog_maxrequests_headline) to
                    stringProvider.string(R.string.dialog_maxrequests_text)
                )

            is RetryAfterException -> (
                stringProvider.string(R.string.dialog_maxrequest_bff_error_headline) to
                    stringProvider.string(R.string.dialog_maxrequest_bff_error_text)
                )

            is VCFErrorVehicleOfflineException -> (
                null to stringProvider.string(R.string.vehicle_nointernet_system_error_text)
                )

            else -> return null
        }

        // Every mapped dialog uses ALERT_REQUEST_ERROR_KEY and a single positive OK button, so one
        // listener registered on that key handles all of them.
        return MainNavigationDirections.toAlertDialog(
            title = title,
            message = message,
            actions = AlertActions(
                key = ALERT_REQUEST_ERROR_KEY,
                AlertAction(
                    title = stringProvider.string(R.string.common_button_ok),
                    style = AlertAction.Style.Positive,
                ),
            ),
        )
    }

    /**
     * Maps relevant business [Throwable]s to a [NavDirections] object - if the [Throwable] cannot be
     * matched, a generic alert dialog with the given title and message is returned. If no message
     * is provided, a generic unknown error text is used.
     *
     * @param title String resource of the fallback title, or null for no title.
     * @param message String resource of the fallback message.
     */
    @CheckResult
    fun mapWithFallback(
        throwable: Throwable?,
        @StringRes title: Int? = null,
        @StringRes message: Int = R.string.dialog_unknownerror_text,
    ): NavDirections {
        // Known errors keep their own texts; the title and message arguments apply only when map
        // returns null. A null title gives a dialog with no headline.
        return map(throwable)
            ?: MainNavigationDirections.toAlertDialog(
                title = title?.let(stringProvider::string),
                message = stringProvider.string(message),
                actions = AlertActions(
                    key = ALERT_REQUEST_ERROR_KEY,
                    AlertAction(
                        title = stringProvider.string(R.string.common_button_ok),
                        style = AlertAction.Style.Positive,
                    ),
                ),
            )
    }
}
