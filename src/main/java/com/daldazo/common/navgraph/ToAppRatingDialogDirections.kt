/*
 * Carries the single ratingTrigger string for the app rating dialog action. Each read of arguments
 * builds a new Bundle under the key "ratingTrigger", and equality and the hash follow that string
 * alone, so two instances with the same trigger are equal.
 */
package com.daldazo.common.navgraph

import android.os.Bundle
import androidx.navigation.NavDirections

class ToAppRatingDialogDirections (
    public val ratingTrigger: String
) : NavDirections {
  public override val actionId: Int = R.id.to_appRatingDialog

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("ratingTrigger", this.ratingTrigger)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToAppRatingDialogDirections) return false
    if (this.ratingTrigger != other.ratingTrigger) return false
    return true
  }

  public override fun hashCode(): Int = ratingTrigger.hashCode()

  public override fun toString(): String = "ToAppRatingDialog(ratingTrigger=$ratingTrigger)"
}
