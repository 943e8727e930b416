/*
 * Groups the arguments for one search: a center point, a radius and a filter bundle.
 */
package com.daldazo.domain.models.pois

import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.models.filters.MapFilterBundle

/**
 * Not marked serializable; equality compares all three fields.
 */
data class FindPoisArgs(
    val coordinates: Coordinates,
    val radius: Float,
    val filterBundle: MapFilterBundle
)
