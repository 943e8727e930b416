/*
 * Holds the store link that the info sheet's download button opens.
 */
@file:JvmName("ModVehicleInfoViewModelKt")

package com.daldazo.ui.bottomnav.vehiclemod

const val GOOGLE_PLAY_LINK =
    "https://play.google.com/store/apps/details?id=de.volkswagen.carnet.eu.eremote"
