package technology.veltenor.cat.api.lifestyle.v1.models

import kotlinx.serialization.Serializable

/**
 * Represents an error that occurs as a result of an internal error.
 *
 * @property detail Human-readable explanation specific to this occurrence of the problem.
 * @property instance URL reference that identifies the specific occurrence of the problem.
 * @property status Corresponding Protocol Status Code that this response maps to.
 * @property title Possible natural-language message for this error.
 * @property type URL reference that describes a human-readable version of the error identifier/code.
 *   It should always represented by an error identifier/code URL.
 */
@Serializable
data class InternalServerErrorDto(
    val type: String,
    val title: String,
    val status: String,
    val detail: String? = null,
    val instance: String? = null
)
