/*
 * Chooses the translated label for an engine type. Petrol and Gasoline share one label, and null
 * or any unlisted type falls back to the generic range string.
 */
package com.daldazo.domain.models.vehicle

import com.daldazo.common.translations.R

fun Vehicle.EngineType?.getResourceId() = when (this) {
  Vehicle.EngineType.Electric -> R.string.common_battery
  Vehicle.EngineType.Diesel -> R.string.common_diesel
  Vehicle.EngineType.Petrol, Vehicle.EngineType.Gasoline -> R.string.common_petrol
  Vehicle.EngineType.CNG -> R.string.common_cng
  Vehicle.EngineType.LPG -> R.string.common_lpg
  else -> R.string.common_range
}
