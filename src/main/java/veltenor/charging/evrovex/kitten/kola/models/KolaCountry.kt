/*
 * Serializable country record that nests its KolaRegion list, so one decode builds the whole
 * country and region tree.
 */
package veltenor.charging.evrovex.kitten.kola.models

import kotlinx.serialization.Serializable

@Serializable
data class KolaCountry(
    val code: String,
    val localizedName: String,
    val regions: List<KolaRegion>
)
