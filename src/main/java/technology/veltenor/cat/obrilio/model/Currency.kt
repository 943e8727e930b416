/*
 * Pairs a currency symbol with an ISO code, which may be absent.
 */
package technology.veltenor.cat.obrilio.model

data class Currency(
    val isoCode: String?,
    val symbol: String
)
