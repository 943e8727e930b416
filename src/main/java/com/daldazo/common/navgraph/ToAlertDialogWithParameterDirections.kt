/*
 * Describes one navigation to the alert dialog destination. The constructor fixes five argument
 * values, and each read of arguments packs them into a new Bundle under string keys. equals,
 * hashCode and toString compare, hash and print the same five values. Nothing is cached between
 * reads, so changing a returned Bundle never alters the instance.
 */
package com.daldazo.common.navgraph

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.arguments.AlertActions
import java.io.Serializable

class ToAlertDialogWithParameterDirections (
    public val title: String?,
    public val message: String,
    public val actions: AlertActions,
    public val forceVertical: Boolean,
    public val parameter: String?
) : NavDirections {
  public override val actionId: Int = R.id.to_alertDialogWithParameter

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("message", this.message)
      // The test looks only at the AlertActions class, not at the value, so every read takes the
      // same branch. An enum lands in the Serializable branch unless it also implements
      // Parcelable, and a type with neither makes every read throw.
      if (Parcelable::class.java.isAssignableFrom(AlertActions::class.java)) {
        result.putParcelable("actions", this.actions as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AlertActions::class.java)) {
        result.putSerializable("actions", this.actions as Serializable)
      } else {
        throw UnsupportedOperationException("${AlertActions::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("forceVertical", this.forceVertical)
      result.putString("parameter", this.parameter)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToAlertDialogWithParameterDirections) return false
    if (this.title != other.title) return false
    if (this.message != other.message) return false
    if (this.actions != other.actions) return false
    if (this.forceVertical != other.forceVertical) return false
    if (this.parameter != other.parameter) return false
    return true
  }

  public override fun hashCode(): Int {
    // A null title or parameter hashes as 0, which keeps hashCode consistent with equals, where
    // two nulls compare equal.
    var result = title?.hashCode() ?: 0
    result = 31 * result + message.hashCode()
    result = 31 * result + actions.hashCode()
    result = 31 * result + forceVertical.hashCode()
    result = 31 * result + (parameter?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "ToAlertDialogWithParameter(title=$title, message=$message, actions=$actions, forceVertical=$forceVertical, parameter=$parameter)"
}
