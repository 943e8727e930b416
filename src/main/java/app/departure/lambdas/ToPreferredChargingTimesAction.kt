/*
 * Navigation directions to the preferred charging times destination, carrying one
 * `PreferredChargingTimes` argument. Each read of `arguments` builds a new `Bundle` and stores the
 * value under the key `"preferredChargingTimes"`. It is stored as a `Parcelable` or a
 * `Serializable`, chosen by the type the class implements. Equality, hashing and the string form
 * depend only on that value, so two actions with equal charging times count as the same
 * navigation.
 */
package app.departure.lambdas

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.vehicle.ixdator.PreferredChargingTimes
import java.io.Serializable

class ToPreferredChargingTimesAction(
    val preferredChargingTimes: PreferredChargingTimes
) : NavDirections {
    override val actionId: Int = R.id.to_preferredChargingTimes

    @Suppress("CyclomaticComplexMethod")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the class, not the instance, so every action takes the same
            // branch; a class that implements both interfaces is stored as `Parcelable`.
            if (Parcelable::class.java.isAssignableFrom(PreferredChargingTimes::class.java)) {
                result.putParcelable("preferredChargingTimes", this.preferredChargingTimes as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PreferredChargingTimes::class.java)) {
                result.putSerializable("preferredChargingTimes", this.preferredChargingTimes as Serializable)
            } else {
                // If the class implements neither interface, every read of `arguments` throws,
                // including the read made when navigating.
                throw UnsupportedOperationException(PreferredChargingTimes::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Classes are compared exactly, so a subclass instance is never equal to this class.
        if (other == null || this::class.java != other::class.java) return false

        other as ToPreferredChargingTimesAction

        if (preferredChargingTimes != other.preferredChargingTimes) return false

        return true
    }

    /**
     * The hash comes from the same single field that `equals` compares, which keeps equal actions
     * hashing alike.
     */
    override fun hashCode(): Int {
        return preferredChargingTimes.hashCode()
    }

    override fun toString(): String {
        return "ToPreferredChargingTimes(preferredChargingTimes=$preferredChargingTimes)"
    }
}
