/*
 * Converts map filter settings between the domain MapFilterBundle and the stored
 * MapFilterBundleEntity, which keeps each enum selection as a set of strings. fromEntity rebuilds
 * every enum set by matching the stored strings against the enum constants and drops strings that
 * match nothing. It falls back to ChargingStation when the stored filter type matches no constant.
 * toEntity writes each constant's value string back, and the class keeps no state between calls.
 */
package com.daldazo.repository.filter

import com.daldazo.domain.models.base.enums.StringValueEnum
import com.daldazo.domain.models.filters.ChargingStationFilters
import com.daldazo.domain.models.filters.CombustionFilters
import com.daldazo.domain.models.filters.MapFilterBundle
import com.daldazo.service.storage.stores.MapFilterBundleEntity

import java.util.EnumSet

internal class MapFilterBundleMapper {

  /**
   * Convert to domain Model
   */
  fun fromEntity(filters: MapFilterBundleEntity): MapFilterBundle {
    // Each stored string becomes the first constant of its enum whose value equals it, and
    // mapNotNull drops any string with no match, so a string that no constant carries simply
    // vanishes from the loaded filter instead of failing. toSet then removes repeats.
    val chargingStationFilters = ChargingStationFilters(
      chargingPowerKw = filters.chargingPowerKw,
      plugTypes = filters.plugTypes.mapNotNull { type: String ->
        ChargingStationFilters.PlugType.values().firstOrNull {
          ((it as? StringValueEnum)?.value ?: type) == type
        }
      }.toSet(),
      authTypes = filters.authTypes.mapNotNull { type: String ->
        ChargingStationFilters.AuthType.values().firstOrNull {
          ((it as? StringValueEnum)?.value ?: type) == type
        }
      }.toSet(),
      chargePointOperators = filters.chargePointOperators.mapNotNull { type: String ->
        ChargingStationFilters.ChargePointOperatorType.values().firstOrNull {
          ((it as? StringValueEnum)?.value ?: type) == type
        }
      }.toSet(),
      mobilityServiceProviders = filters.mobilityServiceProviders.mapNotNull { type: String ->
        ChargingStationFilters.MobilityServiceProviderType.values().firstOrNull {
          ((it as? StringValueEnum)?.value ?: type) == type
        }
      }.toSet(),
      selectedPartners = filters.selectedPartnersProviders.mapNotNull { type: String ->
        ChargingStationFilters.SelectedPartnersProviderType.values().firstOrNull {
          ((it as? StringValueEnum)?.value ?: type) == type
        }
      }.toSet(),
      isFreeOfCharge = filters.isFreeOfCharge,
      available = filters.available,
      favorite = filters.favoriteCharging,
    )

    // EnumSet.copyOf throws IllegalArgumentException on an empty plain collection, so a stored set
    // that is empty, or whose strings all are dropped, needs EnumSet.noneOf instead.
    val storedFuelTypes = filters.fuelTypes.mapNotNull { type: String ->
      CombustionFilters.FuelType.values().firstOrNull {
        ((it as? StringValueEnum)?.value ?: type) == type
      }
    }
    val fuelTypes: EnumSet<CombustionFilters.FuelType> =
      if (storedFuelTypes.isEmpty()) {
        EnumSet.noneOf(CombustionFilters.FuelType::class.java)
      } else {
        // copyOf keeps one entry per constant, so duplicate stored strings that map to the same
        // fuel type collapse here.
        EnumSet.copyOf(storedFuelTypes)
      }

    // The combustion favorite flag comes from favoriteCombustion, which is stored apart from
    // favoriteCharging, so the two favorites never overwrite each other.
    val combustionFilters = CombustionFilters(
      fuelTypes = fuelTypes,
      favorite = filters.favoriteCombustion,
      isOpenNow = filters.isOpenNow,
    )

    // The match is exact and case-sensitive, so a stored string that differs only in case is
    // treated like an unknown one: both resolve to ChargingStation.
    val filterType: MapFilterBundle.FilterType = MapFilterBundle.FilterType.values()
      .firstOrNull {
        (it as? StringValueEnum)?.value?.equals(
          other = filters.filterType,
          ignoreCase = false,
        ) ?: false
      } ?: MapFilterBundle.FilterType.ChargingStation

    return MapFilterBundle(
      chargingStationFilters = chargingStationFilters,
      combustionFilters = combustionFilters,
      filterType = filterType,
    )
  }

  /**
   * Convert to save entity
   */
  fun toEntity(filters: MapFilterBundle): MapFilterBundleEntity {
    // Field for field the inverse of fromEntity, except that selectedPartners is stored under
    // selectedPartnersProviders. The value strings written here are exactly what fromEntity
    // matches against, so renaming an enum's value makes previously saved selections of it drop
    // out on the next load.
    return MapFilterBundleEntity(
      chargingPowerKw = filters.chargingStationFilters.chargingPowerKw,
      plugTypes = filters.chargingStationFilters.plugTypes.map { it.value }.toSet(),
      authTypes = filters.chargingStationFilters.authTypes.map { it.value }.toSet(),
      chargePointOperators = filters.chargingStationFilters.chargePointOperators.map { it.value }.toSet(),
      mobilityServiceProviders = filters.chargingStationFilters.mobilityServiceProviders.map { it.value }.toSet(),
      selectedPartnersProviders = filters.chargingStationFilters.selectedPartners.map { it.value }.toSet(),
      isFreeOfCharge = filters.chargingStationFilters.isFreeOfCharge,
      available = filters.chargingStationFilters.available,
      fuelTypes = filters.combustionFilters.fuelTypes.map { it.value }.toSet(),
      isOpenNow = filters.combustionFilters.isOpenNow,
      filterType = filters.filterType.value,
      favoriteCharging = filters.chargingStationFilters.favorite,
      favoriteCombustion = filters.combustionFilters.favorite,
    )
  }
}
