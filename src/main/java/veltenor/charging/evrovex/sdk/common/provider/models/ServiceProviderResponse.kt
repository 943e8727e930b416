/*
 * Serializable model that pairs display text with a logo; darkThemeLogo defaults to null, so
 * payloads without it still decode.
 */
package veltenor.charging.evrovex.sdk.common.provider.models

import kotlinx.serialization.Serializable

@Serializable
public data class ServiceProviderResponse(
    public val text: String,
    public val logo: String,
    public val darkThemeLogo: String? = null
)
