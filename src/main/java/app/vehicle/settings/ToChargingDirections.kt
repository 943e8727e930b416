/*
 * Navigation directions for the to_charging action. On each read of arguments, they put one
 * ChargingItemType into a new Bundle under the key "type", as Parcelable if its class implements
 * that, otherwise as Serializable.
 */
package app.vehicle.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.multicharging.ChargingItemType
import java.io.Serializable

data class ToChargingDirections(val type: ChargingItemType) : NavDirections {

    override val actionId: Int
        get() = R.id.to_charging

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ChargingItemType::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ChargingItemType::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
                // This throw is reached only if ChargingItemType implements neither interface, and
                // then it happens on every read of arguments.
                throw UnsupportedOperationException(
                    ChargingItemType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String = "ToCharging(type=$type)"
}
