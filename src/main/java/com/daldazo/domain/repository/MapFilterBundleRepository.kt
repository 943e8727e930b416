/*
 * Holds the map filter bundle, which can be read once or as a Flow and replaced whole or by filter
 * type, alongside a default bundle.
 */
package com.daldazo.domain.repository

import com.daldazo.domain.models.filters.MapFilterBundle
import kotlinx.coroutines.flow.Flow

interface MapFilterBundleRepository {
    val filterBundleFlow: Flow<MapFilterBundle>

    suspend fun getFilterBundle(): MapFilterBundle

    suspend fun updateFilterBundle(filters: MapFilterBundle)
    suspend fun setFilterType(filterType: MapFilterBundle.FilterType)
    val defaultFilterBundle: MapFilterBundle
}
