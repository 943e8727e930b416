/*
 * Serializable response wrapper whose error field accepts null as well as an error object.
 */
package technology.veltenor.cat.loyalty.products.base.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ResponseError(
    val error: Error?
)
