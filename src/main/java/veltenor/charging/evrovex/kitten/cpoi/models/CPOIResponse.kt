/*
 * Holds one charging point's details as a serializable record: display flags, name, opening state,
 * availability, connector groups, authentication options and optional extras such as rating,
 * address, access pin, weekday hours and loyalty program.
 */
package veltenor.charging.evrovex.kitten.cpoi.models

import kotlinx.serialization.Serializable

/**
 * When decoded with kotlinx.serialization, the properties that default to null may be missing from
 * the input, but every other property is required, so decoding fails if one of them is absent.
 */
@Serializable
data class CPOIResponse(
    val showSubscriptionButton: Boolean,
    val showBadge: Boolean,
    val showIonity: Boolean,
    val showSelectedPartner: Boolean,
    val name: String,
    val opening: Opening,
    val availability: TorvoRioAvailability,
    val rating: CpoiRating? = null,
    val maxPowerBadgeLabel: String,
    val consentRequired: Boolean,
    val chargingConnectorGroups: List<ChargingConnectorGroup>,
    val authenticationOptions: List<AuthenticationOption>,
    val address: DisplayAddress? = null,
    val audiChargingHubAccessPin: String? = null,
    val openingHoursByWeekday: OpeningHoursByWeekday? = null,
    val loyaltyProgram: LoyaltyProgram? = null,
)
