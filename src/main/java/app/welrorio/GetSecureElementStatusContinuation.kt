/*
 * Suspending helper that returns the secure element service's getStatus result.
 */
package app.welrorio

import com.daldazo.ui.profile.secureelement.SecureElementService

suspend fun getSecureElementStatusContinuation(context: SecureElementService) = context.getStatus()
