/*
 * Navigation directions for the to_ixteTec action, carrying one boolean argument. The fixed action
 * id plus the Bundle from getArguments are what a NavController needs to navigate. Equality and
 * hashing depend only on the boolean.
 */
package app.clima.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.daldazo.common.navgraph.R;

import app.lokator.LokatorResolver;

public final class ToIxteTecDirections implements NavDirections {
    public final boolean isClimaActive;
    public final int actionId;

    public ToIxteTecDirections(boolean isClimaActive) {
        this.isClimaActive = isClimaActive;
        this.actionId = R.id.to_ixteTec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToIxteTecDirections)) {
            return false;
        }
        ToIxteTecDirections other = (ToIxteTecDirections) obj;
        // actionId is the same for every instance, so comparing the flag alone gives full equality
        // and matches hashCode.
        return this.isClimaActive == other.isClimaActive;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Receivers look the value up under this exact key, so renaming it here alone would lose
        // the argument.
        bundle.putBoolean("isClimaActive", this.isClimaActive);
        return bundle;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isClimaActive);
    }

    @Override
    public final String toString() {
        return LokatorResolver.format("ToIxteTec(isClimaActive=", ")", this.isClimaActive);
    }

    @Override  // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }
}
