/*
 * Holds an email and optional names.
 */
package com.daldazo.domain.models.secondaryuserinvitations

data class PuDetails(
    val email: String,
    val firstName: String? = null,
    val lastName: String? = null,
) {
    fun getName(): String {
        // Nulls become empty, and trim drops the leftover space.
        return "${firstName ?: ""} ${lastName ?: ""}".trim()
    }
}
