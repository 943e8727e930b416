/*
 * Suspending extension that simply calls the use case's invoke without any arguments.
 */
package app.notifications2

import com.daldazo.domain.notifications.IsMyVwConfigurableNotificationsPresentUseCase

suspend fun IsMyVwConfigurableNotificationsPresentUseCase.isConfigurableNotificationsPresentContinuation() =
    invoke()
