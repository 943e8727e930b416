/*
 * Exposes the map filter bundle stored in a Store of nullable entities and passes every read and
 * write through MapFilterBundleMapper. When the store holds null, both the one-shot read and the
 * flow yield a fixed bundle with all filters off in charging station mode. setFilterType builds on
 * the current bundle, so the other filters survive a mode switch.
 */
package com.daldazo.repository.filter

import com.daldazo.domain.models.filters.ChargingStationFilters
import com.daldazo.domain.models.filters.CombustionFilters
import com.daldazo.domain.models.filters.MapFilterBundle
import com.daldazo.domain.repository.MapFilterBundleRepository
import com.daldazo.lib.storage.Store
import com.daldazo.service.storage.stores.MapFilterBundleEntity

import java.util.EnumSet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class MapFilterBundleRepositoryImpl(
  private val store: Store<MapFilterBundleEntity?>,
  private val mapper: MapFilterBundleMapper,
) : MapFilterBundleRepository {

  /**
   * Built once per repository, with power 0, every set empty and every flag false. fuelTypes is an
   * empty EnumSet, the same kind of set the mapper produces.
   */
  @Suppress("MaxLineLength")
  private val defaultBundle: MapFilterBundle = MapFilterBundle(
    chargingStationFilters = ChargingStationFilters(
      chargingPowerKw = 0,
      plugTypes = emptySet(),
      authTypes = emptySet(),
      chargePointOperators = emptySet(),
      mobilityServiceProviders = emptySet(),
      selectedPartners = emptySet(),
      isFreeOfCharge = false,
      available = false,
      favorite = false,
    ),
    combustionFilters = CombustionFilters(
      fuelTypes = EnumSet.noneOf(CombustionFilters.FuelType::class.java),
      favorite = false,
      isOpenNow = false,
    ),
    filterType = MapFilterBundle.FilterType.ChargingStation,
  )

  override val defaultFilterBundle: MapFilterBundle
    get() = defaultBundle

  /**
   * Reads the store's value once, and a null entity yields defaultBundle.
   */
  override suspend fun getFilterBundle(): MapFilterBundle =
    store.current?.let { mapper.fromEntity(it) } ?: defaultBundle

  /**
   * Every emission is mapped, including null ones, so collectors receive defaultBundle rather than
   * null whenever the store emits null.
   */
  override val filterBundleFlow: Flow<MapFilterBundle> = store.asFlow().map {
    it?.let { mapper.fromEntity(it) } ?: defaultBundle
  }

  override suspend fun updateFilterBundle(filters: MapFilterBundle) {
    store.update(mapper.toEntity(filters))
  }

  /**
   * Loads the current bundle, replaces only filterType and saves the whole bundle. With an empty
   * store, this saves the defaults together with the new type.
   */
  override suspend fun setFilterType(filterType: MapFilterBundle.FilterType) {
    getFilterBundle().copy(filterType = filterType).also { updatedFilterBundle ->
      store.update(mapper.toEntity(updatedFilterBundle))
    }
  }
}
