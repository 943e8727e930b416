/*
 * Navigation action that takes a permission id, a vin and an isRecreationProcess flag to the
 * recreation destination. Each read of arguments packs all three values into a new Bundle, and
 * equality needs all three to match.
 */
package app.mobilekey.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.daldazo.dky.plugin.R

class PermissionToRecreationSuDirections(
    val permissionId: Int,
    val vin: String,
    val isRecreationProcess: Boolean,
) : NavDirections {

    override val actionId: Int = R.id.action_permission_to_recreation_su

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("permissionId", permissionId)
            result.putString("vin", vin)
            // The flag is stored as a Boolean under its own key, next to the id and the vin.
            result.putBoolean("isRecreationProcess", isRecreationProcess)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PermissionToRecreationSuDirections) return false
        if (permissionId != other.permissionId) return false
        if (!(vin == other.vin)) return false
        // Two actions with the same id and vin but different flags are not equal.
        if (isRecreationProcess != other.isRecreationProcess) return false
        return true
    }

    override fun hashCode(): Int {
        var result = permissionId.hashCode()
        result = 31 * result + vin.hashCode()
        // A Boolean hashes to 1231 for true and 1237 for false, so id 2, vin "A" and true gives
        // 127*31+1231 = 5168.
        result = 31 * result + isRecreationProcess.hashCode()
        return result
    }

    override fun toString(): String = "ActionPermissionToRecreationSu(permissionId=${permissionId}, vin=${vin}, isRecreationProcess=${isRecreationProcess})"
}
