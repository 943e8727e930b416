package com.daldazo.ui.profile.development.pushnotification

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.daldazo.service.notification.CloudToDeviceMessageListener
import com.google.firebase.messaging.RemoteMessage
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Developer screen for trying out pushes: shows the current FCM token and, when a push type's
 * switch is turned on, builds a data message of that type and hands it to the app's push handling
 * the way CloudToDeviceMessageService does with a message from Firebase.
 */
class PushNotificationsViewModel(
    private val getRemoteMessageFromDataUseCase: (Map<String, String>) -> RemoteMessage,
    private val updateFcmToken: suspend () -> String?,
) : ViewModel(), KoinComponent {

    private val messageListener: CloudToDeviceMessageListener by inject()

    /** The FCM token, refreshed when the screen first observes it. */
    val firebasePushToken: LiveData<String?> = liveData { emit(updateFcmToken()) }

    /**
     * [isEnabled] is the switch's new value; only turning a switch on sends. [isListedType] is false
     * for the catch-all "Other" entry, which is sent under that type name.
     */
    @Suppress("UNUSED_PARAMETER")
    fun sendNotification(type: String, isEnabled: Boolean, isListedType: Boolean) {
        if (!isEnabled) return
        val message = getRemoteMessageFromDataUseCase(mapOf("type" to type))
        // Raw handling first; the plain data map only when no plugin handled the message.
        if (!messageListener.onRawMessageReceived(message)) {
            messageListener.onPushNotificationReceived(message.data)
        }
    }
}
