/*
 * Navigation directions for the to_deleteVehicle action. On each read of arguments, they pack the
 * vehicle's vin, optional display name and model, role and an origin flag into a new Bundle. The
 * role is stored as Parcelable or Serializable depending on its class, and a class that is neither
 * makes every read throw UnsupportedOperationException.
 */
package app.vehicle.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.vehicle.Role
import java.io.Serializable

data class ToDeleteVehicleDirections(
    val vin: String,
    val displayName: String?,
    val model: String?,
    val role: Role,
    val fromSettings: Boolean
) : NavDirections {

    override val actionId: Int
        get() = R.id.to_deleteVehicle

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("vin", vin)
            // A null displayName or model is still stored under its key, as a null string, rather
            // than being left out.
            result.putString("displayName", displayName)
            result.putString("model", model)
            if (Parcelable::class.java.isAssignableFrom(Role::class.java)) {
                result.putParcelable("role", role as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Role::class.java)) {
                result.putSerializable("role", role as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Role::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The property fromSettings travels under the key isFromSettings, so the receiving
            // side must read that key.
            result.putBoolean("isFromSettings", fromSettings)
            return result
        }

    override fun toString(): String =
        "ToDeleteVehicle(vin=$vin, displayName=$displayName, model=$model, role=$role, isFromSettings=$fromSettings)"
}
