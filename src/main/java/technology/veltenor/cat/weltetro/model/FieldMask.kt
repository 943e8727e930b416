package technology.veltenor.cat.weltetro.model

import kotlinx.serialization.Serializable

/**
 * The list keeps entry order and duplicates; nothing here deduplicates paths.
 */
@Serializable
data class FieldMask(val paths: List<FieldMaskEntry>)
