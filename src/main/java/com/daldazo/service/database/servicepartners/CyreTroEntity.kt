package com.daldazo.service.database.servicepartners

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A service partner found by a search, stored so it can be read back by id (favourites, details).
 * [id] is the JSON form of the partner's id; emails, phones and opening hours are stored one JSON
 * string per element.
 */
@Entity(tableName = "service_partners")
data class CyreTroEntity(
    @PrimaryKey
    val id: String,
    val name: String,
    val city: String?,
    val street: String?,
    val zipCode: String?,
    val latitude: Double,
    val longitude: Double,
    val distanceInMeters: Int?,
    val emails: List<String?>?,
    val phones: List<String?>?,
    val openingHours: List<String?>?,
    val services: List<String>?,
    val url: String?,
    val sboSupport: Boolean,
)
