/*
 * Navigation action to the mode-selection destination, carrying the selected start mode and the
 * list of modes. Each read of arguments builds a fresh Bundle under the keys selectedMode and
 * modes. Equality and hashing compare the mode array by content, not by identity.
 */
package app.clima.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.vehicle.clima.StartMode
import java.io.Serializable

public class ToModeSelectionDirections(
  public val selectedMode: StartMode,
  public val modes: Array<StartMode>,
) : NavDirections {
  override val actionId: Int = R.id.to_modeSelection

  override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      // StartMode is stored as a Parcelable if it implements that interface, otherwise as a
      // Serializable. If it implements neither, reading arguments throws
      // UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(StartMode::class.java)) {
        result.putParcelable("selectedMode", this.selectedMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StartMode::class.java)) {
        result.putSerializable("selectedMode", this.selectedMode as Serializable)
      } else {
        throw UnsupportedOperationException(StartMode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putParcelableArray("modes", this.modes as Array<Parcelable>)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToModeSelectionDirections) return false
    if (selectedMode != other.selectedMode) return false
    if (!modes.contentEquals(other.modes)) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = selectedMode.hashCode()
    // Uses contentHashCode so that arrays with equal elements hash alike, matching the
    // contentEquals check in equals.
    result = 31 * result + modes.contentHashCode()
    return result
  }

  public override fun toString(): String {
    return "ToModeSelection(selectedMode=$selectedMode, modes=${modes.contentToString()})"
  }
}
