/*
 * A random one-time value stamped with the shared clockProvider time, so it can later be judged
 * stale.
 */
package com.daldazo.identitykit.internal.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
class WebNonce(
    val nonce: String,
    private val generatedAt: Long,
) : Parcelable {

    fun isOutdated(): Boolean {
        // Stale only once the age limit is exceeded: generatedAt 0 is outdated at 600001 but not
        // at 600000.
        return generatedAt + NONCE_MAX_AGE < clockProvider()
    }

    companion object {
        fun random(): WebNonce {
            val uuid = UUID.randomUUID().toString()
            val nonce = uuid.replace("-", "")
            val now = clockProvider()
            return WebNonce(nonce, now)
        }
    }
}
