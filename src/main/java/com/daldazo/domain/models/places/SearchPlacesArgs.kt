/*
 * Bundles a search query string with a latitude and longitude pair.
 */
package com.daldazo.domain.models.places

data class SearchPlacesArgs(
  val latitude: Double,
  val longitude: Double,
  val searchQuery: String,
)
