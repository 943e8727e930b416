/*
 * Describes a navigation action to the charging destination with one ChargingItemType argument.
 * The argument is packed into a new Bundle on each read of arguments. Equality, hashing and the
 * text form use only that value.
 */
package profile.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.multicharging.ChargingItemType
import java.io.Serializable

class ToChargingDirections(val type: ChargingItemType) : NavDirections {

    override val actionId: Int
        get() = R.id.to_charging

    override val arguments: Bundle
        /**
         * Silences the warning on the casts below. Each cast runs only inside the branch whose
         * assignability check has already passed for ChargingItemType.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // The test looks at the class rather than the value, so the storage form is fixed for
            // all instances. A Parcelable type takes precedence over Serializable.
            if (Parcelable::class.java.isAssignableFrom(ChargingItemType::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ChargingItemType::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
                throw UnsupportedOperationException(ChargingItemType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other::class.java) return false
        val that = other as ToChargingDirections
        if (type != that.type) return false
        return true
    }

    /**
     * Equal types give equal hashes, which matches equals, since equals compares type alone.
     */
    override fun hashCode(): Int {
        val result = type.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToCharging(type=$type)"
    }
}
