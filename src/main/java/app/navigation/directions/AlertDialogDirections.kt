/*
 * Describes a navigation action to the destination R.id.to_alertDialog, carrying a title, a
 * message, the dialog actions and a forceVertical flag. The navigation component reads actionId
 * and arguments to perform the move, and the arguments Bundle is rebuilt on every access. equals,
 * hashCode and toString all cover the same four properties, so two instances holding equal values
 * compare equal and hash alike.
 */
package app.navigation.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.common.navgraph.arguments.AlertActions
import java.io.Serializable

public class AlertDialogDirections(
    public val title: String?,
    public val message: String,
    public val actions: AlertActions,
    public val forceVertical: Boolean,
) : NavDirections {
  override val actionId: Int = R.id.to_alertDialog

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AlertDialogDirections) return false
    if (title != other.title) return false
    if (message != other.message) return false
    if (actions != other.actions) return false
    if (forceVertical != other.forceVertical) return false
    return true
  }

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The keys "title", "message", "actions" and "forceVertical" are the names the receiving
      // destination reads; a null title is stored under its key as null.
      result.putString("title", this.title)
      result.putString("message", this.message)
      // The check runs on the AlertActions class itself, not on the instance, so every call takes
      // the same branch; if that type were neither Parcelable nor Serializable, reading arguments
      // would throw UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(AlertActions::class.java)) {
        result.putParcelable("actions", this.actions as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AlertActions::class.java)) {
        result.putSerializable("actions", this.actions as Serializable)
      } else {
        throw UnsupportedOperationException(AlertActions::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("forceVertical", this.forceVertical)
      return result
    }

  public override fun hashCode(): Int {
    // A null title contributes 0, and each later field is folded in with the usual multiply-by-31
    // step.
    var result = title?.hashCode() ?: 0
    result = 31 * result + message.hashCode()
    result = 31 * result + actions.hashCode()
    result = 31 * result + forceVertical.hashCode()
    return result
  }

  public override fun toString(): String {
    return "ToAlertDialog(title=$title, message=$message, actions=$actions, forceVertical=$forceVertical)"
  }
}
