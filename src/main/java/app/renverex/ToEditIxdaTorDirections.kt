/*
 * Navigation action to the edit IxdaTor destination, carrying one IxdaTor in its argument Bundle.
 * A new Bundle is built on each read of arguments, with Parcelable or Serializable storage chosen
 * from the IxdaTor class.
 */
package app.renverex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import java.io.Serializable

data class ToEditIxdaTorDirections(
    val ixdaTor: IxdaTor
) : NavDirections {
    override val actionId: Int get() = R.id.to_editIxdaTor

    override val arguments: Bundle get() = Bundle().apply {
        when {
            // Parcelable is tested first, so a type implementing both interfaces is stored as
            // Parcelable under the "ixdaTor" key.
            Parcelable::class.java.isAssignableFrom(IxdaTor::class.java) ->
                putParcelable("ixdaTor", ixdaTor as Parcelable)

            // Both checks test the IxdaTor class, not the instance, so every IxdaTor value takes
            // the same branch.
            Serializable::class.java.isAssignableFrom(IxdaTor::class.java) ->
                putSerializable("ixdaTor", ixdaTor as Serializable)

            else -> throw UnsupportedOperationException(
                IxdaTor::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    /**
     * Only the IxdaTor is printed; actionId is left out.
     */
    override fun toString(): String = "ToEditIxdaTor(ixdaTor=$ixdaTor)"
}
