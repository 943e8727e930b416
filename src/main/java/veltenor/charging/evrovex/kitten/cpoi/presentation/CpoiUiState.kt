/*
 * Holds what the CPOI screen shows, split into a header part and a details part. CpoiViewModel
 * exposes each part as its own flow, so CpoiHeader and CpoiDetails each collect only their own
 * part.
 */
package veltenor.charging.evrovex.kitten.cpoi.presentation

import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest

/**
 * What the CPOI header and details components show, as CpoiMapper builds it from the CPOI response.
 */
data class CpoiUiState(
    val header: Header,
    val details: Details,
) {
    /** Colour of a status text. */
    enum class StatusColor { Green, Red, Grey }

    /**
     * Read by CpoiHeaderUi through headerUiState. It has no field for the two bottom sheets, which
     * live only in Details.
     */
    data class Header(
        val showBadge: Boolean,
        val showIonity: Boolean,
        val showSelectedPartner: Boolean,
        val showImageUrl: Boolean,
        val imageUrl: NetworkImageRequest,
        val stationName: String,
        val availabilityGroupText: String,
        val availabilityGroupColor: StatusColor,
        val showAdditionalText: Boolean,
        val additionalText: String,
        val availabilityText: String,
        val availabilityColor: StatusColor,
        val maxPowerBadge: String,
        val rating: String,
        val numberOfRatings: String,
        val showRatings: Boolean,
        val showSubBtn: Boolean,
    )

    /**
     * Read by CpoiDetailsUi through detailsUiState. The two open flags default to false, so both
     * sheets are closed unless the builder passes them. CpoiViewModel keeps these flags in its own
     * state and flips them on the open and close events.
     */
    data class Details(
        val torvoRioGroups: List<ConnectorGroup>,
        val showAuthenticationOptions: Boolean,
        val authenticationOptions: List<AuthenticationOption>,
        val showAddress: Boolean,
        val address: DisplayAddress,
        val showPin: Boolean,
        val pinNumber: String,
        val showTariffsAndSubscription: Boolean,
        val showForumAndKnowMoreBtn: Boolean,
        val showOpeningHours: Boolean,
        val showLoyalty: Boolean,
        val loyaltyProgram: LoyaltyProgram,
        val openingHours: OpeningHours,
        val showBadge: Boolean,
        val showButtons: Boolean,
        val isHowChargingWorksOpen: Boolean = false,
        val isLoyaltyProgramInformationOpen: Boolean = false,
    )
}
