package com.daldazo.domain.vehicle

/**
 * Where a destination sent to the vehicle comes from: the maker's POI data, a Google place, or a
 * custom point.
 */
enum class PoiType {
    VW,
    Google,
    Custom,
}
