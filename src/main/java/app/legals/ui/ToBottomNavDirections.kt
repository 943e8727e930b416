/*
 * Navigation action to the bottom navigation destination, carrying an optional start tab, vin,
 * push type, widget flag, failed request id and URL. The arguments getter builds a new Bundle on
 * each read, keyed by the property names.
 */
package app.legals.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.common.navgraph.arguments.BottomNavTab
import java.io.Serializable

public data class ToBottomNavDirections(
    val initialTab: BottomNavTab?,
    val vin: String?,
    val pushType: String?,
    val widgetClicked: Boolean,
    val failedRequestId: String?,
    val salesforceUrl: String?
) : NavDirections {
    override val actionId: Int = R.id.to_bottomNav

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // BottomNavTab is tested for Parcelable before Serializable; if it is neither,
            // initialTab is left out of the bundle, while a null tab is still stored under its
            // key.
            if (Parcelable::class.java.isAssignableFrom(BottomNavTab::class.java)) {
                result.putParcelable("initialTab", this.initialTab as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BottomNavTab::class.java)) {
                result.putSerializable("initialTab", this.initialTab as Serializable?)
            }
            result.putString("vin", this.vin)
            result.putString("pushType", this.pushType)
            result.putBoolean("widgetClicked", this.widgetClicked)
            result.putString("failedRequestId", this.failedRequestId)
            result.putString("salesforceUrl", this.salesforceUrl)
            return result
        }

    /**
     * Prints ToBottomNav rather than the class name.
     */
    override fun toString(): String =
        "ToBottomNav(initialTab=" + initialTab + ", vin=" + vin + ", pushType=" + pushType +
            ", widgetClicked=" + widgetClicked + ", failedRequestId=" + failedRequestId +
            ", salesforceUrl=" + salesforceUrl + ")"
}
