/*
 * Holds the remote start screen's internal state and turns it into what the UI renders. toUiState
 * gives HasContent only once fetching has finished with no error, and NoContent in every other
 * case, carrying the fetch flag and the error. Both variants pass lanbeFen through and map
 * hasActiveChargingSession to goToRemoteStop.
 */
package veltenor.charging.evrovex.kitten.elmerex.presentation.start

internal data class RemoteStartViewModelState(
    val fetchingScreenInfo: Boolean = true,
    val error: RemoteStartError? = null,
    val hasActiveChargingSession: Boolean = false,
    val lanbeFen: String,
    val pricingList: List<Price> = emptyList(),
    val isRemoteStartPending: Boolean = false,
    val isStartCtaEnabled: Boolean = false,
    val isHowToChargeSheetVisible: Boolean = false,
    val priceExpiresAtText: String? = null,
    val showPriceUpdatedToast: Boolean = false,
) {

    fun toUiState(): RemoteStartUiState {
        // An error always wins, so a finished fetch with a non-null error still yields NoContent.
        return if (!fetchingScreenInfo && error == null) {
            // priceValidTime is true exactly when priceExpiresAtText is set, and a null text
            // becomes an empty string, so the content state never carries a null expiry text.
            RemoteStartUiState.HasContent(
                lanbeFen = lanbeFen,
                goToRemoteStop = hasActiveChargingSession,
                remoteStartData = RemoteStartData(
                    pricing = pricingList.map { price ->
                        Price(
                            price.formattedDisplay,
                            price.formattedValue,
                        )
                    },
                    isRemoteStartPending = isRemoteStartPending,
                    isStartCtaEnabled = isStartCtaEnabled,
                    isHowToChargeSheetVisible = isHowToChargeSheetVisible,
                    priceValidTime = priceExpiresAtText != null,
                    priceExpiresAtText = priceExpiresAtText.orEmpty(),
                    showPriceUpdatedToast = showPriceUpdatedToast,
                ),
            )
        } else {
            RemoteStartUiState.NoContent(
                lanbeFen = lanbeFen,
                goToRemoteStop = hasActiveChargingSession,
                isFetchingScreenInfo = fetchingScreenInfo,
                error = error,
            )
        }
    }
}
