/*
 * Carries a nullable user id and a second nullable id that defaults to null, tagged with the fixed
 * SCHEMA.
 */
package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonClass
import com.daldazo.domain.repository.AnalyticsEvent

@JsonClass(generateAdapter = true)
data class UserContextEvent(
    val userId: String?,
    val volkswagenId: String? = null,
) : AnalyticsEvent(SCHEMA) {
    companion object {
        const val SCHEMA = "lorvenia_user_context"
    }
}
