/*
 * Shared user-id attribute key, used by UserAttributes and by the AttributesRegistry fallback.
 */
@file:JvmName("UserAttributesKt")

package technology.veltenor.cat.telemetry.attributes

const val VWG_ATTRIBUTE_USER_ID = "vwg.user.id"
