// Stand-in for the Salesforce Marketing Cloud SDK: push messages; it keeps the token and switch and shows nothing.
package com.salesforce.marketingcloud.messages.push

import com.google.firebase.messaging.RemoteMessage

/** Push settings of the device; marketing pushes handed to it are accepted and dropped. */
class PushMessageManager internal constructor() {

    @Volatile
    var isPushEnabled: Boolean = true
        private set

    @Volatile
    private var pushToken: String? = null

    fun enablePush() {
        isPushEnabled = true
    }

    fun disablePush() {
        isPushEnabled = false
    }

    fun setPushToken(token: String) {
        pushToken = token
    }

    /** Accepts a marketing push; nothing is shown. */
    fun handleMessage(message: RemoteMessage) = Unit

    companion object {
        /** Whether [message] was sent by Marketing Cloud, which marks its pushes with "_sid" = "SFMC". */
        @JvmStatic
        fun isMarketingCloudPush(message: RemoteMessage): Boolean = message.data["_sid"] == "SFMC"
    }
}
