/*
 * Describes one navigation to the delete-vehicle destination: it holds five argument values, packs
 * them into a Bundle under keys equal to the property names whenever arguments is read, and gives
 * value equality, hashing and a text form over those same fields.
 */
package app.vehicle3

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.vehicle.Role

import java.io.Serializable

class ToDeleteVehicleDirections(
    public val vin: String,
    public val displayName: String?,
    public val model: String?,
    public val role: Role,
    public val isFromSettings: Boolean,
) : NavDirections {
    override val actionId: Int = R.id.to_deleteVehicle

    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read, so changing a returned Bundle does not affect
            // later reads.
            val result = Bundle()
            result.putString("vin", this.vin)
            result.putString("displayName", this.displayName)
            result.putString("model", this.model)
            // The role's transport form is picked at runtime from what Role implements: Parcelable
            // is tested first, so a type implementing both goes as a parcelable; an enum
            // implements Serializable and takes the second branch; anything else throws
            // UnsupportedOperationException when arguments is read.
            if (Parcelable::class.java.isAssignableFrom(Role::class.java)) {
                result.putParcelable("role", this.role as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Role::class.java)) {
                result.putSerializable("role", this.role as Serializable)
            } else {
                throw UnsupportedOperationException("${Role::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putBoolean("isFromSettings", this.isFromSettings)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ToDeleteVehicleDirections) {
            return false
        } else if (this.vin != other.vin) {
            return false
        } else if (this.displayName != other.displayName) {
            return false
        } else if (this.model != other.model) {
            return false
        } else if (this.role != other.role) {
            return false
        } else if (this.isFromSettings != other.isFromSettings) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        val result: Int = this.vin.hashCode()
        val term: Int = result * 31 + (if (this.displayName != null) this.displayName.hashCode()
                                       else 0)
        val term1: Int = term * 31 + (if (this.model != null) this.model.hashCode() else 0)
        val term2 = term1 * 31 + this.role.hashCode()
        val settingsHash: Int = this.isFromSettings.hashCode()
        // Boolean hashes are 1231 for true and 1237 for false, and this last term is added without
        // a further ×31 step, unlike the earlier fields.
        return term2 + settingsHash
    }

    override fun toString(): String {
        val text: String = "ToDeleteVehicle(vin=" + this.vin + ", displayName=" +
                this.displayName + ", model=" + this.model + ", role=" + this.role +
                ", isFromSettings=" + this.isFromSettings + ")"
        return text
    }
}
