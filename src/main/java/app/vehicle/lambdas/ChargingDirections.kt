/*
 * Navigation directions to the charging destination, packing a non-null ChargingItemType into the
 * argument Bundle under the key "type".
 */
package app.vehicle.lambdas

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.multicharging.ChargingItemType
import java.io.Serializable

data class ChargingDirections(val type: ChargingItemType) : NavDirections {
    override val actionId: Int = R.id.to_charging
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, not the instance, so the same branch is taken on
            // every read, and Parcelable wins if the type implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(ChargingItemType::class.java))
                result.putParcelable("type", this.type as Parcelable)
            else if (Serializable::class.java.isAssignableFrom(ChargingItemType::class.java))
                result.putSerializable("type", this.type as Serializable)
            else
                throw UnsupportedOperationException(
                    ChargingItemType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            // The exception is raised only when arguments is read, not when the directions object
            // is built.
            return result
        }

    override fun toString(): String = "ToCharging(type=$type)"
}
