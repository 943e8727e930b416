/*
 * Returns details for the given Poi, or null when there are none.
 */
package com.daldazo.lorvenia.plugin.map

interface MapPoiDetailsProvider {
    fun getPoiDetails(poi: Poi): MapPoiDetails?
}
