package veltenor.charging.evrovex.sdk.common.provider.presentation

/** Which charging service provider is shown: the one for home (smart) charging or for public charging. */
enum class ChargingServiceProviderType {
    Home,
    Public,
}
