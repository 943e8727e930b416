// Stand-in for Firebase Remote Config: the handle of a config-update listener.
package com.google.firebase.remoteconfig

/** Handle of a registered config-update listener; [remove] unregisters it. */
fun interface ConfigUpdateListenerRegistration {
    fun remove()
}
