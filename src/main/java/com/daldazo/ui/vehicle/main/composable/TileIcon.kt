/*
 * Pairs a drawable resource id with an active flag that defaults to true.
 */
package com.daldazo.ui.vehicle.main.composable

import androidx.annotation.DrawableRes

data class TileIcon(@DrawableRes val icon: Int, val isActive: Boolean = true)
