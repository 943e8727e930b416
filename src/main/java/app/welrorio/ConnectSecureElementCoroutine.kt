/*
 * Suspends on the service's initialized deferred only while its seService reports no connection.
 */
package app.welrorio

import com.daldazo.ui.profile.secureelement.SecureElementService

suspend fun connectSecureElementCoroutine(context: SecureElementService) {
    if (!context.seService.isConnected()) {
        context.initialized.await()
    }
}
