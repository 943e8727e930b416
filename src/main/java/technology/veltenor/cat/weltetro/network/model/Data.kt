/*
 * Generic serializable wrapper that nests a payload under one data field.
 */
package technology.veltenor.cat.weltetro.network.model

import kotlinx.serialization.Serializable

@Serializable
internal data class Data<T>(
    val data: T
)
