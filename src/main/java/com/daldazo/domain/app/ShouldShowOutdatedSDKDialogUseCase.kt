/*
 * Decides whether to show the outdated-SDK dialog: the device API level must be below the remote
 * minimum, and the last shown time, if any, must be more than 30 days ago.
 */
package com.daldazo.domain.app

import android.os.Build
import com.daldazo.domain.models.remoteconfig.OutdatedSDKVersionItem
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class ShouldShowOutdatedSDKDialogUseCase(
    private val minimalSupportedSDKVersionUseCase: () -> OutdatedSDKVersionItem,
    private val getOutdatedSDKDialogShownTimestamp: () -> String?
) : () -> Boolean {
    override operator fun invoke(): Boolean {

        val minimalSupportedSDKVersion = minimalSupportedSDKVersionUseCase().sdkLevel
        val dialogShown = if (getOutdatedSDKDialogShownTimestamp() != null) {
            // The timestamp getter is called twice here, and its value must be an ISO date-time
            // string or parse throws.
            LocalDateTime.parse(getOutdatedSDKDialogShownTimestamp(), DateTimeFormatter.ISO_DATE_TIME)
        } else {
            null
        }

        /**
         * we can show this modal at most once in 30 days
         */
        val conditionResult = if (dialogShown != null) {
            // Strictly more than 30 days must have passed; for example, if the dialog was shown at
            // noon on the 1st, this becomes true just after noon thirty days later.
            LocalDateTime.now().minusDays(30).isAfter(dialogShown)
        } else {
            true
        }

        // Both conditions must hold, so an up-to-date device never shows the dialog, whatever the
        // timestamp says.
        return Build.VERSION.SDK_INT < minimalSupportedSDKVersion && conditionResult
    }
}
