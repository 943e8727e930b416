/*
 * Turns one CPOIResponse into a CpoiUiState in a single pass that reads only its argument. The
 * header carries station name, opening, availability, rating and loyalty logo values, and the
 * details carry connector groups with their charging points, authentication options, address, pin,
 * opening hours and loyalty panel. Nullable response parts become empty strings or placeholder
 * objects paired with show flags, so the UI always gets non-null values and decides visibility
 * from the flags. Status enums become StatusColor through exhaustive when expressions. Connector
 * type ids with no match fall back to Other, and authentication options with no matching type are
 * dropped.
 */
package veltenor.charging.evrovex.kitten.cpoi.presentation

import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.kitten.cpoi.models.CPOIResponse
import veltenor.charging.evrovex.kitten.cpoi.models.TorvoRioAvailability
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUiState.StatusColor
import veltenor.charging.evrovex.sdk.headless.internal.elmerex.LanbeFenLookupConnectorDetailsMapper

/**
 * Holds no state, so the result of map depends only on the response passed in.
 */
internal object CpoiMapper {

    /**
     * Maps the CPOI response to the state to be rendered.
     */
    fun map(cpoiResponse: CPOIResponse): CpoiUiState {
        // When loyaltyProgram is null, showImageUrl is false and the logo request gets an empty
        // URL. The same logo is requested again in details.loyaltyProgram with the same
        // X-Api-Version header. showAdditionalText needs both texts to be non-empty, so an empty
        // label hides a non-empty additional text. A null rating yields "" for average and count,
        // with showRatings false. showSubBtn and details.showButtons use the same OR of
        // subscription and consent flags, so they are true together.
        return CpoiUiState(
            header = CpoiUiState.Header(
                showBadge = cpoiResponse.showBadge,
                showIonity = cpoiResponse.showIonity,
                showSelectedPartner = cpoiResponse.showSelectedPartner,
                showImageUrl = cpoiResponse.loyaltyProgram != null,
                imageUrl = NetworkImageRequest(
                    cpoiResponse.loyaltyProgram?.logoURL ?: "",
                    mapOf("X-Api-Version" to "1")
                ),
                stationName = cpoiResponse.name,
                availabilityGroupText = cpoiResponse.opening.label,
                availabilityGroupColor = if (cpoiResponse.opening.isOpen) StatusColor.Green else StatusColor.Red,
                showAdditionalText = cpoiResponse.opening.label.isNotEmpty() && cpoiResponse.opening.additionalText.isNotEmpty(),
                additionalText = cpoiResponse.opening.additionalText,
                availabilityText = cpoiResponse.availability.formattedAvailability,
                availabilityColor = when (cpoiResponse.availability.availabilityStatus) {
                    // The when is used as an expression, so it must cover every AvailabilityStatus
                    // constant. Adding a constant to the enum breaks compilation here until a
                    // color is chosen.
                    TorvoRioAvailability.AvailabilityStatus.AVAILABLE -> StatusColor.Green
                    TorvoRioAvailability.AvailabilityStatus.UNAVAILABLE -> StatusColor.Red
                    // UNKNOWN gets its own Grey, so missing availability data is not shown with
                    // the Red used for unavailable.
                    TorvoRioAvailability.AvailabilityStatus.UNKNOWN -> StatusColor.Grey
                },
                maxPowerBadge = cpoiResponse.maxPowerBadgeLabel,
                rating = cpoiResponse.rating?.average ?: "",
                numberOfRatings = cpoiResponse.rating?.count ?: "",
                showRatings = cpoiResponse.rating != null,
                showSubBtn = cpoiResponse.showSubscriptionButton || cpoiResponse.consentRequired,
            ),
            details = CpoiUiState.Details(
                torvoRioGroups = cpoiResponse.chargingConnectorGroups.map { connectorGroup ->
                    ConnectorGroup(
                        maxPower = connectorGroup.maxPower.value,
                        maxPowerUnit = connectorGroup.maxPower.unit,
                        availabilityGroupText = connectorGroup.availability.formattedAvailability,
                        availabilityGroupColor = when (connectorGroup.availability.availabilityStatus) {
                            // Each group is colored from its own availability, independently of
                            // the station-level color above. A group can be Grey while the header
                            // is Green.
                            TorvoRioAvailability.AvailabilityStatus.AVAILABLE -> StatusColor.Green
                            TorvoRioAvailability.AvailabilityStatus.UNAVAILABLE -> StatusColor.Red
                            TorvoRioAvailability.AvailabilityStatus.UNKNOWN -> StatusColor.Grey
                        },
                        connectorType = ConnectorGroup.Type.entries.firstOrNull { it.id == connectorGroup.connectorType }
                            ?: ConnectorGroup.Type.Other,
                        chargingPoints = connectorGroup.chargingPoints.map { torvoRio ->
                            val connectorDetails = (if (torvoRio.isAuthorizationEnabled) torvoRio.connectorDetails else null)?.let {
                                // Details are passed to LanbeFenLookupConnectorDetailsMapper only
                                // when the point has authorization enabled and non-null details.
                                // For example, isAuthorizationEnabled false with details present
                                // still yields null here, so isCtaEnabled below is false for that
                                // point.
                                LanbeFenLookupConnectorDetailsMapper.map(it)
                            }
                            // isCtaEnabled follows connectorDetails, so it is true only
                            // when authorization is enabled and details exist.
                            TorvoRio(
                                lanbeFen = torvoRio.lanbeFen,
                                connectorDetails = connectorDetails,
                                availability = torvoRio.availabilityInformation,
                                availabilityStatus = when (torvoRio.availabilityStatus) {
                                    // Fully qualified because the presentation TorvoRio hides
                                    // the model class name. The model point has its own
                                    // AvailabilityStatus enum.
                                    veltenor.charging.evrovex.kitten.cpoi.models.TorvoRio.AvailabilityStatus.AVAILABLE -> StatusColor.Green
                                    // The color comes from the point's own status, not from its
                                    // group. One point can show Red inside a group shown Green.
                                    veltenor.charging.evrovex.kitten.cpoi.models.TorvoRio.AvailabilityStatus.UNAVAILABLE -> StatusColor.Red
                                    veltenor.charging.evrovex.kitten.cpoi.models.TorvoRio.AvailabilityStatus.UNKNOWN -> StatusColor.Grey
                                },
                                isCtaEnabled = connectorDetails != null,
                            )
                        },
                    )
                },

                // Auth
                showAuthenticationOptions = cpoiResponse.authenticationOptions.isNotEmpty(),
                authenticationOptions = cpoiResponse.authenticationOptions.mapNotNull { option ->
                    AuthenticationOption(
                        AuthenticationOption.Type.entries
                            .firstOrNull { it.id == option.type }
                            ?: return@mapNotNull null,
                        option.label,
                    )
                },

                showAddress = cpoiResponse.address != null,
                address = DisplayAddress(
                    line1 = cpoiResponse.address?.line1 ?: "",
                    shwowLine1 = cpoiResponse.address?.line1 != null,
                    line2 = cpoiResponse.address?.line2 ?: "",
                    shwowLine2 = cpoiResponse.address?.line2 != null,
                ),
                showPin = cpoiResponse.audiChargingHubAccessPin != null,
                pinNumber = cpoiResponse.audiChargingHubAccessPin ?: "",
                showTariffsAndSubscription = false,
                showForumAndKnowMoreBtn = false,
                showOpeningHours = (cpoiResponse.openingHoursByWeekday?.items?.isNotEmpty() == true),
                showLoyalty = (cpoiResponse.loyaltyProgram != null),
                loyaltyProgram = cpoiResponse.loyaltyProgram?.let { item ->
                    LoyaltyProgram(
                        iconRequest = NetworkImageRequest(item.logoURL, mapOf("X-Api-Version" to "1")),
                        title = item.title,
                        description = item.content,
                        ctaLabel = item.linkOutLabel,
                        ctaUrl = item.linkOutURL
                    )
                } ?: LoyaltyProgram(
                    iconRequest = NetworkImageRequest(""),
                    title = "",
                    description = "",
                    ctaLabel = "",
                    ctaUrl = ""
                ),
                openingHours = cpoiResponse.openingHoursByWeekday?.let { item ->
                    OpeningHours(
                        isOpen = item.isOpen,
                        items = item.items.map {
                            // Each weekday entry's label and values are copied one to one. A null
                            // openingHoursByWeekday gives the placeholder with isOpen false and no
                            // items. showOpeningHours is also false when the object exists but its
                            // item list is empty.
                            OpeningHours.Item(
                                label = it.label,
                                values = it.values
                            )
                        },
                    )
                } ?: OpeningHours(
                    isOpen = false,
                    items = emptyList(),
                ),
                showBadge = cpoiResponse.showBadge,
                showButtons = cpoiResponse.showSubscriptionButton || cpoiResponse.consentRequired,
            ),
        )
    }
}
