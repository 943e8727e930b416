/*
 * Navigation action that takes a permission id and a vin to the recreation destination. arguments
 * builds a new Bundle on every read, and equals and hashCode compare both fields by value.
 */
package app.mobilekey.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.daldazo.dky.plugin.R

class PermissionToRecreationPuDirections(
    val permissionId: Int,
    val vin: String
) : NavDirections {

    override val actionId: Int = R.id.action_permission_to_recreation_pu

    override val arguments: Bundle
        get() {
            // The Bundle keys are the exact strings the destination must use to read the values.
            val result = Bundle()
            result.putInt("permissionId", permissionId)
            result.putString("vin", vin)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PermissionToRecreationPuDirections) return false
        if (permissionId != other.permissionId) return false
        if (!(vin == other.vin)) return false
        return true
    }

    override fun hashCode(): Int {
        // An Int hashes to itself, so permissionId 2 with vin "A" gives 2*31+65 = 127.
        var result = permissionId.hashCode()
        result = 31 * result + vin.hashCode()
        return result
    }

    override fun toString(): String = "ActionPermissionToRecreationPu(permissionId=${permissionId}, vin=${vin})"
}
