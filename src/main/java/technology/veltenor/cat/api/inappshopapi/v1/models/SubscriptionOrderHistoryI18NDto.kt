/*
 * Holds one locale string with its map of string keys to text values, serializable with
 * kotlinx.serialization.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

@Serializable
public data class SubscriptionOrderHistoryI18NDto(
    val locale: String,
    val texts: Map<String, String>)
