/*
 * Navigation directions to the charge mode selection destination, passing the currently selected
 * charge mode as an optional string argument.
 */
package app.vehicle.lambdas

import android.os.Bundle
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R

data class ChargeModeSelectionDirections(val selectedChargeMode: String?) : NavDirections {
    override val actionId: Int = R.id.to_chargeModeSelection
    /**
     * Each read returns a new Bundle, so changing it does not affect later reads, and null is
     * stored as is.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("selectedChargeMode", this.selectedChargeMode)
            return result
        }

    override fun toString(): String = "ToChargeModeSelection(selectedChargeMode=$selectedChargeMode)"
}
