/*
 * Holds a tariff's currency and its start and end instants, serializable with
 * kotlinx.serialization, which writes both instants as ISO-8601 text.
 */
package veltenor.charging.evrovex.kitten.kola.models

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Internal, so only code in this module can build or decode it.
 */
@Serializable
internal data class KolaTariffConfig(
    val currency: String,
    @Serializable(with = InstantIso8601Serializer::class)
    val startsAt: Instant,
    @Serializable(with = InstantIso8601Serializer::class)
    val endsAt: Instant,
)
