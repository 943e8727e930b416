package com.daldazo.service.database.bravovio

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * One legal text as received with the profile; [entityId] joins service, id, key and consent
 * status, so the same text under another status is another row.
 */
@Entity(tableName = "legal_texts")
data class LegalTextEntity(
    @PrimaryKey
    @ColumnInfo(name = "dbId")
    val entityId: String,
    val id: String,
    val key: String,
    val url: String,
    val consentStatus: String,
    val versions: List<Version>,
    @Embedded(prefix = "default_")
    val defaultVersion: Version,
    val service: String,
    val publicationDate: Long?,
    val validUntilDate: Long?,
) {
    @Serializable
    data class Version(
        val countryCode: String,
        val languageCode: String,
        val major: Int?,
        val minor: Int?,
    )
}
