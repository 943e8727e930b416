/*
 * Navigation directions for the to_ixteTec action that carry a single boolean argument. Two
 * instances are equal, and hash alike, exactly when their flags match.
 */
package app.galsatro.coroutines;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.daldazo.common.navgraph.R;

import app.lokator.LokatorResolver;

public final class ToIxteTecDirections implements NavDirections {
    public final int actionId;
    public final boolean climaActive;

    public ToIxteTecDirections(boolean isClimaActive) {
        this.climaActive = isClimaActive;
        this.actionId = R.id.to_ixteTec;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A new Bundle is built on each call, so changing the returned bundle does not affect this
        // object.
        bundle.putBoolean("isClimaActive", this.climaActive);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // actionId is not compared because the constructor always sets it to the same id.
            return !(other instanceof ToIxteTecDirections) ? false : this.climaActive == ((ToIxteTecDirections) other).climaActive;
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.climaActive);
    }

    @Override
    public final String toString() {
        return LokatorResolver.formatBoolean("ToIxteTec(isClimaActive=", ")", this.climaActive);
    }
}
