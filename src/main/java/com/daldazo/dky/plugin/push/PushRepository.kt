/*
 * Registers the device for push messages and publishes the outcome as a state flow. registerPush
 * needs the secure element ID and a push token. It reuses a stored token, or fetches one from
 * Firebase Messaging and stores it, then posts both in a PushRegistration. The state goes
 * idle(false), then inProgress(false), then idle(true) on success or error(false) on any failure.
 */
package com.daldazo.dky.plugin.push

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.daldazo.dky.plugin.base.AsyncResult
import com.daldazo.dky.plugin.extensions.ResponseExtension
import com.daldazo.dky.plugin.push.model.PushRegistration
import com.daldazo.dky.plugin.se.SecureElement
import com.daldazo.dky.plugin.store.Store
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

class PushRepository(
    private val thalesService: ThalesService,
    private val secureElement: SecureElement,
    private val pushStore: Store<String?>,
    private val context: Context
) {


    private val mutablePushState = MutableStateFlow<AsyncResult<Boolean>>(AsyncResult.idle(false))
    val pushState: StateFlow<AsyncResult<Boolean>> = mutablePushState.asStateFlow()

    /**
     * Cached messaging instance that registerPush fills on first need; internal visibility lets
     * code in the same module set it beforehand.
     */
    internal var firebaseMessaging: FirebaseMessaging? = null

    /**
     * Suspends until the Task finishes: a successful task resumes with its result, an unsuccessful
     * one resumes with null, and task cancellation cancels the coroutine.
     */
    private suspend fun Task<String>.result(): String? =
        suspendCancellableCoroutine { continuation ->
            addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    continuation.resume(task.result, {})
                } else {
                    continuation.resume(null, {})
                }
            }.addOnFailureListener { e ->
                // The complete listener may already have resumed the continuation
                if (continuation.isActive) {
                    continuation.resumeWithException(e)
                }
            }.addOnCanceledListener {
                continuation.cancel()
            }
        }

    /**
     * Returns false when the ID or token is missing or the post fails; a token already in
     * pushStore means Firebase is not contacted at all.
     */
    suspend fun registerPush(): Boolean {
        mutablePushState.value = AsyncResult.inProgress(false)
        val secureElementID = secureElement.secureElementID ?: run {
            mutablePushState.value = AsyncResult.error(false)
            return false
        }
        val pushToken = pushStore.current ?: run {
            val messaging = firebaseMessaging ?: getFirebaseMessaging().also {
                firebaseMessaging = it
            }
            // The fetched value is stored even when it is null; a null token, or no messaging
            // instance, leads to the error branch below.
            messaging?.token?.result().also {
                pushStore.update(it)
            }
        } ?: run {
            mutablePushState.value = AsyncResult.error(false)
            return false
        }
        val payload = PushRegistration(
            pushToken = pushToken,
            eSecureElementID = secureElementID,
            tsmProxyPayload = secureElement.tsmProxyPayload
        )
        val result: Result<Void?> =
            with(ResponseExtension) {
                thalesService.registerPush(payload).result()
            }
        return result.onSuccess {
            mutablePushState.value = AsyncResult.idle(true)
        }.onFailure {
            mutablePushState.value = AsyncResult.error(false)
        }.isSuccess

    }

    /** Connects the device to push delivery: the registration above. */
    suspend fun connect(): Boolean = registerPush()

    /**
     * Returns the messaging component of the initialized Firebase app with the given name, or null
     * if no app has that name.
     */
    private fun getFirebaseMessaging(): FirebaseMessaging? {
        return FirebaseApp.getApps(context)
            .firstOrNull { it.name == "AudiDky" }
            ?.get(FirebaseMessaging::class.java)
    }

}
