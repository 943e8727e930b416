/*
 * The user's switch choices on the sheet; air conditioning starts switched on.
 */
package com.daldazo.ui.vehicle.clima

data class UserInput(
    val airConditioningOn: Boolean = true,
    val windowHeatingOn: Boolean = false
)
