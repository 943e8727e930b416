/*
 * Navigation directions for the to_bottomNav action that put its arguments into a Bundle under
 * fixed keys. Because it is a data class, instances with equal fields are equal, which matters
 * where consecutive directions are compared with distinctUntilChanged.
 */
package app.bottomnav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R.id as ResourceIds
import com.daldazo.common.navgraph.arguments.BottomNavTab
import java.io.Serializable

data class ToBottomNavDirections(
    val initialTab: BottomNavTab?,
    val vin: String?,
    val pushType: String?,
    val widgetClicked: Boolean,
    val failedRequestId: String?,
    val salesforceUrl: String?
) : NavDirections {
    override val actionId: Int
        get() = ResourceIds.to_bottomNav

    override val arguments: Bundle
        get() {
            // A new Bundle is built on each access of arguments.
            val result = Bundle()
            // The type of BottomNavTab decides how it is stored: Parcelable is checked first, then
            // Serializable. If it is neither, initialTab is left out of the Bundle. A null
            // initialTab is still stored as a null entry.
            if (Parcelable::class.java.isAssignableFrom(BottomNavTab::class.java)) {
                result.putParcelable("initialTab", this.initialTab as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BottomNavTab::class.java)) {
                result.putSerializable("initialTab", this.initialTab as Serializable?)
            }
            // The remaining values go in under keys named after their properties; for example, a
            // null vin stores null under "vin".
            result.putString("vin", this.vin)
            result.putString("pushType", this.pushType)
            result.putBoolean("widgetClicked", this.widgetClicked)
            result.putString("failedRequestId", this.failedRequestId)
            result.putString("salesforceUrl", this.salesforceUrl)
            return result
        }

    override fun toString(): String =
        "ToBottomNav(initialTab=$initialTab, vin=$vin, pushType=$pushType, widgetClicked=$widgetClicked, failedRequestId=$failedRequestId, salesforceUrl=$salesforceUrl)"
}
