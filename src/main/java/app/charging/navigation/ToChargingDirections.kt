/*
 * Describes a navigation action to the charging destination that passes a ChargingItemType under
 * the "type" key. Each read of arguments builds a new bundle. The type goes in as Parcelable or
 * Serializable, depending on its class. Two actions are equal exactly when their types are equal.
 */
package app.charging.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.multicharging.ChargingItemType
import java.io.Serializable

class ToChargingDirections(
  type: ChargingItemType,
) : NavDirections {
  private val _type: ChargingItemType

  init {
    _type = type
  }

  override val actionId: Int = R.id.to_charging

  override val arguments: Bundle
    get() {
      val _result = Bundle()
      // Decided by the ChargingItemType class itself, and Parcelable is tried before Serializable.
      if (Parcelable::class.java.isAssignableFrom(ChargingItemType::class.java)) {
        _result.putParcelable("type", this._type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ChargingItemType::class.java)) {
        _result.putSerializable("type", this._type as Serializable)
      } else {
        // The failure surfaces only when arguments is read.
        throw UnsupportedOperationException(ChargingItemType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return _result
    }

  fun getType(): ChargingItemType = _type

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other == null || other !is ToChargingDirections) {
      return false
    }
    if (this._type != other._type) {
      return false
    }
    return true
  }

  override fun hashCode(): Int = _type.hashCode()

  override fun toString(): String {
    return "ToCharging(type=" + _type + ")"
  }
}
