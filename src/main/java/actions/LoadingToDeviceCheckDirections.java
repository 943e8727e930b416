/*
 * Describes the navigation action from loading to device check. getActionId returns the constant
 * R.id.action_loading_to_device_check set in the constructor, and getArguments packs the
 * popToBackstack flag into a new Bundle on each call.
 */
package actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.daldazo.dky.plugin.R;

import app.lokator.LokatorResolver;

public final class LoadingToDeviceCheckDirections implements NavDirections {
   public final boolean popToBackstack;
   public final int actionId;

   public LoadingToDeviceCheckDirections(boolean popToBackstack) {
      this.popToBackstack = popToBackstack;
      this.actionId = R.id.action_loading_to_device_check;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LoadingToDeviceCheckDirections)) {
         return false;
      }
      LoadingToDeviceCheckDirections directions = (LoadingToDeviceCheckDirections) other;
      // actionId is left out of the comparison because every instance holds the same constant. Two
      // instances with the same flag are equal and, through Boolean.hashCode, also hash alike.
      return this.popToBackstack == directions.popToBackstack;
   }

   @Override
   public final int getActionId() {
      return this.actionId;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putBoolean("popToBackstack", this.popToBackstack);
      return bundle;
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.popToBackstack);
   }

   @Override
   public final String toString() {
      // LokatorResolver.wrapBoolean builds the text from the prefix, the closing parenthesis and
      // the flag.
      return LokatorResolver.wrapBoolean("ActionLoadingToDeviceCheck(popToBackstack=", ")", this.popToBackstack);
   }
}
