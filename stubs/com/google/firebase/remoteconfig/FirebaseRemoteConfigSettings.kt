// Stand-in for Firebase Remote Config: the settings value the app builds.
package com.google.firebase.remoteconfig

/** Settings for [FirebaseRemoteConfig]. */
class FirebaseRemoteConfigSettings private constructor(builder: Builder) {

    private val minimumFetchIntervalInSeconds: Long = builder.minimumFetchIntervalInSeconds

    class Builder {
        internal var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L
            private set

        fun setMinimumFetchIntervalInSeconds(duration: Long): Builder {
            minimumFetchIntervalInSeconds = duration
            return this
        }

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(this)
    }
}
