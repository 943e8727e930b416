/*
 * Pairs two corner coordinates into a box; nothing here checks which corner is really north-east.
 */
package com.daldazo.domain.models.base

data class Bounds(
    val northEast: Coordinates,
    val southWest: Coordinates
)
