/*
 * Serializable error entry: required detail, plus pointer, parameter, header and code, which
 * decode as null when their keys are absent.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class ErrorDetailDto(
    val detail: String,
    val pointer: String? = null,
    val parameter: String? = null,
    val header: String? = null,
    val code: String? = null
)
