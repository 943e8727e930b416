@file:JvmName("LorriZaBottomSheetFragmentKt")

package com.daldazo.ui.vehicle.clima.settings.zones

/**
 * Key to store the result of [LorriZaBottomSheetFragment]
 */
const val CLIMA_ZONES_RESULT = "com.daldazo.ui.vehicle.clima.settings.zones.CLIMA_ZONES_RESULT"
