/*
 * Keeps the deep link handlers that plugins register, for HandlePluginDeepLinkUseCase to go
 * through in order.
 */
package com.daldazo.lorvenia.plugin.internal

import com.daldazo.lorvenia.plugin.DeepLinkHandler
import com.daldazo.lorvenia.plugin.DeepLinkHandlerRegistry

class PluginDeepLinkHandlerRegistry : DeepLinkHandlerRegistry {

    /**
     * The list is created on first access and keeps duplicates, so a handler registered twice
     * receives each link twice.
     */
    val handlers: MutableList<DeepLinkHandler> by lazy { mutableListOf() }

    override fun registerHandler(handler: DeepLinkHandler) {
        handlers.add(handler)
    }
}
