/*
 * Pairs raw domain POIs with a map position.
 */
package com.daldazo.ui.map.main

import com.daldazo.domain.models.pois.Poi

data class PoisData(
    val pois: List<Poi>,
    val mapPosition: MapPosition,
)
