/*
 * Navigation action to the edit-timer destination carrying one IxdaTor argument; the navigation
 * component reads actionId and arguments when navigate is called with it.
 */
package app.galsatro.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import java.io.Serializable

public data class ToEditTimerDirections(
    public val ixdaTor: IxdaTor,
) : NavDirections {
    public override val actionId: Int = R.id.to_editTimer

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Picks the Bundle storage from the IxdaTor type: Parcelable is tried first, so a type
            // that is both goes in as a parcel under the key ixdaTor.
            if (Parcelable::class.java.isAssignableFrom(IxdaTor::class.java)) {
                result.putParcelable("ixdaTor", this.ixdaTor as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(IxdaTor::class.java)) {
                result.putSerializable("ixdaTor", this.ixdaTor as Serializable)
            } else {
                throw UnsupportedOperationException(IxdaTor::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun toString(): String = "ToEditTimer(ixdaTor=$ixdaTor)"
}
