package veltenor.charging.evrovex.kitten.elmerex.presentation.start

/** What the remote start screen shows once its pricing has loaded. */
data class RemoteStartData(
    val pricing: List<Price>,
    val isRemoteStartPending: Boolean,
    val isStartCtaEnabled: Boolean,
    val isHowToChargeSheetVisible: Boolean,
    val priceValidTime: Boolean,
    val priceExpiresAtText: String,
    val showPriceUpdatedToast: Boolean,
)
