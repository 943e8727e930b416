/*
 * Wraps one ChargingPoiItemType for the charging point action, storing it in a new Bundle under
 * the key "type" on each read of arguments; equals and hashCode rest on that value only.
 */
package com.daldazo.common.navgraph

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.domain.models.map.ChargingPoiItemType
import java.io.Serializable

class ToChargingPoiDirections (
    public val type: ChargingPoiItemType
) : NavDirections {
  public override val actionId: Int = R.id.to_chargingPoi

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Which put call is used depends only on the class of ChargingPoiItemType, not on the value.
      // If that class is neither Parcelable nor Serializable, every read of arguments throws.
      if (Parcelable::class.java.isAssignableFrom(ChargingPoiItemType::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ChargingPoiItemType::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      } else {
        throw UnsupportedOperationException("${ChargingPoiItemType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToChargingPoiDirections) return false
    if (this.type != other.type) return false
    return true
  }

  public override fun hashCode(): Int = type.hashCode()

  public override fun toString(): String = "ToChargingPoi(type=$type)"
}
