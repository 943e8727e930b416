/*
 * Serializable request body that holds a single pairing number.
 */
package app.pairing

import kotlinx.serialization.Serializable

@Serializable
data class StartPairingPost(
    val pairingNumber: String,
) {
    /**
     * The text prints the label Post rather than the class name.
     */
    override fun toString(): String = "Post(pairingNumber=$pairingNumber)"
}
