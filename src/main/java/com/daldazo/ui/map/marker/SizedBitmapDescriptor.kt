package com.daldazo.ui.map.marker

import com.google.android.gms.maps.model.BitmapDescriptor

/**
 * BitmapDescriptor, that also holds calculated estimation of bitmap size
 */
data class SizedBitmapDescriptor(
    val size: Int,
    val bitmapDescriptor: BitmapDescriptor
)
