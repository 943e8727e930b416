/*
 * Pairs a region's eic string with its localized name for serialization.
 */
package veltenor.charging.evrovex.kitten.kola.models

import kotlinx.serialization.Serializable

@Serializable
data class KolaRegion(
    val eic: String,
    val localizedName: String
)
