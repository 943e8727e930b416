package technology.veltenor.cat.navigation.ui.core.poidetails.intent

import android.net.Uri
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.ui.core.data.Poi
import technology.veltenor.cat.navigation.ui.core.tripsummary.state.SegmentState

/**
 * Starts external apps for a POI's web links, phone, e-mail, sharing and Google Maps routes; the
 * suspend methods may wait before launching.
 */
interface PoiDetailsIntentBuilder {

    /**
     * Open the given URI with whatever app handles viewing it, such as a browser.
     */
    fun browserIntent(uri: Uri)

    /**
     * Open a dialer for the specified phone number
     */
    fun callIntent(phoneNumber: String)

    /**
     * Open the default e-mail sender
     */
    fun emailIntent(email: String)

    /**
     * Navigate to the specific Poi using walking mode
     */
    suspend fun mapsFootpathIntent(poiCoordinate: Coordinate, poiName: String)

    /**
     * Share the Poi with an installed application
     * @param poi the target of the intent
     */
    fun mapsPoiIntent(poi: Poi)

    /**
     * Open the trip as a Google Maps directions link
     * @param segments the trip segments to be shown
     */
    suspend fun mapsTripIntent(segments: List<SegmentState>)

}
