/*
 * Navigation directions for the to_minimumStateOfChargeSettings action, carrying a single
 * Capability. Reading arguments checks Capability's class to choose putParcelable or
 * putSerializable under the key capability, and throws UnsupportedOperationException if neither
 * fits. equals, hashCode and toString all derive solely from that capability.
 */
package ui.ixdator.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.vehicle.status.Capability
import java.io.Serializable

class ToMinimumStateOfChargeSettingsDirections(
    public val capability: Capability
) : NavDirections {
    public override val actionId: Int = R.id.to_minimumStateOfChargeSettings

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The class check runs on each read, and Parcelable wins over Serializable when
            // Capability implements both.
            if (Parcelable::class.java.isAssignableFrom(Capability::class.java)) {
                result.putParcelable("capability", this.capability as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Capability::class.java)) {
                result.putSerializable("capability", this.capability as Serializable)
            } else {
                // Nothing stops construction with such a type, so this only surfaces when
                // navigation reads arguments.
                throw UnsupportedOperationException(Capability::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ToMinimumStateOfChargeSettingsDirections) return false
        if (this.capability != other.capability) return false
        return true
    }

    public override fun hashCode(): Int {
        // Delegates to capability so it stays consistent with equals, which compares nothing else.
        return this.capability.hashCode()
    }

    public override fun toString(): String {
        return "ToMinimumStateOfChargeSettings(capability=${this.capability})"
    }
}
