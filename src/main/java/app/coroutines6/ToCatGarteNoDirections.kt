/*
 * Describes a navigation action that passes a device position, a route destination and an engine
 * type. The four constructor values are fixed. arguments builds a new Bundle on each read and
 * picks Parcelable or Serializable storage for each object by checking its class at runtime.
 * equals, hashCode and toString all use the same four values, so instances built from equal inputs
 * compare equal and hash alike.
 */
package app.coroutines6

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import compose.runtime.CodeHelpers as ComposeNodeHelper
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.route.CatDestination
import com.daldazo.domain.models.route.EngineType
import java.io.Serializable

class ToCatGarteNoDirections(
    val deviceLocationLat: Float,
    val deviceLocationLong: Float,
    val destination: CatDestination,
    val engineType: EngineType
) : NavDirections {

    override val actionId: Int = R.id.to_catGarteNo

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToCatGarteNoDirections) {
            return false
        }
        // Floats are compared with compareTo rather than ==, so NaN equals NaN and 0.0f is not
        // equal to -0.0f.
        if (this.deviceLocationLat.compareTo(other.deviceLocationLat) != 0) {
            return false
        }
        if (this.deviceLocationLong.compareTo(other.deviceLocationLong) != 0) {
            return false
        }
        if (this.destination != other.destination) {
            return false
        }
        // The engine type is compared by reference with ===, not with equals.
        return this.engineType === other.engineType
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putFloat("device_location_lat", this.deviceLocationLat)
            result.putFloat("device_location_long", this.deviceLocationLong)
            // Parcelable is checked first, so a type that implements both interfaces is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(CatDestination::class.java)) {
                result.putParcelable("destination", this.destination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CatDestination::class.java)) {
                result.putSerializable("destination", this.destination as Serializable)
            } else {
                // Throwing here fails the whole read of arguments; no partly filled Bundle is
                // returned.
                throw UnsupportedOperationException(CatDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(EngineType::class.java)) {
                result.putParcelable("engine_type", this.engineType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EngineType::class.java)) {
                result.putSerializable("engine_type", this.engineType)
            } else {
                throw UnsupportedOperationException(EngineType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun hashCode(): Int {
        // Folds the fields in constructor order with 31 as the multiplier: the latitude hash times
        // 31 goes into combine with the longitude, then the destination hash is added and
        // multiplied by 31, and the engine type hash is added last.
        return ((ComposeNodeHelper.combine(this.deviceLocationLong, this.deviceLocationLat.hashCode() * 31, 31) + this.destination.hashCode()) * 31) + this.engineType.hashCode()
    }

    override fun toString(): String {
        // Lists all four values in constructor order, the same fields that equals compares.
        return "ToCatGarteNo(deviceLocationLat=" + this.deviceLocationLat + ", deviceLocationLong=" + this.deviceLocationLong + ", destination=" + this.destination + ", engineType=" + this.engineType + ")"
    }

}
