/*
 * Records every call to the intent builder instead of starting any activity, so tests can check
 * what the screen asked for. The two maps suspend functions and the share function append their
 * arguments to lists in call order, which keeps every call. The call, browser and email functions
 * keep only the latest value in Compose mutable state, which starts as an empty string or
 * Uri.EMPTY.
 */
package technology.veltenor.cat.navigation.ui.core.poidetails.intent

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.ui.core.data.Poi
import technology.veltenor.cat.navigation.ui.core.tripsummary.state.SegmentState

internal class PoiDetailsIntentBuilderFake: PoiDetailsIntentBuilder {

    inner class Test {
        val mapsPoiIntentParams = ArrayList<Poi>()
        val mapsTripIntentParams = ArrayList<List<SegmentState>>()
        val mapsFootpathIntentParams = ArrayList<Pair<Coordinate, String>>()
        val callParams = mutableStateOf("")
        val browserParams = mutableStateOf(Uri.EMPTY)
        val emailParams = mutableStateOf("")
    }

    /**
     * One recorder is created with each fake, and tests read the captured arguments through it.
     */
    val test = Test()

    override fun callIntent(phoneNumber: String) {
        test.callParams.value = phoneNumber
    }

    override fun browserIntent(uri: Uri) {
        test.browserParams.value = uri
    }

    override fun emailIntent(email: String) {
        test.emailParams.value = email
    }

    override suspend fun mapsFootpathIntent(poiCoordinate: Coordinate, poiName: String) {
        test.mapsFootpathIntentParams.add((poiCoordinate to poiName))
    }

    override fun mapsPoiIntent(poi: Poi) {
        test.mapsPoiIntentParams.add(poi)
    }

    override suspend fun mapsTripIntent(segments: List<SegmentState>) {
        test.mapsTripIntentParams.add(segments)
    }

}
