/*
 * Navigation directions for the to_chargingConsent action. They carry one ChargingItemType under
 * the key "type", and every read of arguments builds a new Bundle. Being a data class, two
 * instances with the same type are equal.
 */
package app.vehicle.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.multicharging.ChargingItemType
import java.io.Serializable

data class ToChargingConsentDirections(val type: ChargingItemType) : NavDirections {

    override val actionId: Int
        get() = R.id.to_chargingConsent

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on ChargingItemType's class, not on the value, so every call takes the
            // same branch. A Java enum is Serializable, so an enum lands in the second branch
            // unless it also implements Parcelable.
            if (Parcelable::class.java.isAssignableFrom(ChargingItemType::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ChargingItemType::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ChargingItemType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String = "ToChargingConsent(type=$type)"
}
