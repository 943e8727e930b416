/*
 * Navigation action to the minimum state of charge settings destination, carrying one Capability;
 * each read of arguments builds a fresh Bundle.
 */
package app.galsatro.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.vehicle.status.Capability
import java.io.Serializable

public data class ToMinimumStateOfChargeSettingsDirections(
    public val capability: Capability,
) : NavDirections {
    public override val actionId: Int = R.id.to_minimumStateOfChargeSettings

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so the capability goes in as a parcel
            // when it can; a type that is neither makes every read of arguments throw instead of
            // navigating.
            if (Parcelable::class.java.isAssignableFrom(Capability::class.java)) {
                result.putParcelable("capability", this.capability as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Capability::class.java)) {
                result.putSerializable("capability", this.capability as Serializable)
            } else {
                throw UnsupportedOperationException(Capability::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun toString(): String = "ToMinimumStateOfChargeSettings(capability=$capability)"
}
