/*
 * Describes one charging plug for display, pairing an availability status with its text and an
 * icon given as a drawable resource ID.
 */
package technology.veltenor.cat.navigation.ui.core.poidetails

import androidx.annotation.DrawableRes

import technology.veltenor.cat.navigation.ui.core.search.PoiAvailabilityStatus

data class ChargingPlug(
    val title: String,
    @DrawableRes val icon: Int,
    val availabilityStatus: PoiAvailabilityStatus,
    val availability: String,
)
