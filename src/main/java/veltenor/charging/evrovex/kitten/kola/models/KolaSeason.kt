/*
 * Groups a list of KolaMonth with a list of KolaDaySlot as one serializable season.
 */
package veltenor.charging.evrovex.kitten.kola.models

import kotlinx.serialization.Serializable

@Serializable
data class KolaSeason(
    val months: List<KolaMonth>,
    val daySlots: List<KolaDaySlot>
)
