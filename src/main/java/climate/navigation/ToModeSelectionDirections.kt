/*
 * Navigation directions for the to_modeSelection action that pack the selected StartMode and the
 * available modes into a Bundle and compare instances by array content.
 */
package climate.navigation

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
  public override val actionId: Int = R.id.to_modeSelection

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check is made on the StartMode class, not the value: Parcelable wins when both apply,
      // Serializable is the fallback, and neither makes reading arguments throw.
      if (Parcelable::class.java.isAssignableFrom(StartMode::class.java)) {
        result.putParcelable("selectedMode", selectedMode as Parcelable)
      } else if(Serializable::class.java.isAssignableFrom(StartMode::class.java)) {
        result.putSerializable("selectedMode", selectedMode as Serializable)
      } else {
        throw UnsupportedOperationException(StartMode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putParcelableArray("modes", modes)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class != this::class) return false

    other as ToModeSelectionDirections

    if (selectedMode != other.selectedMode) return false
    // Arrays are compared element by element and hashed with contentHashCode, so two instances
    // built from separate arrays with the same modes are equal and share a hash.
    if (!modes.contentEquals(other.modes)) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = selectedMode.hashCode()
    result = 31 * result + (modes.contentHashCode())
    return result
  }

  public override fun toString(): String =
      "ToModeSelection(selectedMode=$selectedMode, modes=${modes.contentToString()})"
}
