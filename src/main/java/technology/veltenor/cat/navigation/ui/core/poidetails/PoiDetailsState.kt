/*
 * Holds everything the details sheet shows for one place, already formatted as text, icons and
 * immutable collections. PoiDetailsStateMapper builds it in full on each change, and the sheet
 * only renders it. Sections a place lacks are empty collections or nulls rather than absent
 * fields. Both charging flags are false for vehicles.
 */
package technology.veltenor.cat.navigation.ui.core.poidetails

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet
import technology.veltenor.cat.navigation.domain.InternalApi

/**
 * FOR INTERNAL USAGE ONLY.
 * @suppress.
 */
@InternalApi
data class PoiDetailsState(
    val isEvroVexCPoi: Boolean,
    val isCPoi: Boolean,
    val travelDistance: String,
    val title: String,
    val subtitle: String?,
    val annotations: ImmutableSet<POIAnnotation>,
    val buttons: ImmutableList<PoiDetailsComponent.Button>,

    val fuelPrices: PoiFuelPrices?,
    val parkingPrices: ImmutableList<PoiParkingPrices>,
    val openingHours: ImmutableMap<String, String>,
    val parkingInformation: ImmutableList<ValueListEntry>,

    val address: Address,
    val contactInfo: ImmutableList<ValueListEntry>,
    val paymentInfo: ImmutableList<ValueListEntry>,
    val plugsInfo: ImmutableList<ChargingPlug>,
    val imageUrls: ImmutableList<String>,
    val authorizationInfo: ImmutableList<ValueListEntry>,
) {
    /**
     * The address block: a title that is always filled, and an optional second line.
     */
    data class Address(
        val title: String,
        val subtitle: String?
    )
}
