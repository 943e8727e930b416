package veltenor.charging.evrovex.common.presentation.payment.models

import kotlinx.serialization.Serializable

/** What the payment provider's form needs to start: the option codes, its token, its API and its mode. */
@Serializable
data class BrinoViaSettings(
    val paymentOptionCodes: List<String>,
    val authorizationToken: String,
    val paymentApiUrl: String,
    val providerMode: ProviderMode,
) {
    /** Whether the provider runs against its test or its live system. */
    @Serializable
    enum class ProviderMode {
        TEST,
        LIVE,
    }
}
