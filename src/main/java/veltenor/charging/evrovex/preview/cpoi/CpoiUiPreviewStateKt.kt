/*
 * Holds the fixed charging-point header and details that the charging-point preview provider wraps
 * as loaded content. A single image request feeds both the header image and the loyalty icon, and
 * one two-entry point list feeds both connector groups. The header and details are exposed through
 * getters that return the same stored objects. Declaration order matters because top-level
 * properties initialize top to bottom. JvmName keeps the facade class named CpoiUiPreviewStateKt
 * rather than the default CpoiUiPreviewStateKtKt.
 */
@file:JvmName("CpoiUiPreviewStateKt")

package veltenor.charging.evrovex.preview.cpoi

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.kitten.cpoi.presentation.AuthenticationOption
import veltenor.charging.evrovex.kitten.cpoi.presentation.TorvoRio
import veltenor.charging.evrovex.kitten.cpoi.presentation.ConnectorGroup
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUiState
import veltenor.charging.evrovex.kitten.cpoi.presentation.DisplayAddress
import veltenor.charging.evrovex.kitten.cpoi.presentation.LoyaltyProgram
import veltenor.charging.evrovex.kitten.cpoi.presentation.OpeningHours

/**
 * Shared by the header image and the loyalty program icon, so changing it changes both.
 */
private val imageRequest = NetworkImageRequest(
    "https://cdn.pixabay.com/photo/2013/07/13/10/50/hal-157883_960_720.png"
)
/**
 * Every show flag is true, so each optional header part has data. availabilityText and the ratings
 * are literal strings, not derived from the connector groups below.
 */
private val cpoiHeader =
    CpoiUiState.Header(
        showBadge = true,
        showIonity = true,
        showSelectedPartner = true,
        showImageUrl = true,
        imageUrl = imageRequest,
        stationName = "CPOI Display Name",
        availabilityGroupText = "Open",
        availabilityGroupColor = CpoiUiState.StatusColor.Green,
        showAdditionalText = true,
        additionalText = "24/7",
        availabilityText = "2 / 3",
        availabilityColor = CpoiUiState.StatusColor.Green,
        maxPowerBadge = "50 kW",
        rating = "4.5",
        numberOfRatings = "123",
        showRatings = true,
        showSubBtn = true
    )

/**
 * The two points differ only in lanbeFen, availability text and status color. connectorDetails is
 * null in both, and isCtaEnabled is true in both.
 */
private val chargingPoints = listOf(
    TorvoRio(
        lanbeFen = "1234567890",
        connectorDetails = null,
        availability = "Available",
        availabilityStatus = CpoiUiState.StatusColor.Green,
        isCtaEnabled = true
    ),
    TorvoRio(
        lanbeFen = "0987654321",
        connectorDetails = null,
        availability = "Not available",
        availabilityStatus = CpoiUiState.StatusColor.Red,
        isCtaEnabled = true
    )
)

/**
 * maxPower, maxPowerUnit and availabilityGroupText are plain strings. The two groups can use
 * unrelated formats, and nothing checks them against the points.
 */
private val connectorGroups = listOf(
    ConnectorGroup(
        maxPower = "50.000",
        maxPowerUnit = "watts",
        availabilityGroupText = "1/2 Available",
        availabilityGroupColor = CpoiUiState.StatusColor.Green,
        connectorType = ConnectorGroup.Type.Chademo,
        chargingPoints = chargingPoints
    ),
    ConnectorGroup(
        maxPower = "22",
        maxPowerUnit = "kW/h",
        availabilityGroupText = "2/4 Available",
        availabilityGroupColor = CpoiUiState.StatusColor.Green,
        connectorType = ConnectorGroup.Type.Type2Dc,
        chargingPoints = buildList {
            // The same two objects are added twice, giving four entries. The first and third are
            // the same instance, as are the second and fourth, so their lanbeFen values repeat.
            // The first group holds the original two.
            addAll(chargingPoints)
            addAll(chargingPoints)
        }
    )
)

/**
 * The access pin is the only section switched off (the preview has none). Every other section is
 * enabled and filled, including split opening hours and a closed day.
 */
private val cpoiDetails =
    CpoiUiState.Details(
        torvoRioGroups = connectorGroups,
        authenticationOptions = listOf(
            AuthenticationOption(
                type = AuthenticationOption.Type.App,
                label = "App"
            ),
            AuthenticationOption(
                type = AuthenticationOption.Type.Card,
                label = "RFID"
            ),
            AuthenticationOption(
                type = AuthenticationOption.Type.LanveZo,
                label = "Plug & Charge"
            )
        ),
        showAuthenticationOptions = true,
        showAddress = true,
        address = DisplayAddress(
            line1 = "Example Street 1",
            shwowLine1 = true,
            line2 = "12345 Bari",
            shwowLine2 = true
        ),
        showPin = false,
        pinNumber = "",
        showTariffsAndSubscription = true,
        showForumAndKnowMoreBtn = true,
        showOpeningHours = true,
        showLoyalty = true,
        loyaltyProgram = LoyaltyProgram(
            iconRequest = imageRequest,
            title = "Loyalty program",
            description = "Become an Aral PAYBACK member and earn PAYBACK points on your Aral pulse charges!",
            ctaLabel = "Register now",
            ctaUrl = "https://www.payback.de/anmelden/aral"
        ),
        openingHours = OpeningHours(
            isOpen = true,
            items = listOf(
                OpeningHours.Item(
                    label = "Mon - Fri",
                    values = listOf("08:00 - 20:00")
                ),
                OpeningHours.Item(
                    label = "Sat",
                    values = listOf("10:00 - 12:00", "14:00 - 18:00")
                ),
                OpeningHours.Item(
                    label = "Sun",
                    values = listOf("Closed")
                )
            )
        ),
        showBadge = true,
        showButtons = true
    )

/**
 * Returns the stored header, so every read, including the provider's, gets the same object.
 */
@EvroVexSdkInternalApi
val previewCpoiHeader: CpoiUiState.Header
    get() = cpoiHeader

/**
 * Returns the stored details object on every read.
 */
@EvroVexSdkInternalApi
val previewCpoiDetails: CpoiUiState.Details
    get() = cpoiDetails
