/*
 * Gives each market a fixed rectangular box, with the south-west corner first and the north-east
 * corner second. LatLngBounds rejects a pair whose first latitude exceeds the second, so new
 * entries must keep that order.
 */
@file:JvmName("LocationUtilsKt")

package technology.veltenor.cat.navigation.ui.core.utils

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

import technology.veltenor.cat.navigation.domain.Market

/**
 * Any market without its own branch falls to the else box, which spans latitude 35 to 71 and
 * longitude -25 to 40.
 */
internal fun Market.fallbackBounds(): LatLngBounds = when (this) {
    Market.APAC -> LatLngBounds(LatLng(-11.0, 95.0), LatLng(21.0, 141.0))
    // The AUS box stops at longitude 180, so it does not wrap past the antimeridian.
    Market.AUS -> LatLngBounds(LatLng(-47.0, 110.0), LatLng(-10.0, 180.0))
    Market.CHN -> LatLngBounds(LatLng(18.0, 73.0), LatLng(53.0, 135.0))
    Market.TWN -> LatLngBounds(LatLng(20.0, 119.0), LatLng(26.0, 123.0))
    Market.INDIA -> LatLngBounds(LatLng(6.0, 68.0), LatLng(37.0, 97.0))
    Market.ISRAEL -> LatLngBounds(LatLng(29.0, 34.0), LatLng(33.0, 36.0))
    Market.JPN -> LatLngBounds(LatLng(24.0, 123.0), LatLng(46.0, 146.0))
    Market.MEAST -> LatLngBounds(LatLng(12.0, 34.0), LatLng(32.0, 60.0))
    Market.MSA -> LatLngBounds(LatLng(-55.0, -81.0), LatLng(13.0, -34.0))
    Market.MSA2 -> LatLngBounds(LatLng(-56.0, -75.0), LatLng(-17.0, -66.0))
    // NEAR_EAST returns exactly the same box as MEAST.
    Market.NEAR_EAST -> LatLngBounds(LatLng(12.0, 34.0), LatLng(32.0, 60.0))
    Market.NAR -> LatLngBounds(LatLng(18.0, -125.0), LatLng(49.0, -65.0))
    Market.NA -> LatLngBounds(LatLng(19.0, -9.0), LatLng(37.0, 12.0))
    Market.KOR -> LatLngBounds(LatLng(33.0, 124.0), LatLng(39.0, 131.0))
    Market.SA -> LatLngBounds(LatLng(-35.0, 11.0), LatLng(-10.0, 51.0))
    else -> LatLngBounds(LatLng(35.0, -25.0), LatLng(71.0, 40.0))
}
