/*
 * Navigation directions to the CyreTro details destination, carrying a required id and two boolean
 * flags.
 */
package app.vehicle.lambdas

import android.os.Bundle
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R

data class CyreTroDetailsDirections(
    val id: String,
    val isChanging: Boolean,
    val shouldNavigateUp: Boolean
) : NavDirections { 
    override val actionId: Int = R.id.to_cyreTroDetails
    /**
     * All three entries are always present: id is non-null, and both flags are plain booleans, so
     * none of them is stored as null.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("id", this.id)
            result.putBoolean("isChanging", this.isChanging)
            result.putBoolean("shouldNavigateUp", this.shouldNavigateUp)
            return result
        }

    override fun toString(): String =
        "ToCyreTroDetails(id=$id, isChanging=$isChanging, shouldNavigateUp=$shouldNavigateUp)"
}
