/*
 * Describes a navigation step to the departure-profile details destination, carrying a timer id
 * and a profile. Navigation reads actionId and arguments, and each read of arguments builds a new
 * Bundle. Equality, hash and string form use both fields, so two directions with the same id and
 * equal profiles are interchangeable.
 */
package app.ixdator

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile

import java.io.Serializable

class ToDepartureProfileDetails(
    val selectedTimerId: Int,
    val ixdaTorProfile: IxdaTorProfile,
) : NavDirections {
    override val actionId: Int = R.id.to_departureProfileDetails
    /**
     * Arguments for the `to_departureProfileDetails` action.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("selectedTimerId", selectedTimerId)
            // The test is on the declared class, not the instance, so every instance takes the
            // same branch. Parcelable is preferred and Serializable is the fallback. If
            // IxdaTorProfile is neither, every read of arguments throws.
            if (Parcelable::class.java.isAssignableFrom(IxdaTorProfile::class.java)) {
                result.putParcelable("ixdaTorProfile", ixdaTorProfile as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(IxdaTorProfile::class.java)) {
                result.putSerializable("ixdaTorProfile", ixdaTorProfile as Serializable)
            } else {
                throw UnsupportedOperationException(
                    IxdaTorProfile::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToDepartureProfileDetails) return false
        if (selectedTimerId != other.selectedTimerId) return false
        // Profile equality depends on IxdaTorProfile.equals.
        if (ixdaTorProfile != other.ixdaTorProfile) return false
        return true
    }

    override fun hashCode(): Int {
        var result = selectedTimerId.hashCode()
        // Multiplies by 31 and adds the next hash. For example, id 2 with a profile hash of 5
        // gives 2 * 31 + 5 = 67.
        result = result * 31 + ixdaTorProfile.hashCode()
        return result
    }

    override fun toString(): String =
        "ToDepartureProfileDetails(selectedTimerId=$selectedTimerId, ixdaTorProfile=$ixdaTorProfile)"
}
