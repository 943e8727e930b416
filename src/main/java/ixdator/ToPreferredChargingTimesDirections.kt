/*
 * Describes navigation to the preferred charging times destination, carrying one
 * PreferredChargingTimes argument. The arguments bundle is rebuilt on each read, and equality and
 * hashing depend only on the carried value, so two directions holding equal times compare equal.
 */
package ixdator

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.vehicle.ixdator.PreferredChargingTimes
import java.io.Serializable

class ToPreferredChargingTimesDirections(
    val preferredChargingTimes: PreferredChargingTimes
) : NavDirections {
    override val actionId: Int = R.id.to_preferredChargingTimes

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check inspects the class, not the instance, so every instance takes the same
            // branch; Parcelable is chosen first if the class implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(PreferredChargingTimes::class.java)) {
                result.putParcelable("preferredChargingTimes", this.preferredChargingTimes as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PreferredChargingTimes::class.java)) {
                result.putSerializable("preferredChargingTimes", this.preferredChargingTimes as Serializable)
            } else {
                // This is reached only when the class implements neither interface, in which case
                // every read of arguments throws.
                throw UnsupportedOperationException(PreferredChargingTimes::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    /**
     * Identity is checked first as a shortcut; otherwise only the carried preferredChargingTimes
     * decides equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToPreferredChargingTimesDirections) return false

        if (preferredChargingTimes != other.preferredChargingTimes) return false

        return true
    }

    override fun hashCode(): Int {
        return preferredChargingTimes.hashCode()
    }

    override fun toString(): String {
        return "ToPreferredChargingTimes(preferredChargingTimes=$preferredChargingTimes)"
    }
}
