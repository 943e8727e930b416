/*
 * Holds an analytics event with a required name, a nullable locked flag with no default, and an
 * errorMessage defaulting to null, passing SCHEMA up to AnalyticsEvent.
 */
package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonClass
import com.daldazo.domain.repository.AnalyticsEvent

@JsonClass(generateAdapter = true)
data class LockUnlockEvent(
    val name: String,
    val locked: Boolean?,
    val errorMessage: String? = null,
) : AnalyticsEvent(schema = SCHEMA) {

    companion object {
        const val SCHEMA = "lockUnlock_event"

        const val EVENT_NAME_OPENED = "lockunlock_opened"
        const val EVENT_NAME_LOCKED = "lockunlock_locked"
        const val EVENT_NAME_UNLOCKED = "lockunlock_unlocked"
    }
}
