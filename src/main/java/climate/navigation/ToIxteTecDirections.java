/*
 * Navigation directions for the to_ixteTec action, carrying one boolean argument. Equality and
 * hash depend only on that flag, so two instances with the same flag are interchangeable as
 * directions.
 */
package climate.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.daldazo.common.navgraph.R;

public final class ToIxteTecDirections implements NavDirections {
    public final boolean isClimaActive;
    public final int actionId = R.id.to_ixteTec;

    public ToIxteTecDirections(boolean isClimaActive) {
        this.isClimaActive = isClimaActive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean same = false;
        // Only instances of this exact class can be equal, whatever their flag.
        if (!(obj instanceof ToIxteTecDirections)) {
            return false;
        }
        ToIxteTecDirections other = (ToIxteTecDirections) obj;
        if (this.isClimaActive == other.isClimaActive) {
            same = true;
        }
        return same;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        // Builds a new Bundle on each call, so changing the result does not affect this object or
        // later calls.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isClimaActive", this.isClimaActive);
        return bundle;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isClimaActive);
    }

    @Override
    public final String toString() {
        return app.lokator.LokatorResolver.wrapBoolean("ToIxteTec(isClimaActive=", ")", this.isClimaActive);
    }
}
