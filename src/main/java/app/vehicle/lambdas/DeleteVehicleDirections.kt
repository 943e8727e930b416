/*
 * Navigation directions to the delete vehicle destination, carrying the vehicle's VIN, an optional
 * display name and model, its Role, and whether the request started from settings.
 */
package app.vehicle.lambdas

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.vehicle.Role
import java.io.Serializable

data class DeleteVehicleDirections(
    val vin: String,
    val displayName: String?,
    val model: String?,
    val role: Role,
    val isFromSettings: Boolean
) : NavDirections {
    override val actionId: Int = R.id.to_deleteVehicle
    override val arguments: Bundle
        get() {
            // displayName and model may be null and are then stored as null entries, while vin is
            // always a string.
            val result = Bundle()
            result.putString("vin", this.vin)
            result.putString("displayName", this.displayName)
            result.putString("model", this.model)
            // The branch depends on Role's class, not on the role value. If Role is an enum that
            // is not Parcelable, it takes the Serializable branch, because every enum is
            // Serializable.
            when {
                Parcelable::class.java.isAssignableFrom(Role::class.java) -> result.putParcelable("role", this.role as Parcelable)
                Serializable::class.java.isAssignableFrom(Role::class.java) -> result.putSerializable("role", this.role as Serializable)
                else -> throw UnsupportedOperationException(
                    Role::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Only reached when the role branch did not throw, so a Bundle is never returned
            // without a role entry.
            result.putBoolean("isFromSettings", this.isFromSettings)
            return result
        }

    override fun toString(): String =
        "ToDeleteVehicle(vin=$vin, displayName=$displayName, model=$model, role=$role, isFromSettings=$isFromSettings)"
}
