// Stand-in for the device's instance IDs (firebase-iid over Google Play services, which the host
// lacks): Firebase Messaging takes its push token from this FirebaseInstanceIdInternal when one is
// registered. A plain stand-in: one fixed token for the device, kept in memory; nothing is sent.
package com.google.firebase.iid

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal

/** Registers [StandInInstanceId] for Firebase's components (the manifest's ComponentDiscoveryService names it). */
class StandInInstanceIdRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> =
        listOf(Component.builder(FirebaseInstanceIdInternal::class.java).factory { StandInInstanceId() }.build())
}

/** The device's instance: its id and its push token, [TOKEN]; a deleted token is made again on the next request. */
class StandInInstanceId : FirebaseInstanceIdInternal {
    private var token: String? = null

    override fun getId() = "stand-in-instance"

    override fun getToken(): String? = token

    override fun getTokenTask(): Task<String> = Tasks.forResult(token ?: TOKEN.also { token = it })

    override fun deleteToken(senderId: String, scope: String) {
        token = null
    }

    override fun addNewTokenListener(listener: FirebaseInstanceIdInternal.NewTokenListener) = Unit

    companion object {
        const val TOKEN = "stand-in-push-token"
    }
}
