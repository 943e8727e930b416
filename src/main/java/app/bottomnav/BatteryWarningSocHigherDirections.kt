/*
 * Navigation directions that pass an optional push type to the battery-warning destination,
 * building a new bundle on every read of arguments.
 */
package app.bottomnav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R

data class BatteryWarningSocHigherDirections(
    val pushType: String?,
) : NavDirections {
    override val actionId: Int = R.id.to_batteryWarningSocHigher

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A null pushType is still stored under the key, with a null value.
            result.putString("pushType", this.pushType)
            return result
        }

    override fun toString(): String = "ToBatteryWarningSocHigher(pushType=$pushType)"
}
