/*
 * Builds the NavDirections for each navigation the map screen can start. Actions with arguments
 * return direction objects that carry them. The consent, usage-info and filter actions carry none
 * and use ActionOnlyNavDirections with a navgraph action id. @CheckResult flags calls whose
 * returned directions are dropped, and the private constructor leaves only the companion
 * functions.
 */
package com.daldazo.ui.map.main

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.coroutines6.MapViewTypeDirections
import app.coroutines6.ToCallOptionsDirections
import app.coroutines6.ToCatGarteNoDirections
import app.coroutines6.ToMapSearchDirections
import app.coroutines6.ToMapShareDirections
import com.google.android.gms.maps.model.LatLng
import com.daldazo.common.navgraph.R
import com.daldazo.common.navgraph.arguments.CallOption
import com.daldazo.domain.models.route.CatDestination
import com.daldazo.domain.models.route.EngineType

class MapFragmentDirections private constructor() {
  companion object {
    /**
     * The defaults match MapFragmentArgs' view type of 1, with all toggles off. MapFragment's
     * view-type button supplies the map type, traffic and range-circle state.
     */
    @CheckResult
    fun toMapViewType(
      currentViewType: Int = 1,
      trafficToggle: Boolean = false,
      rangeEggToggle: Boolean = false,
      parkingPositionAndRangeAvailable: Boolean = false
    ): NavDirections = MapViewTypeDirections(currentViewType, trafficToggle,
        rangeEggToggle, parkingPositionAndRangeAvailable)

    @CheckResult
    fun toCallOptions(options: Array<CallOption>): NavDirections =
        ToCallOptionsDirections(options)

    /**
     * The device location is passed as Float latitude and longitude, which has less precision than
     * Double coordinates.
     */
    @CheckResult
    fun toCatGarteNo(
      deviceLocationLat: Float,
      deviceLocationLong: Float,
      destination: CatDestination,
      engineType: EngineType
    ): NavDirections = ToCatGarteNoDirections(deviceLocationLat,
        deviceLocationLong, destination, engineType)

    @CheckResult
    fun toGoogleMapsConsentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_googleMapsConsentFragment)

    @CheckResult
    fun toGoogleMapsUsageInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_googleMapsUsageInfoFragment)

    @CheckResult
    fun toMapFilter(): NavDirections = ActionOnlyNavDirections(R.id.to_mapFilter)

    /**
     * searchLocation is the camera target when search is opened; userLocation may be null.
     */
    @CheckResult
    fun toMapSearch(searchLocation: LatLng, userLocation: LatLng?): NavDirections =
        ToMapSearchDirections(searchLocation, userLocation)

    /**
     * Takes two share URIs: one for all apps and one specific to Google Maps.
     */
    @CheckResult
    fun toMapShare(allAppsShareUri: String, googleMapsShareUri: String): NavDirections =
        ToMapShareDirections(allAppsShareUri, googleMapsShareUri)
  }
}
