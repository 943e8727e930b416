/*
 * Holds an error response body in the problem-details shape, plus an error code and a list of
 * detail entries.
 */
package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding succeeds when any of them is missing from the JSON.
 */
@Serializable
public data class ProblemDetailsDto(
    val type: String? = null,
    val status: Int? = null,
    val title: String? = null,
    val detail: String? = null,
    val instance: String? = null,
    val code: String? = null,
    val errors: List<ErrorDetailDto>? = null,
)
