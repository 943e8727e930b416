package veltenor.charging.evrovex.sdk.headless.internal.elmerex

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
public object LanbeFenLookupConnectorDetailsMapper {

    /**
     * Maps an [LanbeFenLookupConnectorDetails] instance to a [ConnectorDetails] instance.
     *
     * @param connectorDetails The [LanbeFenLookupConnectorDetails] instance to map.
     * @return The mapped [ConnectorDetails] instance.
     * @see ConnectorDetails
     */
    fun map(connectorDetails: LanbeFenLookupConnectorDetails): ConnectorDetails {
        // priceExpiresAt becomes epoch milliseconds, so an instant one second after the epoch maps
        // to 1000. A null expiry stays null.
        return with(connectorDetails) {
            ConnectorDetails(
                lanbeFen = lanbeFen,
                isCtaEnabled = isCtaEnabled,
                pricing = pricing.map {
                    // Only the two formatted strings are carried into each Price, and an empty
                    // pricing list maps to an empty list.
                    Price(
                        formattedDisplay = it.formattedDisplay,
                        formattedValue = it.formattedValue
                    )
                },
                priceExpiresAtInMillis = priceExpiresAt?.toEpochMilliseconds(),
                priceExpiresAtText = priceExpiresAtText,
                priceValidationHash = priceValidationHash
            )
        }
    }
}
