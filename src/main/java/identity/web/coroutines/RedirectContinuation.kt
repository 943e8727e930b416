/*
 * Suspending extension that passes the possibly null URI straight to onRedirectUriIntercepted.
 */
package identity.web.coroutines

import com.daldazo.identitykit.internal.ui.web.WebContentViewModel

suspend fun WebContentViewModel.redirectContinuation(uri: String?) = onRedirectUriIntercepted(uri)
