/*
 * Sends an event to each registered handler in registration order, and a crash in one handler does
 * not stop the rest.
 */
package com.daldazo.lorvenia.plugin.internal

import com.daldazo.lorvenia.plugin.Event
import com.daldazo.lorvenia.plugin.EventHandler
import timber.log.Timber

class HandlePluginEventUseCase(private val eventHandlerRegistry: PluginEventHandlerRegistry) {
    operator fun invoke(event: Event) {
        // A failing handler is logged as an Error that names its class and wraps the cause.
        this.eventHandlerRegistry.handlers.forEach { it: EventHandler ->
            runCatching {
                it.handleEvent(event)
            }.onFailure { error ->
                Timber.e(Error("${it::class.qualifiedName} event handler crashed", error))
            }
        }
    }
}
