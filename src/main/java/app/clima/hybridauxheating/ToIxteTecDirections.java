/*
 * A navigation action to the ixteTec destination that carries one flag, climaActive, passed as the
 * isClimaActive argument.
 */
package app.clima.hybridauxheating;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.daldazo.common.navgraph.R;

public final class ToIxteTecDirections implements NavDirections {
    public final boolean climaActive;
    public final int actionId;

    public ToIxteTecDirections(boolean climaActive) {
        this.climaActive = climaActive;
        // The action id is always this same resource, so equals and hashCode only look at
        // climaActive.
        this.actionId = R.id.to_ixteTec;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ToIxteTecDirections) && this.climaActive == ((ToIxteTecDirections) other).climaActive;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key isClimaActive has to match the name the destination reads the argument under. A
        // new Bundle is built on every call.
        bundle.putBoolean("isClimaActive", this.climaActive);
        return bundle;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.climaActive);
    }

    @Override
    public String toString() {
        return "ToIxteTec(isClimaActive=" + this.climaActive + ")";
    }
}
