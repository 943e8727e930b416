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
 * One request shared by the header image and the loyalty program logo.
 */
private val imageRequest = NetworkImageRequest(
    "https://cdn.pixabay.com/photo/2013/07/13/10/50/hal-157883_960_720.png"
)
/**
 * Every Boolean flag is true, so no optional part of the header is switched off in this preview.
 */
private val cpoiHeader =
    CpoiUiState.Header(
        isShowAddressActionSelectionAvailable = true,
        isRecentChargingPointsDataAvailableFromChannel = true,
        isCpoiStatusVisible = true,
        isFavouriteActionSelectable = true,
        imageRequest = imageRequest,
        displayName = "CPOI Display Name",
        isFavourite = true,
        status = "Open",
        statusColor = CpoiUiState.StatusColor.Green,
        hours = "24/7",
        connectorCount = "2 / 3",
        connectorCountColor = CpoiUiState.StatusColor.Green,
        maxPower = "50 kW",
        rating = "4.5",
        reviewCount = "123",
        isHourVisible = true,
        isPowerVisible = true
    )

/**
 * One available point and one unavailable point, each with its own status colour. Both connector
 * groups reuse this list.
 */
private val chargingPoints = listOf(
    TorvoRio(
        displayName = "1234567890",
        status = "Available",
        statusColor = CpoiUiState.StatusColor.Green,
        isAuthenticationEnabled = true
    ),
    TorvoRio(
        displayName = "0987654321",
        status = "Not available",
        statusColor = CpoiUiState.StatusColor.Red,
        isAuthenticationEnabled = true
    )
)

/**
 * maxPower, powerUnit and availableCount are plain strings. The two groups can use unrelated
 * formats, and nothing checks them against the points.
 */
private val connectorGroups = listOf(
    ConnectorGroup(
        maxPower = "50.000",
        powerUnit = "watts",
        availableCount = "1/2 Available",
        statusColor = CpoiUiState.StatusColor.Green,
        type = ConnectorGroup.Type.Chademo,
        chargingPoints = chargingPoints
    ),
    ConnectorGroup(
        maxPower = "22",
        powerUnit = "kW/h",
        availableCount = "2/4 Available",
        statusColor = CpoiUiState.StatusColor.Green,
        type = ConnectorGroup.Type.Type2Dc,
        chargingPoints = buildList {
            // Adding the two-item list twice gives four points, two available and two not,
            // matching the "2/4 Available" label.
            addAll(chargingPoints)
            addAll(chargingPoints)
        }
    )
)

/**
 * The roaming flags are the only switches set to false. Every other section is enabled and filled,
 * including split opening hours and a closed day.
 */
private val cpoiDetails =
    CpoiUiState.Details(
        connectorGroups = connectorGroups,
        isChargingPointsAvailable = true,
        authenticationOptions = listOf(
            AuthenticationOption(
                type = AuthenticationOption.Type.App,
                displayName = "App"
            ),
            AuthenticationOption(
                type = AuthenticationOption.Type.Card,
                displayName = "RFID"
            ),
            AuthenticationOption(
                type = AuthenticationOption.Type.LanveZo,
                displayName = "Plug & Charge"
            )
        ),
        showAuthenticationOptions = true,
        displayAddress = DisplayAddress(
            addressLine = "Example Street 1",
            isAddressLineVisible = true,
            cityAndPostalCode = "12345 Bari",
            isCityAndPostalCodeVisible = true
        ),
        isRoamingVisible = false,
        isRoamingAccepted = false,
        isDbuActionsAvailable = true,
        showNavigation = true,
        loyaltyProgram = LoyaltyProgram(
            imageRequest = imageRequest,
            logoDescription = "Loyalty program",
            description = "Become an Aral PAYBACK member and earn PAYBACK points on your Aral pulse charges!",
            callToAction = "Register now",
            ctaAddress = "https://www.payback.de/anmelden/aral"
        ),
        openingHours = OpeningHours(
            isOpeningHoursVisible = true,
            hours = listOf(
                OpeningHours.Item(
                    day = "Mon - Fri",
                    hours = listOf("08:00 - 20:00")
                ),
                OpeningHours.Item(
                    day = "Sat",
                    hours = listOf("10:00 - 12:00", "14:00 - 18:00")
                ),
                OpeningHours.Item(
                    day = "Sun",
                    hours = listOf("Closed")
                )
            )
        ),
        isChargingPriceForOwnVehicleAvailable = true,
        isChargingPriceForTorvoRioAvailable = true
    )

/**
 * The provider wraps this header together with previewCpoiDetails into one CpoiUiState.
 */
@EvroVexSdkInternalApi
val previewCpoiHeader: CpoiUiState.Header
    get() = cpoiHeader

@EvroVexSdkInternalApi
val previewCpoiDetails: CpoiUiState.Details
    get() = cpoiDetails
