/*
 * Keeps plugin event handlers, in registration order, for HandlePluginEventUseCase to call.
 */
package com.daldazo.lorvenia.plugin.internal

import com.daldazo.lorvenia.plugin.EventHandler
import com.daldazo.lorvenia.plugin.EventHandlerRegistry

class PluginEventHandlerRegistry : EventHandlerRegistry {

    /**
     * The list is created on first access, and duplicate registrations are kept as separate
     * entries.
     */
    val handlers: MutableList<EventHandler> by lazy { mutableListOf() }

    override fun registerHandler(handler: EventHandler) {
        handlers.add(handler)
    }
}
