/*
 * Shared Json configuration the repository stubs in this package use to decode their payloads.
 */
package technology.cariad.cat.electricdrivingshareui.repository

import kotlinx.serialization.json.Json

internal val json =
    Json {
        allowSpecialFloatingPointValues = true
        ignoreUnknownKeys = true
        isLenient = true
        prettyPrint = true
    }
