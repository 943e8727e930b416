/*
 * Navigation action that carries one PreferredChargingTimes value to the to_preferredChargingTimes
 * destination. Each read of arguments builds a new Bundle holding the value under the key
 * "preferredChargingTimes". Equality, hash code and text form depend only on that value.
 */
package app.ui.handlers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.vehicle.ixdator.PreferredChargingTimes
import java.io.Serializable

class ToPreferredChargingTimesDirections(
    val preferredChargingTimes: PreferredChargingTimes
) : NavDirections {
    override val actionId: Int
        get() = R.id.to_preferredChargingTimes

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a type that implements both interfaces is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(PreferredChargingTimes::class.java)) {
                result.putParcelable("preferredChargingTimes", this.preferredChargingTimes as Parcelable)
            } else {
                // The check uses the declared class, not the runtime object, so a type with
                // neither interface throws on every read of arguments.
                if (!Serializable::class.java.isAssignableFrom(PreferredChargingTimes::class.java)) {
                    throw UnsupportedOperationException(PreferredChargingTimes::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putSerializable("preferredChargingTimes", this.preferredChargingTimes as Serializable)
            }

            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToPreferredChargingTimesDirections) {
            return false
        }
        if (preferredChargingTimes != other.preferredChargingTimes) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return preferredChargingTimes.hashCode()
    }

    override fun toString(): String {
        return "ToPreferredChargingTimes(preferredChargingTimes=$preferredChargingTimes)"
    }
}
