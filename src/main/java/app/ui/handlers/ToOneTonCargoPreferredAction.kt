/*
 * Navigation direction that carries one PreferredChargingTimes value to the destination behind its
 * action id. Arguments are rebuilt into a new Bundle on every read, and equality, hash and text
 * form all depend on that one value only.
 */
package app.ui.handlers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.vehicle.ixdator.PreferredChargingTimes
import java.io.Serializable

class ToOneTonCargoPreferredAction(
  val preferredTimes: PreferredChargingTimes,
) : NavDirections {
  override val actionId: Int
    get() = R.id.to_oneTonCargoPreferredFragment

  override val arguments: Bundle
    get() {
    val result = Bundle()
    val preferredTimes = this.preferredTimes
    // The type check runs on every read. Parcelable wins if the class implements both interfaces,
    // Serializable is the fallback, and a class with neither makes each read of arguments throw
    // UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(PreferredChargingTimes::class.java)) {
      result.putParcelable("preferredTimes", preferredTimes as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PreferredChargingTimes::class.java)) {
      result.putSerializable("preferredTimes", preferredTimes as Serializable)
    } else {
      throw UnsupportedOperationException(PreferredChargingTimes::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is ToOneTonCargoPreferredAction) return false
        if(this.preferredTimes != other.preferredTimes) return false
        return true
  }

  override fun hashCode(): Int {
        val result: Int = this.preferredTimes.hashCode()
        return result
  }

  override fun toString(): String {
    return "ToOneTonCargoPreferredFragment(preferredTimes=" + this.preferredTimes+ ")"
  }
}
