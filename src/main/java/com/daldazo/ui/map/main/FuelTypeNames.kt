/*
 * Maps each FuelType to the string resource that names it. The when has no else branch, so it
 * compiles only while every FuelType case is listed, and any new fuel type must get its own text
 * here before the build passes.
 */
package com.daldazo.ui.map.main

import androidx.annotation.StringRes
import com.daldazo.common.translations.R
import com.daldazo.domain.models.pois.FuelType

/** The fuel's display name, as the fuel card lists it: the common_fuel_* text of the fuel's wire value. */
@get:StringRes
val FuelType.nameRes: Int
    get() = when (this) {
        // Each branch returns only a resource ID. The caller that reads nameRes turns it into
        // text, so the text follows that caller's current configuration.
        FuelType.Diesel -> R.string.common_fuel_diesel
        FuelType.DieselB100 -> R.string.common_fuel_diesel_b100
        FuelType.DieselB20 -> R.string.common_fuel_diesel_b20
        FuelType.DieselNoadd -> R.string.common_fuel_diesel_noadd
        FuelType.DieselEmpowered -> R.string.common_fuel_diesel_empowered
        FuelType.DieselTruck -> R.string.common_fuel_diesel_truck
        FuelType.PetrolSuper95 -> R.string.common_fuel_petrol_super95
        FuelType.PetrolSuper95Noadd -> R.string.common_fuel_petrol_super95_noadd
        FuelType.PetrolSuper95Plus -> R.string.common_fuel_petrol_super95_plus
        FuelType.PetrolSuperPlus -> R.string.common_fuel_petrol_super_plus
        FuelType.PetrolE10 -> R.string.common_fuel_petrol_e10
        FuelType.PetrolE85 -> R.string.common_fuel_petrol_e85
        FuelType.Adblue -> R.string.common_fuel_AdBlue
        FuelType.GasCng -> R.string.common_fuel_gas_cng
        FuelType.GasLpg -> R.string.common_fuel_gas_lpg
        FuelType.Other -> R.string.common_fuel_other
    }
