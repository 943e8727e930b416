/*
 * Holds the gas station filter settings: any set of fuel types plus the favourite and open-now
 * switches, with each FuelType known by its string value.
 */
package com.daldazo.domain.models.filters

import com.daldazo.domain.models.base.enums.StringValueEnum

/**
 * Filters for gas stations.
 */
data class CombustionFilters(
    val fuelTypes: Set<FuelType>,
    val favorite: Boolean,
    val isOpenNow: Boolean,
) {
    enum class FuelType(override val value: String) : StringValueEnum {
        Diesel("diesel"),
        Super("petrol_super"),
        SuperE10("petrol_e10"),
        SuperE85("petrol_e85"),
        SuperPlus("petrol_super_plus"),
        Cng("cng"),
        Lpg("lpg"),
        Adblue("adblue"),
    }
}
