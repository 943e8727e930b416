package com.daldazo.domain.models.pois

import kotlinx.serialization.Serializable

/**
 * Pairs one fuel type with its price. Groups are matched by exact value, so a FuelType missing
 * from every is* check belongs to no group.
 */
@Serializable
data class FuelSpots(
  val fuelType: FuelType,
  val price: Double
){

  /**
   * @return isDiesel true if fuelType is in Diesel value group, false if not
   */
  fun isDiesel(): Boolean {
    // Six variants count as diesel, including truck and additive-free diesel.
    return (
        fuelType == FuelType.Diesel
            || fuelType == FuelType.DieselB100
            || fuelType == FuelType.DieselB20
            || fuelType == FuelType.DieselNoadd
            || fuelType == FuelType.DieselEmpowered
            || fuelType == FuelType.DieselTruck
        )
  }

  /**
   * @return isSuper true if fuelType is in Super value group, false if not
   */
  fun isSuper(): Boolean {
    // PetrolSuper95Plus belongs here, not to the SuperPlus group.
    return (
        fuelType == FuelType.PetrolSuper95
            || fuelType == FuelType.PetrolSuper95Noadd
            || fuelType == FuelType.PetrolSuper95Plus
        )
  }

  /**
   * @return isSuperPlus true if fuelType is in SuperPlus value group, false if not
   */
  fun isSuperPlus(): Boolean {
    // Matches PetrolSuperPlus alone; PetrolSuper95Plus is grouped as Super.
    return (
        fuelType == FuelType.PetrolSuperPlus
        )
  }

  /**
   * @return isPetrolE10 true if fuelType is in PetrolE10 value group, false if not
   */
  fun isPetrolE10(): Boolean {
    return (
        fuelType == FuelType.PetrolE10
        )
  }

  /**
   * @return isPetrolE85 true if fuelType is in PetrolE85 value group, false if not
   */
  fun isPetrolE85(): Boolean {
    return (
        fuelType == FuelType.PetrolE85
        )
  }

  /**
   * @return isAdBlue true if fuelType is in AdBlue value group, false if not
   */
  fun isAdBlue(): Boolean {
    return (
        fuelType == FuelType.Adblue
        )
  }

  /**
   * @return isCNG true if fuelType is in GasCNG value group, false if not
   */
  fun isCNG(): Boolean {
    return (
        fuelType == FuelType.GasCng
        )
  }

  /**
   * @return isLPG true if fuelType is in GasLPG value group, false if not
   */
  fun isLPG(): Boolean {
    return (
        fuelType == FuelType.GasLpg
        )
  }
}
