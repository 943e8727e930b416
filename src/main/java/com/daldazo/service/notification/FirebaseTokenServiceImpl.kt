/*
 * Wraps Firebase Messaging token tasks in suspending calls. Each public method awaits its task
 * through the private result extension, which bridges task callbacks into a cancellable
 * continuation. Refreshing deletes the token before requesting one, so the value returned is the
 * replacement. Failures are logged, and the refresh and delete methods then return null or
 * nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.daldazo.service.notification

import app.notification.token.TokenCancelListener
import app.notification.token.TokenCompleteListener
import app.notification.token.TokenFailureListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

internal class FirebaseTokenServiceImpl(
    private val firebaseMessaging: FirebaseMessaging
) : FirebaseTokenService {

    override suspend fun refreshFirebaseToken(): String? {

        return runCatching {
            // The delete is awaited first, so the token is requested only after the old one is
            // gone. An exception from either step ends in null.
            firebaseMessaging.deleteToken().result()
            firebaseMessaging.token.result()
        }.onFailure {
            Timber.e(it, "Can't reset the firebase push token")
        }.getOrNull()
    }

    override suspend fun deleteFirebaseToken() {
        runCatching {
            firebaseMessaging.deleteToken().result()
        }.onSuccess {
            Timber.d("Firebase push token deleted")
        }.onFailure {
            Timber.e(it, "Can't delete the firebase push token")
        }
    }

    override suspend fun getFirebaseToken(): String? {
        // Only IllegalArgumentException is caught here, so other failures reach the caller, unlike
        // in the other two methods.
        return try {
            firebaseMessaging.token.result()
        } catch (e: IllegalArgumentException) {
            Timber.e(Error("skip firebase token due to missing crypt.", e))
            null
        }
    }

    // Suspends until the task completes, fails or is cancelled.
    private suspend fun <T> Task<T>.result(): T = suspendCancellableCoroutine { continuation ->
        addOnCompleteListener(TokenCompleteListener(continuation as CancellableContinuationImpl<String?>) as OnCompleteListener<T>)
            .addOnFailureListener(TokenFailureListener(continuation as CancellableContinuationImpl<String?>))
            .addOnCanceledListener(TokenCancelListener(continuation as CancellableContinuationImpl<*>))
    }
}
