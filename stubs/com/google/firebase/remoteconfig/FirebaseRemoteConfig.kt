// Stand-in for Firebase Remote Config: keeps the settings the app sets and fetches nothing; a key
// holds the value that the backend set for it (plain data in [FirebaseRemoteConfig.backend],
// active as after an earlier launch's fetch), else the static default value.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase

/** The app's remote config; it holds the settings last set and contacts no server. */
class FirebaseRemoteConfig private constructor() {

    @Volatile
    private var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()

    /** Keeps [settings]; the returned task is already complete. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /**
     * Fetches nothing, so nothing new is activated: the returned task is already complete with
     * false.
     */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    /** The value of [key]: the backend's, else the static default. */
    fun getValue(key: String): FirebaseRemoteConfigValue = backend[key]?.let(::RemoteValue) ?: StaticValue

    /** A value the backend set. */
    private class RemoteValue(private val value: String) : FirebaseRemoteConfigValue {
        override fun asLong(): Long = value.toLong()
        override fun asString(): String = value
        override fun asBoolean(): Boolean = value.toBooleanStrict()
        override fun getSource(): Int = VALUE_SOURCE_REMOTE
    }

    /** The static default value: the empty string, read as 0 or false. */
    private object StaticValue : FirebaseRemoteConfigValue {
        override fun asLong(): Long = 0L
        override fun asString(): String = ""
        override fun asBoolean(): Boolean = false
        override fun getSource(): Int = VALUE_SOURCE_STATIC
    }

    companion object {
        /** Source of a value that neither a default nor the backend set. */
        const val VALUE_SOURCE_STATIC = 0

        /** Source of a value that the backend set. */
        const val VALUE_SOURCE_REMOTE = 2

        /** The values the backend holds for this app, by key (none unless a test sets one). */
        @JvmField
        val backend = java.util.concurrent.ConcurrentHashMap<String, String>()

        private val instance = FirebaseRemoteConfig()

        /** The one instance of the default app. */
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

/** The remote config of the default app. */
val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
