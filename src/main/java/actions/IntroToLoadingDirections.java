/*
 * Carries the arguments for one navigation action: a fixed action id from
 * R.id.action_intro_to_loading and a ShowAppBar flag, which getArguments writes into a new Bundle
 * on every call. Equality and hash depend only on the flag, and this is consistent because every
 * instance gets the same action id.
 */
package actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.daldazo.dky.plugin.R;

import app.lokator.LokatorResolver;

public final class IntroToLoadingDirections implements NavDirections {
   public final boolean showAppBar;
   public final int actionId;

   public IntroToLoadingDirections(boolean showAppBar) {
      this.showAppBar = showAppBar;
      this.actionId = R.id.action_intro_to_loading;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof IntroToLoadingDirections)) {
         return false;
      }
      IntroToLoadingDirections directions = (IntroToLoadingDirections) other;
      return this.showAppBar == directions.showAppBar;
   }

   @Override
   public final int getActionId() {
      return this.actionId;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      // Bundle keys are case-sensitive, so the receiving side must read exactly "ShowAppBar".
      bundle.putBoolean("ShowAppBar", this.showAppBar);
      return bundle;
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.showAppBar);
   }

   @Override
   public final String toString() {
      return LokatorResolver.wrapBoolean("ActionIntroToLoading(ShowAppBar=", ")", this.showAppBar);
   }
}
