/*
 * Describes where the map should go: a URL, coordinates with an address and optional title, or an
 * invalid marker. Each variant is Parcelable, so it can be written to a Parcel or Bundle.
 */
package com.daldazo.common.navgraph.arguments

import android.os.Parcelable
import com.daldazo.domain.models.places.Address
import kotlinx.parcelize.Parcelize
import com.daldazo.domain.models.base.Coordinates as BaseCoordinate

sealed interface MapDestination : Parcelable {

    @Parcelize
    data class Url(val title: String?, val url: String) : MapDestination

    @Parcelize
    data class Coordinates(
        val title: String?,
        val address: Address,
        val latitude: Double,
        val longitude: Double,
    ) : MapDestination {
        /**
         * Built anew on every read from latitude and longitude, so it always matches them and is
         * not written to the parcel.
         */
        val coordinates: BaseCoordinate
            get() = BaseCoordinate(latitude, longitude)
    }

    @Parcelize
    data object Invalid : MapDestination
}
