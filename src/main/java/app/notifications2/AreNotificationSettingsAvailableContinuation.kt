/*
 * Suspending extension that calls the use case's invoke with no arguments.
 */
package app.notifications2

import com.daldazo.domain.notifications.AreNotificationSettingsAvailableUseCase

suspend fun AreNotificationSettingsAvailableUseCase.areNotificationSettingsAvailableContinuation() =
    invoke()
