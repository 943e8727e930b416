/*
 * Serializable error payload holding a nullable message and nullable extra info.
 */
package technology.veltenor.cat.loyalty.products.base.data.models

import kotlinx.serialization.Serializable

@Serializable
public data class Error(
    val info: String?,
    val message: String?,
)
