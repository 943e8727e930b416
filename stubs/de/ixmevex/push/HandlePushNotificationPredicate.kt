package de.ixmevex.push

import android.content.Context
import android.os.Bundle

/**
 * Stand-in for the push SDK's predicate (the SDK is served by no registry): tells whether a
 * received push (its extras bundle) is one that the listener owning this predicate handles.
 */
interface HandlePushNotificationPredicate {
    fun handlesPushNotification(context: Context, bundle: Bundle): Boolean
}
