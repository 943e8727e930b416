/*
 * Serializable body of the tariff endpoint; an absent tariff field decodes as null.
 */
package veltenor.charging.evrovex.sdk.headless.kola.models

import veltenor.charging.evrovex.sdk.headless.kola.HeadlessKolaTariff
import kotlinx.serialization.Serializable

@Serializable
internal data class HeadlessTariffResponse(
    val tariff: HeadlessKolaTariff? = null
)
