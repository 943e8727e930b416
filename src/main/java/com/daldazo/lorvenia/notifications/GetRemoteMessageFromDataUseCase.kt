package com.daldazo.lorvenia.notifications

import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage

/**
 * Wraps a push payload's data in a [RemoteMessage], as Firebase delivers a data message, so it can
 * go through the app's push handling.
 */
class GetRemoteMessageFromDataUseCase {

    operator fun invoke(data: Map<String, String>): RemoteMessage =
        RemoteMessage(Bundle().apply { data.forEach { (key, value) -> putString(key, value) } })
}
