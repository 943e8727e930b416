/*
 * Turns POI and trip data into Android intents and starts them from the injected context, opening
 * a browser, dialer, mail sender, share chooser or the maps app. Each method builds a URI string,
 * wraps it in an intent flagged as a new task and calls startActivity. Exceptions are caught and
 * logged instead of being thrown. The two suspend methods switch to the main dispatcher to start
 * the activity. The trip method also reads the first route options from the flow and uses the
 * utility functions to add avoid and waypoint parameters. When the maps app is missing, both
 * suspend methods fall back to its Play Store page.
 */
package technology.veltenor.cat.navigation.ui.core.poidetails.intent

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.domain.model.RouteOptions
import technology.veltenor.cat.navigation.search.model.details.Location
import technology.veltenor.cat.navigation.ui.core.data.Poi
import technology.veltenor.cat.navigation.ui.core.tripsummary.state.SegmentState

class PoiDetailsIntentBuilderImpl @Inject constructor(
    private val context: Context,
    private val routeOptionsFlow: Flow<RouteOptions>
) : PoiDetailsIntentBuilder {

    override fun browserIntent(uri: Uri) {
        try {
            Intent(Intent.ACTION_VIEW, uri).apply {
                // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called on a
                // context that is not an Activity, and the injected context may be one.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also { intent ->
                context.startActivity(intent, null)
            }
        } catch (error: Exception) {
            Logger.e(throwable = error) { "Unable to open browser: ${error.message}" }
        }
    }

    override fun callIntent(phoneNumber: String) {
        try {
            // The number goes into the tel: URI as given, without encoding, and ACTION_DIAL only
            // fills in the dialer without placing the call.
            val uri = "tel:$phoneNumber".toUri()
            context.startActivity(Intent(Intent.ACTION_DIAL, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), null)
        } catch (error: Exception) {
            Logger.e(throwable = error) { "Unable to open dialer: ${error.message}" }
        }
    }

    override fun emailIntent(email: String) {
        try {
            // The address becomes the recipient of a mailto: URI, and ACTION_SENDTO limits the
            // choice to apps that handle that scheme.
            Intent(Intent.ACTION_SENDTO, "mailto:$email".toUri()).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also { intent ->
                context.startActivity(intent, null)
            }
        } catch (error: Exception) {
            Logger.e(throwable = error) { "Unable to open e-mail sender: ${error.message}" }
        }
    }

    override suspend fun mapsFootpathIntent(poiCoordinate: Coordinate, poiName: String) {
        try {
            // %2C is the URL-encoded comma, so latitude 48.1 and longitude 11.5 give
            // q=48.1%2C11.5, and mode=w asks for walking. poiName is not used in the URI.
            val location = "q=${poiCoordinate.latitude}%2C${poiCoordinate.longitude}"
            val uri = "google.navigation:$location&mode=w".toUri()

            Intent(Intent.ACTION_VIEW, uri).apply {
                // Pinning the package makes startActivity throw ActivityNotFoundException when the
                // maps app is not installed. That selects the Play Store branch below rather than
                // letting another app handle the intent.
                setPackage("com.google.android.apps.maps")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also { intent ->
                withContext(Dispatchers.Main) {
                    context.startActivity(intent, null)
                }
            }
        } catch (error: ActivityNotFoundException) {
            Logger.e(throwable = error) { "Google Maps not found, opening Play Store: ${error.message}" }
            val playStore = "https://play.google.com/store/apps/details?id=com.google.android.apps.maps"
            Intent(Intent.ACTION_VIEW, playStore.toUri()).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also { intent ->
                context.startActivity(intent, null)
            }
        } catch (error: Exception) {
            Logger.e(throwable = error) { "Unable to start footpath navigation: ${error.message}" }
        }
    }

    override fun mapsPoiIntent(poi: Poi) {
        try {
            // Vehicles are shared as a bare coordinate place link, while Brief and Full POIs are
            // shared as a search query built from name and address.
            val singleUri = when (poi) {
                is Poi.Vehicle -> {
                    "https://www.google.com/maps/place/" +
                            "${poi.location.position.latitude}," +
                            "${poi.location.position.longitude}"
                }

                is Poi.Brief -> {
                    buildSearchUrl(poi.location, poi.name)
                }

                is Poi.Full -> {
                    buildSearchUrl(poi.location, poi.name)
                }
            }

            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TITLE, poi.name)
                putExtra(Intent.EXTRA_TEXT, singleUri)
                type = "text/plain"
            }

            // A null title leaves the chooser header to the system. The flag is set on the chooser
            // intent because that is the intent actually started.
            val shareIntent = Intent.createChooser(sendIntent, null)
            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            context.startActivity(shareIntent, null)
        } catch (error: Exception) {
            Logger.e(throwable = error) { "Unable to share poi: ${error.message}" }
        }
    }

    override suspend fun mapsTripIntent(segments: List<SegmentState>) {
        try {
            // The list must start with a car location and end with a destination. An empty list
            // throws NoSuchElementException and a wrong type throws ClassCastException, and the
            // generic handler below catches both and only logs them.
            val originState = segments.first() as SegmentState.CarLocationState
            val originLatitude = originState.coordinate?.latitude.toString()
            val originLongitude = originState.coordinate?.longitude.toString()
            // A null coordinate drops the parameter entirely; otherwise the strings above would
            // read "null".
            val origin = if (originState.coordinate != null) {
                "&origin=$originLatitude,$originLongitude"
            } else {
                ""
            }

            val destinationState = segments.last() as SegmentState.DestinationLocationState
            val destinationLatitude = destinationState.coordinate?.latitude.toString()
            val destinationLongitude = destinationState.coordinate?.longitude.toString()
            val destination = if (destinationState.coordinate != null) {
                "&destination=$destinationLatitude,$destinationLongitude"
            } else {
                ""
            }

            // Suspends until the flow emits its first options or completes. An empty flow gives
            // null, and then no avoid parameter is added.
            val avoidParameter = createAvoidString(routeOptionsFlow.firstOrNull())

            val waypointParameter = createWaypointString(segments)

            // With origin (1.0,2.0), destination (5.0,6.0), one waypoint (3.0,4.0) and tolls
            // avoided, this gives
            // ...?api=1&origin=1.0,2.0&destination=5.0,6.0&waypoints=3.0,4.0&avoid=tolls&travelmode=driving.
            val uri =
                "https://www.google.com/maps/dir/?api=1$origin$destination$waypointParameter$avoidParameter&travelmode=driving"

            Intent(Intent.ACTION_VIEW, uri.toUri()).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also { intent ->
                withContext(Dispatchers.Main) {
                    context.startActivity(intent, null)
                }
            }
        } catch (error: ActivityNotFoundException) {
            Logger.e(throwable = error) { "Google Maps not found, opening Play Store: ${error.message}" }
            val playStore =
                "https://play.google.com/store/apps/details?id=com.google.android.apps.maps"
            Intent(Intent.ACTION_VIEW, playStore.toUri()).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also { intent ->
                context.startActivity(intent, null)
            }
        } catch (error: Exception) {
            Logger.e(throwable = error) { "Unable to open trip: ${error.message}" }
        }
    }

    /**
     * Missing address parts become empty strings but keep their separating spaces. Place A with
     * only city B gives "A    B", and URLEncoder turns each space into "+", giving A++++B. A null
     * address leaves only the place name and the four spaces.
     */
    companion object {
        /**
         * Builds a Google Maps search URL for the given place name and its address.
         * @return a Google Maps search URL with spaces replaced by '+'
         */
        private fun buildSearchUrl(
            address: Location,
            place: String
        ) = ("https://www.google.com/maps/search/?api=1&query=" + URLEncoder.encode("$place " +
                "${address.address?.street ?: ""} " +
                "${address.address?.number ?: ""} " +
                "${address.address?.zipCode ?: ""} " +
                "${address.address?.city ?: ""}", "UTF-8"))
            .replace(" ", "+")
    }

}
