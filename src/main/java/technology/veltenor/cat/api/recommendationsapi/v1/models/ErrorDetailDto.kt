package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.Serializable

/**
 * Collates all of the error response details for the response.
 * @property detail A human-readable explanation specific to this occurrence of the problem.
 * @property pointer Points to the location of the item which caused the error.
 * @property parameter Points to an element within the URL path that is identified as having
 * caused the error.
 * @property header Points to the header key that caused the [ErrorDetailDto] to be returned.
 * @property code	A unique string indicating the type of error.
 */
@Serializable
data class ErrorDetailDto(
    val detail: String,
    val pointer: String? = null,
    val parameter: String? = null,
    val header: String? = null,
    val code: String? = null
)
