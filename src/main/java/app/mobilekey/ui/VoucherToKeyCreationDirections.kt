/*
 * Navigation action from the voucher screen to key creation that carries a permission id and a
 * vin. Each read of arguments builds a new Bundle, and equality and hashing use both fields.
 */
package app.mobilekey.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.daldazo.dky.plugin.R

class VoucherToKeyCreationDirections(
    val permissionId: Int,
    val vin: String
) : NavDirections {

    override val actionId: Int = R.id.action_voucher_to_key_creation

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The id is put under "permissionId" and the vin under "vin", the keys the destination
            // has to read.
            result.putInt("permissionId", permissionId)
            result.putString("vin", vin)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoucherToKeyCreationDirections) return false
        if (permissionId != other.permissionId) return false
        if (!(vin == other.vin)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = permissionId.hashCode()
        // permissionId 5 with vin "A" hashes to 5*31+65 = 220.
        result = 31 * result + vin.hashCode()
        return result
    }

    override fun toString(): String = "ActionVoucherToKeyCreation(permissionId=${permissionId}, vin=${vin})"
}
