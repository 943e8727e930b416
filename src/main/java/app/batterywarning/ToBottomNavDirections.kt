/*
 * Describes the navigation action to the bottom navigation screen. It has a fixed action id and a
 * bundle rebuilt from six fields on each read. Equality, hashing and the readable string all use
 * those same six fields.
 */
package app.batterywarning

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.common.navgraph.arguments.BottomNavTab
import java.io.Serializable

/**
 * Navigation action to the bottom navigation screen with its optional arguments.
 */
class ToBottomNavDirections(
    val initialTab: BottomNavTab?,
    val vin: String?,
    val pushType: String?,
    val widgetClicked: Boolean,
    val failedRequestId: String?,
    val salesforceUrl: String?
): NavDirections {

    /**
     * This id is the same for every instance; only the arguments vary.
     */
    override val actionId: Int = R.id.to_bottomNav
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The tab is stored as Parcelable if its type implements that, otherwise as
            // Serializable; if it implements neither, the initialTab key is left out.
            if (Parcelable::class.java.isAssignableFrom(BottomNavTab::class.java)) {
                result.putParcelable("initialTab", this.initialTab as Parcelable?)
            } else {
                if (Serializable::class.java.isAssignableFrom(BottomNavTab::class.java)) {
                    result.putSerializable("initialTab", this.initialTab as Serializable?)
                }
            }

            // Null strings are still written, so these keys exist with null values.
            result.putString("vin", this.vin)
            result.putString("pushType", this.pushType)
            result.putBoolean("widgetClicked", this.widgetClicked)
            result.putString("failedRequestId", this.failedRequestId)
            result.putString("salesforceUrl", this.salesforceUrl)

            return result
        }

    /**
     * Fields are compared in declaration order, and the first difference returns false; two nulls
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToBottomNavDirections) return false
        val that: ToBottomNavDirections = other
        if (this.initialTab != that.initialTab) {
            return false
        } else if (this.vin != that.vin) {
            return false
        } else if (this.pushType != that.pushType) {
            return false
        } else if (this.widgetClicked != that.widgetClicked) {
            return false
        } else if (this.failedRequestId != that.failedRequestId) {
            return false
        } else {
            return if (this.salesforceUrl != that.salesforceUrl) {
                false
            } else {
                true
            }
        }
    }

    override fun hashCode(): Int {
        // Each null field adds 0 at its step. With every string and the tab null and widgetClicked
        // false, the result goes 0, 0, 0, then 1237, 38347 and 1188757.
        var result: Int = if (this.initialTab != null) this.initialTab.hashCode() else 0
        result = result * 31 + (if (this.vin != null) this.vin.hashCode() else 0)
        result = result * 31 + (if (this.pushType != null) this.pushType.hashCode() else 0)
        result = result * 31 + this.widgetClicked.hashCode()
        result = result * 31 + (if (this.failedRequestId != null) this.failedRequestId.hashCode() else 0)
        result = result * 31 + (if (this.salesforceUrl != null) this.salesforceUrl.hashCode() else 0)
        return result
    }

    /**
     * Prints every field after the ToBottomNav prefix rather than the class name; null fields
     * appear as null.
     */
    override fun toString(): String {
        val builder: StringBuilder = StringBuilder()
        builder.append("ToBottomNav(")
        builder.append("initialTab=").append(this.initialTab).append(", ")
        builder.append("vin=").append(this.vin).append(", ")
        builder.append("pushType=").append(this.pushType).append(", ")
        builder.append("widgetClicked=").append(this.widgetClicked).append(", ")
        builder.append("failedRequestId=").append(this.failedRequestId).append(", ")
        builder.append("salesforceUrl=").append(this.salesforceUrl).append(")")
        return builder.toString()
    }
}
