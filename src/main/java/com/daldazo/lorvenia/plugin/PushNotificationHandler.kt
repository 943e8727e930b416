package com.daldazo.lorvenia.plugin

import com.google.firebase.messaging.RemoteMessage

/**
 *  Push notification handler contract. Any push notification handler that wants to intercept a specific push notification
 *  should implement this interface
 */
interface PushNotificationHandler {
    /**
     * The Boolean result reports whether this handler intercepted the message.
     */
    fun handlePushNotification(message: RemoteMessage): Boolean
}
