package app.pairing

import kotlinx.serialization.Serializable

/**
 * Body of the POST request that finishes mobile device pairing.
 */
@Serializable
data class PairingPostBody(
    val encryptedData: String,
) {
    /**
     * Labels the output "PostBody" rather than the class name.
     */
    override fun toString(): String = "PostBody(encryptedData=$encryptedData)"
}
