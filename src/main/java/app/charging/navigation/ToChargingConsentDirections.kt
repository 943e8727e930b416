/*
 * Describes a navigation action to the charging consent destination that carries a
 * ChargingItemType as its "type" argument. The argument bundle is built fresh on each read. It
 * stores the type as Parcelable or Serializable, depending on the interface its class implements.
 * Equality and hashing depend only on the type.
 */
package app.charging.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.multicharging.ChargingItemType
import java.io.Serializable

class ToChargingConsentDirections(
  type: ChargingItemType,
) : NavDirections {
  private val _type: ChargingItemType

  init {
    _type = type
  }

  override val actionId: Int = R.id.to_charging_consent

  override val arguments: Bundle
    get() {
      val _result = Bundle()
      // The check is made on the declared class, not the instance, and Parcelable wins if both
      // apply.
      if (Parcelable::class.java.isAssignableFrom(ChargingItemType::class.java)) {
        _result.putParcelable("type", this._type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ChargingItemType::class.java)) {
        _result.putSerializable("type", this._type as Serializable)
      } else {
        // This is thrown when arguments is read, not when the action is constructed.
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
    if (other == null || other !is ToChargingConsentDirections) {
      return false
    }
    if (this._type != other._type) {
      return false
    }
    return true
  }

  override fun hashCode(): Int = _type.hashCode()

  override fun toString(): String {
    return "ToChargingConsent(type=" + _type + ")"
  }
}
