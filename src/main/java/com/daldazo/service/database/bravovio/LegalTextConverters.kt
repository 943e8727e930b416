package com.daldazo.service.database.bravovio

import androidx.room.TypeConverter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Stores the version list of a legal text as one JSON text column.
 */
class LegalTextConverters {

    private val versionListSerializer = ListSerializer(LegalTextEntity.Version.serializer())

    @TypeConverter
    fun fromVersionList(list: List<LegalTextEntity.Version>): String =
        Json.encodeToString(versionListSerializer, list)

    @TypeConverter
    fun toVersionList(list: String?): List<LegalTextEntity.Version>? =
        list?.let { Json.decodeFromString(versionListSerializer, it) }
}
