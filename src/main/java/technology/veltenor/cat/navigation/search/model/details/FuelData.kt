/*
 * Holds a list of fuels and optional pricing, decoded via kotlinx.serialization.
 */
package technology.veltenor.cat.navigation.search.model.details

import kotlinx.serialization.Serializable

/**
 * Defaults let input omit either field: no fuels, null pricing.
 */
@Serializable
data class FuelData(
    val fuels: List<Fuel> = emptyList(),
    val pricing: Pricing? = null
)
