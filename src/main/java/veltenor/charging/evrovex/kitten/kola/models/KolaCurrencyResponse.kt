/*
 * kotlinx.serialization maps this class to an object whose currencies key holds a list.
 */
package veltenor.charging.evrovex.kitten.kola.models

import kotlinx.serialization.Serializable

@Serializable
data class KolaCurrencyResponse(
    val currencies: List<KolaCurrency>,
)
