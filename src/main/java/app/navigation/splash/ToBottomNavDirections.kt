/*
 * NavDirections for the to_bottomNav action, carrying a start tab, five string or flag values and
 * the widget-click marker to the bottom navigation destination. The arguments getter builds a new
 * Bundle on every access, under keys matching the property names. equals, hashCode and toString
 * all cover the same six properties, so two directions holding equal values compare and hash
 * alike.
 */
package app.navigation.splash

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.common.navgraph.arguments.BottomNavTab
import java.io.Serializable

class ToBottomNavDirections(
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
            // The storage method follows BottomNavTab's declared type; if that type is neither
            // Parcelable nor Serializable, no initialTab entry is written at all.
            if (Parcelable::class.java.isAssignableFrom(BottomNavTab::class.java)) {
                result.putParcelable("initialTab", initialTab as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BottomNavTab::class.java)) {
                result.putSerializable("initialTab", initialTab as Serializable?)
            }

            // A null string is still put under its key with a null value, so every string key is
            // present.
            result.putString("vin", vin)

            result.putString("pushType", pushType)

            result.putBoolean("widgetClicked", widgetClicked)

            result.putString("failedRequestId", failedRequestId)

            result.putString("salesforceUrl", salesforceUrl)

            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ToBottomNavDirections) return false
        if (initialTab != other.initialTab) return false
        if (vin != other.vin) return false
        if (pushType != other.pushType) return false
        if (widgetClicked != other.widgetClicked) return false
        if (failedRequestId != other.failedRequestId) return false
        if (salesforceUrl != other.salesforceUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, and a null field adds 0; with
        // every nullable field null and widgetClicked false, this gives 1237, then 38347, then
        // 1188757.
        var result = 0 + (this.initialTab?.hashCode() ?: 0)

        result = 31 * result + (this.vin?.hashCode() ?: 0)

        result = 31 * result + (this.pushType?.hashCode() ?: 0)

        result = 31 * result + this.widgetClicked.hashCode()

        result = 31 * result + (this.failedRequestId?.hashCode() ?: 0)

        result = 31 * result + (this.salesforceUrl?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "ToBottomNav(initialTab=" + initialTab +
                ", vin=" + vin +
                ", pushType=" + pushType +
                ", widgetClicked=" + widgetClicked +
                ", failedRequestId=" + failedRequestId +
                ", salesforceUrl=" + salesforceUrl +
                ")"
    }
}
