package com.daldazo.lorvenia.plugin

/**
 *  This interface can be used by any push notification handler to register itself
 */
interface PushNotificationHandlerRegistry {
    /**
     * Handlers register themselves; this contract offers no way to unregister one.
     */
    fun registerHandler(handler: PushNotificationHandler)
}
