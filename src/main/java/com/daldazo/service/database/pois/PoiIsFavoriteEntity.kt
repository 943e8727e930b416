package com.daldazo.service.database.pois

// Partial row of poi_cache used to update only the favourite flag.
data class PoiIsFavoriteEntity(
    val id: String,
    val isFavorite: Boolean,
)
