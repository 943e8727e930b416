/*
 * Models the two map view kinds, Normal and Satellite, each carrying the same trafficOn and
 * rangeEggOn flags.
 */
package com.daldazo.domain.map

sealed interface MapViewKind {

    val trafficOn: Boolean
    val rangeEggOn: Boolean

    data class Normal(
        override val trafficOn: Boolean,
        override val rangeEggOn: Boolean
    ) : MapViewKind

    data class Satellite(
        override val trafficOn: Boolean,
        override val rangeEggOn: Boolean
    ) : MapViewKind
}
