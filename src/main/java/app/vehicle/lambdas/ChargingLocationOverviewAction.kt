package app.vehicle.lambdas

import android.os.Bundle
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R

/** Navigation action from the vehicle screen to the charging location overview, carrying the location id. */
data class ChargingLocationOverviewAction(val chargingLocationId: Int) : NavDirections {
    override val actionId: Int = R.id.to_chargingLocationOverviewFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("chargingLocationId", this.chargingLocationId)
            return result
        }

    override fun toString(): String = "ToChargingLocationOverviewFragment(chargingLocationId=$chargingLocationId)"
}
