/*
 * Describes navigation to the bottom navigation destination and packs its six fields into a Bundle
 * under fixed keys. It also defines value equality over the same six fields.
 */
package bottomnav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.common.navgraph.arguments.BottomNavTab
import java.io.Serializable

public class ToBottomNavDirections(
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
      // Chooses the Bundle method by checking at runtime whether BottomNavTab is Parcelable or
      // Serializable. If it is neither, the initialTab key is left out.
      if (Parcelable::class.java.isAssignableFrom(BottomNavTab::class.java)) {
        result.putParcelable("initialTab", this.initialTab as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BottomNavTab::class.java)) {
        result.putSerializable("initialTab", this.initialTab as Serializable?)
      }

      // Null strings are still stored under their key, with a null value.
      result.putString("vin", this.vin)
      result.putString("pushType", this.pushType)
      result.putBoolean("widgetClicked", this.widgetClicked)
      result.putString("failedRequestId", this.failedRequestId)
      result.putString("salesforceUrl", this.salesforceUrl)
      return result
    }

  /**
   * Combines the field hashes with multiplier 31, and a null field counts as 0. Equal objects
   * therefore get equal hashes, as equals requires.
   */
  public override fun hashCode(): Int {
    var result = initialTab?.hashCode() ?: 0
    result = 31 * result + (vin?.hashCode() ?: 0)
    result = 31 * result + (pushType?.hashCode() ?: 0)
    result = 31 * result + widgetClicked.hashCode()
    result = 31 * result + (failedRequestId?.hashCode() ?: 0)
    result = 31 * result + (salesforceUrl?.hashCode() ?: 0)
    return result
  }

  /**
   * Compares all six fields, with nulls equal only to nulls. This mirrors the fields used in
   * hashCode.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToBottomNavDirections) return false
    if (this.initialTab != other.initialTab) return false
    if (this.vin != other.vin) return false
    if (this.pushType != other.pushType) return false
    if (this.widgetClicked != other.widgetClicked) return false
    if (this.failedRequestId != other.failedRequestId) return false
    if (this.salesforceUrl != other.salesforceUrl) return false
    return true
  }

  /**
   * Labels the output ToBottomNav and prints a null field as "null".
   */
  public override fun toString(): String =
      "ToBottomNav(initialTab=" + initialTab + ", vin=" + vin + ", pushType=" + pushType +
      ", widgetClicked=" + widgetClicked + ", failedRequestId=" + failedRequestId + ", salesforceUrl=" +
      salesforceUrl + ")"
}
