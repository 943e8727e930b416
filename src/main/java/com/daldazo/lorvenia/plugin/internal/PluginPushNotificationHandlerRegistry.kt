/*
 * Keeps push notification handlers in insertion order. The constructor's known handlers come
 * first, then any registered later, and duplicates are kept.
 */
package com.daldazo.lorvenia.plugin.internal

import com.daldazo.lorvenia.plugin.PushNotificationHandler
import com.daldazo.lorvenia.plugin.PushNotificationHandlerRegistry

class PluginPushNotificationHandlerRegistry (
    knownHandlers: List<PushNotificationHandler>
) : PushNotificationHandlerRegistry {

    private val handlerList: MutableList<PushNotificationHandler> by lazy { mutableListOf() }


    init {
        handlerList.addAll(knownHandlers)
    }

    /**
     * Returns the live backing list, so a list returned earlier also shows handlers registered
     * afterwards.
     */
    fun getHandlers(): List<PushNotificationHandler> {
        return handlerList
    }

    override fun registerHandler(handler: PushNotificationHandler) {
        handlerList.add(handler)
    }
}
