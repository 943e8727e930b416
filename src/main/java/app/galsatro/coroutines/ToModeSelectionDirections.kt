/*
 * Navigation action to the mode-selection destination that packs the current mode and the
 * available modes into its argument Bundle. It gives equality, hashing and text form based on the
 * array contents.
 */
package app.galsatro.coroutines

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.vehicle.clima.StartMode
import java.io.Serializable

class ToModeSelectionDirections(
    val selectedMode: StartMode,
    val modes: Array<StartMode>,
) : NavDirections {

    override val actionId: Int = R.id.to_modeSelection

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments.
            val result = Bundle()
            // StartMode's class is checked by reflection at run time. A Parcelable mode goes in
            // through putParcelable, otherwise a Serializable one through putSerializable. A class
            // that is neither makes reading arguments throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(StartMode::class.java)) {
                result.putParcelable("selectedMode", this.selectedMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StartMode::class.java)) {
                result.putSerializable("selectedMode", this.selectedMode as Serializable)
            } else {
                throw UnsupportedOperationException("${StartMode::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            @Suppress("UNCHECKED_CAST")
            result.putParcelableArray("modes", this.modes as Array<Parcelable>)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToModeSelectionDirections) return false

        if (selectedMode != other.selectedMode) return false
        // Arrays are compared element by element, since Array.equals compares identity. Two
        // directions with equal modes in the same order are equal.
        if (!modes.contentEquals(other.modes)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + selectedMode.hashCode()
        // contentHashCode matches the content-based equals, so equal directions hash alike.
        result = 31 * result + modes.contentHashCode()
        return result
    }

    override fun toString(): String {
        // contentToString prints the mode elements rather than the array's identity.
        return "ToModeSelection(selectedMode=$selectedMode, modes=${modes.contentToString()})"
    }
}
