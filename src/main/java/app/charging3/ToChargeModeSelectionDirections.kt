/*
 * Describes navigation to the charge mode selection destination through the to_chargeModeSelection
 * action. Each read of arguments builds a new Bundle holding selectedChargeMode, null included.
 * Equality and hash depend only on that value.
 */
package app.charging3

import android.os.Bundle
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R

class ToChargeModeSelectionDirections(
    val selectedChargeMode: String?
) : NavDirections {
    override val actionId: Int
        get() = R.id.to_chargeModeSelection

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("selectedChargeMode", this.selectedChargeMode)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToChargeModeSelectionDirections) return false
        if (this.selectedChargeMode != other.selectedChargeMode) return false
        return true
    }

    override fun hashCode(): Int {
        // A null mode hashes to 0.
        return selectedChargeMode?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ToChargeModeSelection(selectedChargeMode=$selectedChargeMode)"
    }
}
