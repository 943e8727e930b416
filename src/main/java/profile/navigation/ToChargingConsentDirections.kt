/*
 * Describes a navigation action to the charging consent destination that carries one
 * ChargingItemType under the key "type". Equality and hashing depend on that value alone.
 */
package profile.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.multicharging.ChargingItemType
import java.io.Serializable

class ToChargingConsentDirections(val type: ChargingItemType) : NavDirections {

    override val actionId: Int
        get() = R.id.to_chargingConsent

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch is chosen from the declared class ChargingItemType, not from the
            // instance, so every call takes the same path. If the type implements Parcelable, the
            // value is stored as a parcelable. Otherwise, if it is Serializable, which includes
            // any enum, it is stored as serializable.
            if (Parcelable::class.java.isAssignableFrom(ChargingItemType::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ChargingItemType::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
                // Reached only when the type is neither Parcelable nor Serializable. In that case
                // every read of arguments throws.
                throw UnsupportedOperationException(ChargingItemType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other::class.java) return false
        val that = other as ToChargingConsentDirections
        if (type != that.type) return false
        return true
    }

    override fun hashCode(): Int {
        val result = type.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToChargingConsent(type=$type)"
    }
}
