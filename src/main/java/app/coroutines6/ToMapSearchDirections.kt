/*
 * Describes the navigation action to map search, with a required search location and an optional
 * user location, both LatLng. arguments builds a new Bundle on each read and stores each location
 * as Parcelable or Serializable after a runtime check on the LatLng class. A null user location is
 * written as a null entry. equals and hashCode use both locations, and a null user location hashes
 * as 0.
 */
package app.coroutines6

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.google.android.gms.maps.model.LatLng
import com.daldazo.common.navgraph.R
import java.io.Serializable

class ToMapSearchDirections(val searchLocation: LatLng, val userLocation: LatLng?) : NavDirections {

    override val actionId: Int = R.id.to_mapSearch

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToMapSearchDirections) {
            return false
        }
        // != calls LatLng.equals, so separate objects that LatLng.equals treats as equal match
        // here.
        if (this.searchLocation != other.searchLocation) {
            return false
        }
        // Kotlin's != is null-safe here: two null user locations count as equal, and null against
        // a value does not.
        if (this.userLocation != other.userLocation) {
            return false
        }
        return true
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
                result.putParcelable("searchLocation", this.searchLocation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
                result.putSerializable("searchLocation", this.searchLocation as Serializable)
            } else {
                throw UnsupportedOperationException(LatLng::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The user location is optional and may be stored as null.
            if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
                // The nullable cast is what lets null through; casting with as Parcelable would
                // throw on null.
                result.putParcelable("userLocation", this.userLocation as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
                result.putSerializable("userLocation", this.userLocation as Serializable?)
            } else {
                throw UnsupportedOperationException(LatLng::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun hashCode(): Int {
        // For example, a null user location adds 0, so the hash is just the search location's hash
        // times 31.
        return (this.searchLocation.hashCode() * 31) + (this.userLocation?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ToMapSearch(searchLocation=" + this.searchLocation + ", userLocation=" + this.userLocation + ")"
    }

}
