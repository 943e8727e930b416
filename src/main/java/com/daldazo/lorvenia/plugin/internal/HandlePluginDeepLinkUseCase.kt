/*
 * Passes a deep link to every registered plugin handler in registration order and logs each
 * handler's result or crash.
 */
package com.daldazo.lorvenia.plugin.internal

import android.net.Uri
import com.daldazo.lorvenia.plugin.DeepLinkHandler
import com.daldazo.lorvenia.plugin.PluginNavigator
import timber.log.Timber

class HandlePluginDeepLinkUseCase(private val deepLinkHandlerRegistry: PluginDeepLinkHandlerRegistry) {
    operator fun invoke(link: Uri, navigator: PluginNavigator) {
        // Iteration continues even after a handler reports that it handled the link, so every
        // handler sees every link.
        this.deepLinkHandlerRegistry.handlers.forEach { it: DeepLinkHandler ->
            Timber.i("Passing deeplink to ${it::class.qualifiedName} in plugin")
            // runCatching catches the handler's exception, so one crashing handler does not stop
            // later handlers from running.
            runCatching {
                it.handleDeepLink(link, navigator)
            }.onSuccess { result ->
                Timber.i("Did plugin handle link? $result")
            }.onFailure { error ->
                Timber.e(error, "Plugin link handler crashed")
            }
        }
    }
}
