/*
 * Describes one navigation action to the onboarding destination together with a single boolean
 * argument. That argument is the only value that equality, hashing and the argument bundle depend
 * on.
 */
package app.navigation9;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.daldazo.common.navgraph.R;

import app.lokator.LokatorResolver;

public final class ToCyreTroOnboardingDirections implements NavDirections {
   public final int actionId;
   public final boolean shouldNavigateUp;

   public ToCyreTroOnboardingDirections(boolean shouldNavigateUp) {
      this.shouldNavigateUp = shouldNavigateUp;
      // The action id is fixed, so two instances differ only by the flag; this is why equals and
      // hashCode ignore the id.
      this.actionId = R.id.to_cyreTroOnboarding;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(!(other instanceof ToCyreTroOnboardingDirections)) {
            return false;
         }

         ToCyreTroOnboardingDirections directions = (ToCyreTroOnboardingDirections)other;
         if(this.shouldNavigateUp != directions.shouldNavigateUp) {
            result = false;
         }
      }

      return result;
   }

   @Override
   public int getActionId() {
      return this.actionId;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // A new Bundle is built on each call, and its key must match the argument name the
      // destination declares.
      bundle.putBoolean("shouldNavigateUp", this.shouldNavigateUp);
      return bundle;
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.shouldNavigateUp);
   }

   @Override
   public String toString() {
      return LokatorResolver.wrap("ToCyreTroOnboarding(shouldNavigateUp=", ")", this.shouldNavigateUp);
   }
}
