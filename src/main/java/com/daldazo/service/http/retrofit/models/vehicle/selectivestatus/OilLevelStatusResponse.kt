/*
 * Holds one optional boolean oil level flag, with equality and hashing based on that flag alone.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OilLevelStatusResponse(
    val value: Boolean?
) {
    override fun hashCode(): Int {
        // Null hashes to 0, while true and false use Boolean's 1231 and 1237.
        return value?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OilLevelStatusResponse) return false

        if (value != null) {
            if (value != other.value) return false
        } else if (other.value != null) return false

        return true
    }
}
