/*
 * Describes a navigation step to the minimum state of charge settings, carrying one Capability
 * under the key "capability". Each read of arguments builds a new Bundle. Equality, hash and
 * string form depend only on the capability.
 */
package app.ixdator

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.vehicle.status.Capability

import java.io.Serializable

class ToMinimumStateOfChargeSettings(
    val capability: Capability,
) : NavDirections {
    override val actionId: Int = R.id.to_minimumStateOfChargeSettings
    /**
     * Arguments for the `to_minimumStateOfChargeSettings` action.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Because the class is tested rather than the value, the same branch always runs. An
            // enum passes the Serializable test, since java.lang.Enum implements Serializable. A
            // Capability that is neither Parcelable nor Serializable makes every read of arguments
            // throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(Capability::class.java)) {
                result.putParcelable("capability", capability as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Capability::class.java)) {
                result.putSerializable("capability", capability as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Capability::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToMinimumStateOfChargeSettings) return false
        return capability == other.capability
    }

    /**
     * Matches equals, which compares only capability.
     */
    override fun hashCode(): Int = capability.hashCode()

    override fun toString(): String = "ToMinimumStateOfChargeSettings(capability=$capability)"
}
