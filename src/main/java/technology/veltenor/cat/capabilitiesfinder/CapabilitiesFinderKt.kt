/*
 * Holds the capabilities finder's shared Json instance and the context keys for the vehicle
 * identifier and the HTTP request identifier. @file:JvmName sets the JVM class name for these
 * top-level members.
 */
@file:JvmName("CapabilitiesFinderKt")

package technology.veltenor.cat.capabilitiesfinder

import kotlinx.serialization.json.Json
import technology.veltenor.cat.utility.error.ContextualizedErrorContext
import technology.veltenor.cat.utility.error.ContextualizedErrorContextKey

/**
 * The builder block is empty, so kotlinx defaults apply, and unknown keys in the input cause
 * decoding to fail.
 */
val json: Json = Json {
}

/**
 * The key string is "pelleBexVehicleIdentifier", not the property name.
 * pelleBexVehicleIdentifier reads it back.
 */
val ContextualizedErrorContextKey.Companion.capabilitiesFinderVehicleIdentifier: ContextualizedErrorContextKey
    get() = ContextualizedErrorContextKey("pelleBexVehicleIdentifier")

val ContextualizedErrorContext.pelleBexVehicleIdentifier: String?
    get() = get(ContextualizedErrorContextKey.capabilitiesFinderVehicleIdentifier) as? String

val ContextualizedErrorContextKey.Companion.httpUniqueRequestIdentifier: ContextualizedErrorContextKey
    get() = ContextualizedErrorContextKey("httpUniqueRequestIdentifier")
