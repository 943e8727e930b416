/*
 * Converts domain Coordinates and Bounds into Google Maps LatLng and LatLngBounds, building the
 * bounds by including the south-west and north-east corners.
 */
package com.daldazo.lib.ui

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.daldazo.domain.models.base.Bounds
import com.daldazo.domain.models.base.Coordinates

fun Coordinates.toLatLng(): LatLng = LatLng(latitude, longitude)

fun Bounds.toLatLngBounds(): LatLngBounds =
    LatLngBounds.Builder()
        .include(southWest.toLatLng())
        .include(northEast.toLatLng())
        .build()
