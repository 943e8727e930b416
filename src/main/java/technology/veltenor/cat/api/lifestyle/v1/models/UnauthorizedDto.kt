package technology.veltenor.cat.api.lifestyle.v1.models

import kotlinx.serialization.Serializable

/**
 * Response if the end-user is not authorized.
 */
@Serializable
data class UnauthorizedDto internal constructor (
    val type: String,
    val title: String,
    val status: String,
    val detail: String? = null,
    val instance: String? = null,
)
