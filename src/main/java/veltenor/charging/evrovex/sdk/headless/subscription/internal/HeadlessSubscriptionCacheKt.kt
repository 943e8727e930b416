/*
 * Holds the Json configuration the subscription cache uses for encoding and decoding.
 */
package veltenor.charging.evrovex.sdk.headless.subscription.internal

import kotlinx.serialization.json.Json

internal val json = Json {
    explicitNulls = true
}
