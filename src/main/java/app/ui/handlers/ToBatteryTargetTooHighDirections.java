/*
 * Describes a navigation action that carries one integer, targetSoc, stored in the argument Bundle
 * under the key chargingCareTargetSoc. Equality and hashing compare only targetSoc. Every instance
 * sets actionId to the same resource id, so two instances with equal targetSoc are
 * interchangeable.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.daldazo.common.navgraph.R;

import formatting.MessageFormatter;

public final class ToBatteryTargetTooHighDirections implements NavDirections {
  public final int targetSoc;
  public final int actionId;

  public ToBatteryTargetTooHighDirections(int targetSoc) {
    this.targetSoc = targetSoc;
    this.actionId = R.id.to_batteryTargetTooHigh;
  }

  @Override
  public final int getActionId() {
    return this.actionId;
  }

  @Override
  public final Bundle getArguments() {
    // A new Bundle is built on each call, so changes a caller makes to one result do not reach
    // later calls.
    Bundle result = new Bundle();
    result.putInt("chargingCareTargetSoc", this.targetSoc);
    return result;
  }

  @Override
  public final String toString() {
    return MessageFormatter.wrap(this.targetSoc, "ToBatteryTargetTooHigh(chargingCareTargetSoc=", ")");
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.targetSoc);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ToBatteryTargetTooHighDirections)) {
      return false;
    } else {
      ToBatteryTargetTooHighDirections that = (ToBatteryTargetTooHighDirections) other;
      return this.targetSoc == that.targetSoc;
    }
  }
}
