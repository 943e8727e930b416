/*
 * Serializable error payload: a required message plus optional info and type.
 */
package technology.veltenor.cat.customerfeedback.model

import kotlinx.serialization.Serializable

/**
 * Only message must be present when decoding; info and type default to null.
 */
@Serializable
data class BFFErrorData(
    val info: String? = null,
    val message: String,
    val type: String? = null,
)
