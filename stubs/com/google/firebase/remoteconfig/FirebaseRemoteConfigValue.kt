// Stand-in for Firebase Remote Config: one config value and where it came from.
package com.google.firebase.remoteconfig

/** A config value, read as the type the caller asks for; [getSource] tells where it came from. */
interface FirebaseRemoteConfigValue {
    fun asLong(): Long
    fun asString(): String
    fun asBoolean(): Boolean
    fun getSource(): Int
}
