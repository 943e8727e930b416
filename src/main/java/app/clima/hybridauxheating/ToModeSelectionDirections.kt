/*
 * Describes navigation to mode selection with the chosen StartMode and the modes to offer; the
 * arguments Bundle is rebuilt on every read.
 */
package app.clima.hybridauxheating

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
            val result = Bundle()
            // Parcelable is tried before Serializable; an enum takes the Serializable branch, and
            // any other type throws only when arguments is read.
            if (Parcelable::class.java.isAssignableFrom(StartMode::class.java)) {
                result.putParcelable("selectedMode", this.selectedMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StartMode::class.java)) {
                result.putSerializable("selectedMode", this.selectedMode as Serializable)
            } else {
                throw UnsupportedOperationException(StartMode::class.java.name + " " +
                        "must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putParcelableArray("modes", this.modes)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ToModeSelectionDirections) return false

        if (selectedMode != other.selectedMode) return false
        // contentEquals compares elements, because == on Kotlin arrays compares references, so
        // equal modes in separate arrays still match.
        if (!modes.contentEquals(other.modes)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = selectedMode.hashCode()
        // contentHashCode keeps hashing consistent with equals: for a selectedMode hash h, the
        // result is 31*h plus the array's content hash.
        result = 31 * result + modes.contentHashCode()
        return result
    }

    override fun toString() = "ToModeSelection(selectedMode=$selectedMode, modes=${modes.contentToString()})"
}
