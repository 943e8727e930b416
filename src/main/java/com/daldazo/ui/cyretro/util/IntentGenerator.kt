/*
 * Builds a navigation IntentAction for a CyreTro according to the requested action type. Share
 * gives a Google Maps directions link to its coordinates. Call, website and email use the first
 * phone, the url or the first email, and return null when that data is absent.
 */
package com.daldazo.ui.cyretro.util

import com.daldazo.domain.models.route.TravelMode
import com.daldazo.domain.models.cyretro.CyreTro
import com.daldazo.lib.navigation.IntentAction
import java.util.Locale

class IntentGenerator {

    fun generateIntentForType(type: IntentType, cyreTro: CyreTro): IntentAction? {
        return when (type) {
            IntentType.Share -> {
                val protocol = "https://"
                val arguments = "api=1&destination=%s&travelmode=%s"
                val googleMapsUrl = "www.google.com/maps/dir/?$arguments"
                // Locale.ENGLISH keeps a dot as the decimal separator, so a latitude of 48.1
                // becomes "48.10000000" rather than using a comma.
                val gpsCoordinates = String.format(
                    locale = Locale.ENGLISH,
                    format = "%.8f,%.8f",
                    cyreTro.latitude, cyreTro.longitude
                )
                val url = "$protocol$googleMapsUrl".format(Locale.ENGLISH, gpsCoordinates, TravelMode.Driving.mode)
                IntentAction.View(url)
            }
            IntentType.Call -> cyreTro.phones?.getOrNull(0)?.number?.let { call ->
                IntentAction.Call(call)
            }
            IntentType.Website -> cyreTro.url?.let { view ->
                IntentAction.View(view)
            }
            IntentType.Email -> cyreTro.emails?.getOrNull(0)?.email?.let { email ->
                IntentAction.Email(address = email, subject = "", content = "", null)
            }
        }
    }
}
