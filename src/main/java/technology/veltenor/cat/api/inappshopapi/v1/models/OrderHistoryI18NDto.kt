package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

/**
 * OrderHistoryI18NDto
 *
 * Localized texts. */
@Serializable
data class OrderHistoryI18NDto(
    val locale: String,
    val texts: Map<String, String>,
)
