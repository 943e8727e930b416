/*
 * Receives Firebase Cloud Messaging callbacks and hands them to a Koin-injected listener, which
 * gets the first chance at each raw message before the data-map push path is used.
 */
package com.daldazo.service.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Service for handling Firebase messages and Firebase token changes.
 */
class CloudToDeviceMessageService : FirebaseMessagingService(), KoinComponent {

    private val listener: CloudToDeviceMessageListener by inject()

    override fun onMessageReceived(message: RemoteMessage) {
        Timber.i("New cloud to device message received " + message.data["type"])
        Timber.d("Message data keys: ${message.data.keys.joinToString(",")}")
        // A true return means the listener has consumed the message, so the data-only path is
        // skipped.
        if (listener.onRawMessageReceived(message).not()) {
            listener.onPushNotificationReceived(message.data)
        }
    }

    override fun onNewToken(token: String) {
        Timber.i("New cloud to device token received")
        listener.onNewTokenReceived(token)
    }
}
