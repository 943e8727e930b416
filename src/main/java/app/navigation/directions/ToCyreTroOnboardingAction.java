/*
 * Describes one navigation action for the androidx Navigation library. The action id comes from
 * R.id.to_cyreTroOnboarding at construction, and the single boolean is delivered as the argument
 * bundle. Equality and hashing look only at shouldNavigateUp, so two instances with the same flag
 * are interchangeable.
 */
package app.navigation.directions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.daldazo.common.navgraph.R;

public final class ToCyreTroOnboardingAction implements NavDirections {
    public final boolean shouldNavigateUp;
    public final int actionId;

    public ToCyreTroOnboardingAction(boolean shouldNavigateUp) {
        this.shouldNavigateUp = shouldNavigateUp;
        this.actionId = R.id.to_cyreTroOnboarding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToCyreTroOnboardingAction)) {
            return false;
        }
        ToCyreTroOnboardingAction other = (ToCyreTroOnboardingAction) obj;
        // actionId is the same resource id for every instance, so comparing the flag alone is
        // enough.
        return this.shouldNavigateUp == other.shouldNavigateUp;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is created on each call, so a caller that changes it does not affect later
        // calls.
        Bundle bundle = new Bundle();
        bundle.putBoolean("shouldNavigateUp", this.shouldNavigateUp);
        return bundle;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.shouldNavigateUp);
    }

    @Override
    public final String toString() {
        return app.lokator.LokatorResolver.formatBoolean("ToCyreTroOnboarding(shouldNavigateUp=", ")", this.shouldNavigateUp);
    }
}
