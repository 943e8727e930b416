package com.daldazo.dummyplugin.map

import com.daldazo.lorvenia.plugin.map.MapPoiDetails
import com.daldazo.lorvenia.plugin.map.MapPoiDetailsProvider
import com.daldazo.lorvenia.plugin.map.Poi

class DummyMapPoiDetailsProvider : MapPoiDetailsProvider {

    /**
     * Ignores poi; each call builds new details with their own random colour.
     */
    override fun getPoiDetails(poi: Poi): MapPoiDetails {
        // The same dummy details are returned for every location marker.
        return DummyMapPoiDetails()
    }
}
