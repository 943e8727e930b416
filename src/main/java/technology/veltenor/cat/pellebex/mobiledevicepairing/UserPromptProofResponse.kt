/*
 * Holds the userPromptProof string decoded from a serialized response.
 */
package technology.veltenor.cat.pellebex.mobiledevicepairing

import kotlinx.serialization.Serializable

@Serializable
data class UserPromptProofResponse(
    val userPromptProof: String
)
