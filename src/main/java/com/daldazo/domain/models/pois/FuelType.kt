/*
 * Each fuel carries its own lowercase string in value, kept apart from its constant name. GasCng
 * and GasLpg drop the gas prefix of their names: they are matched on cng and lpg, not gas_cng and
 * gas_lpg.
 */
package com.daldazo.domain.models.pois

import com.daldazo.domain.models.base.enums.StringValueEnum
import kotlinx.serialization.Serializable

/**
 * A fuel a gas station sells; unknown fuels read as [Other].
 */
@Serializable
enum class FuelType(override val value: String) : StringValueEnum {
    Diesel("diesel"),
    DieselB100("diesel_b100"),
    DieselB20("diesel_b20"),
    DieselNoadd("diesel_noadd"),
    DieselEmpowered("diesel_empowered"),
    DieselTruck("diesel_truck"),
    PetrolSuper95("petrol_super95"),
    PetrolSuper95Noadd("petrol_super95_noadd"),
    PetrolSuper95Plus("petrol_super95_plus"),
    PetrolSuperPlus("petrol_super_plus"),
    PetrolE10("petrol_e10"),
    PetrolE85("petrol_e85"),
    Adblue("adblue"),
    GasCng("cng"),
    GasLpg("lpg"),
    Other("other"),
}
