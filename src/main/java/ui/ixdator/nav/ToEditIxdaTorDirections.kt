/*
 * Navigation directions for the to_editIxdaTor action, passing one IxdaTor as its only argument.
 * arguments picks how to store it from IxdaTor's class each time it is read: Parcelable first,
 * then Serializable, and otherwise it throws UnsupportedOperationException. Equality and hashing
 * depend only on the carried IxdaTor.
 */
package ui.ixdator.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import java.io.Serializable

class ToEditIxdaTorDirections(
    public val ixdaTor: IxdaTor
) : NavDirections {
    public override val actionId: Int = R.id.to_editIxdaTor

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tested first, so a type that implements both interfaces is stored as a
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(IxdaTor::class.java)) {
                result.putParcelable("ixdaTor", this.ixdaTor as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(IxdaTor::class.java)) {
                result.putSerializable("ixdaTor", this.ixdaTor as Serializable)
            } else {
                // Raised on every read of arguments when IxdaTor implements neither interface, not
                // when the directions are constructed.
                throw UnsupportedOperationException(IxdaTor::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ToEditIxdaTorDirections) return false
        if (this.ixdaTor != other.ixdaTor) return false
        return true
    }

    /**
     * Consistent with equals, which compares only ixdaTor.
     */
    public override fun hashCode(): Int {
        return this.ixdaTor.hashCode()
    }

    public override fun toString(): String {
        return "ToEditIxdaTor(ixdaTor=${this.ixdaTor})"
    }
}
