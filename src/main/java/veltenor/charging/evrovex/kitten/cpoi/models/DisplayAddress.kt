/*
 * Serializable two-line address whose lines default to null when absent.
 */
package veltenor.charging.evrovex.kitten.cpoi.models

import kotlinx.serialization.Serializable

@Serializable
public data class DisplayAddress(
    val line1: String? = null,
    val line2: String? = null,
)
