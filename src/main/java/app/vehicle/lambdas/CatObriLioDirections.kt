/*
 * Navigation directions to the destination behind to_catObriLioFragment, carrying one optional
 * deep link string as its only argument.
 */
package app.vehicle.lambdas

import android.os.Bundle
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R

data class CatObriLioDirections(val deeplink: String?) : NavDirections {
    override val actionId: Int = R.id.to_catObriLioFragment
    /**
     * Builds a fresh Bundle on each read, and a null deeplink is stored as a null entry under the
     * key.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("deeplink", this.deeplink)
            return result
        }

    override fun toString(): String = "ToCatObriLioFragment(deeplink=$deeplink)"
}
