/*
 * Packs the values for one alert dialog into a navigation action. actionId names the target, and
 * the arguments getter builds a new Bundle under fixed keys each time it is read. equals, hashCode
 * and toString all use the same four fields, so two instances with equal fields compare and hash
 * alike.
 */
package com.daldazo.common.navgraph

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.daldazo.common.navgraph.arguments.AlertActions

import java.io.Serializable

public class AlertDialogDirections(
  public val title: String?,
  public val message: String,
  public val actions: AlertActions,
  public val forceVertical: Boolean,
) : NavDirections {
  public override val actionId: Int = R.id.to_alertDialog

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // A null title is stored as is, and the key is still present in the Bundle.
      result.putString("title", this.title)
      result.putString("message", this.message)
      // The test checks the declared type AlertActions, not the runtime object, so the same branch
      // runs on every read. Parcelable wins if both interfaces apply, and the exception is thrown
      // on every read if neither does.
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

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AlertDialogDirections) return false

    if (title != other.title) return false
    if (message != other.message) return false
    if (actions != other.actions) return false
    if (forceVertical != other.forceVertical) return false

    return true
  }

  public override fun hashCode(): Int {
    // A null title starts the hash at 0, and each later field is folded in as 31 times the running
    // value plus its own hash.
    var result = title?.hashCode() ?: 0
    result = 31 * result + message.hashCode()
    result = 31 * result + actions.hashCode()
    result = 31 * result + forceVertical.hashCode()
    return result
  }

  public override fun toString(): String {
    return "ToAlertDialog(title=" +
        title +
        ", " +
        "message=" +
        message +
        ", " +
        "actions=" +
        actions +
        ", " +
        "forceVertical=" +
        forceVertical +
        ")"
  }
}
