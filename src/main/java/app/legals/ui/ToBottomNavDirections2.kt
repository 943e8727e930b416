/*
 * Describes navigation to the bottom-nav destination and packs its six arguments into a Bundle
 * under keys that match the property names.
 */
package app.legals.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.common.navgraph.arguments.BottomNavTab
import java.io.Serializable

public data class ToBottomNavDirections(
  public val initialTab: BottomNavTab?,
  public val vin: String?,
  public val pushType: String?,
  public val widgetClicked: Boolean,
  public val failedRequestId: String?,
  public val salesforceUrl: String?,
) : NavDirections {
  public override val actionId: Int = R.id.to_bottomNav

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The tab type is checked at run time, with Parcelable tried first and Serializable second;
      // if it is neither, initialTab is left out of the bundle.
      if (Parcelable::class.java.isAssignableFrom(BottomNavTab::class.java)) {
        result.putParcelable("initialTab", this.initialTab as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BottomNavTab::class.java)) {
        result.putSerializable("initialTab", this.initialTab as Serializable?)
      }
      // Null strings are stored as null entries, so these keys are present even when their values
      // are absent.
      result.putString("vin", this.vin)
      result.putString("pushType", this.pushType)
      result.putBoolean("widgetClicked", this.widgetClicked)
      result.putString("failedRequestId", this.failedRequestId)
      result.putString("salesforceUrl", this.salesforceUrl)
      return result
    }

  /**
   * Names the class ToBottomNav, without the Directions suffix.
   */
  public override fun toString(): String =
    "ToBottomNav(initialTab=$initialTab, vin=$vin, pushType=$pushType, widgetClicked=$widgetClicked, failedRequestId=$failedRequestId, salesforceUrl=$salesforceUrl)"
}
