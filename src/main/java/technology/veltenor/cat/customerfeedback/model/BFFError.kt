package technology.veltenor.cat.customerfeedback.model

import kotlinx.serialization.Serializable

/**
 * BFF error response
 *
 * @property error Error details
 */
@Serializable
data class BFFError(
    val error: BFFErrorData
)
