package com.daldazo.service.notification

import com.google.firebase.messaging.RemoteMessage

/**
 * Callbacks for CloudToDeviceMessageService. onPushNotificationReceived is only called for a
 * message when onRawMessageReceived returned false for it.
 */
interface CloudToDeviceMessageListener {

    /**
     * Called when a new push token has been received by Firebase.
     *
     * @param[token] new push token
     */
    fun onNewTokenReceived(token: String)

    /**
     * Called when a raw firebase message is received.
     *
     * @param[message] raw message from Firebase.
     *
     * @return **true** if message is processed, otherwise **false**
     */
    fun onRawMessageReceived(message: RemoteMessage): Boolean

    /**
     * Called when a new push with the provided data is received.
     *
     * @param[notificationData] push notifications data
     */
    fun onPushNotificationReceived(notificationData: Map<String, String>)
}
