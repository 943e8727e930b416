/*
 * A serializable slot with a required cost; the other fields default to null, so decoded input may
 * omit them.
 */
package veltenor.charging.evrovex.kitten.kola.models

import kotlinx.serialization.Serializable

@Serializable
data class KolaSlot(
    val cost: Float,
    val days: List<KolaDay>? = null,
    val months: List<KolaMonth>? = null,
    val startsAt: String? = null,
)
