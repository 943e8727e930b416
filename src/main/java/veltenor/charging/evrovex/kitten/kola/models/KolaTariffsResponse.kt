/*
 * Serializable wrapper for one optional tariff; a missing tariff field decodes as null.
 */
package veltenor.charging.evrovex.kitten.kola.models

import kotlinx.serialization.Serializable

@Serializable
public data class KolaTariffsResponse(
    val tariff: KolaTariff? = null,
)
