/*
 * Navigation directions for the overview-to-device-check action, carrying one boolean argument.
 * getArguments builds a new Bundle on each call under the key "popToBackstack". Equality and hash
 * depend only on that flag, because the action id is the same constant for every instance.
 */
package app.mobilekey.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.daldazo.dky.plugin.R;

import app.lokator.LokatorResolver;

public final class OverviewToDeviceCheckDirections implements NavDirections {
    public final int actionId;
    public final boolean popToBackstack;

    public OverviewToDeviceCheckDirections(boolean popToBackstack) {
        this.popToBackstack = popToBackstack;
        // A fixed resource id that callers cannot change, so it plays no part in equals or
        // hashCode.
        this.actionId = R.id.action_overview_to_device_check;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OverviewToDeviceCheckDirections) && this.popToBackstack == ((OverviewToDeviceCheckDirections) obj).popToBackstack;
        }
        return true;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        // A new Bundle on each call, so a caller that changes it does not affect this object or
        // later calls.
        Bundle bundle = new Bundle();
        bundle.putBoolean("popToBackstack", this.popToBackstack);
        return bundle;
    }

    public final int hashCode() {
        // Matches equals: for example, two instances built with true are equal and both hash to
        // Boolean.hashCode(true).
        return Boolean.hashCode(this.popToBackstack);
    }

    public final String toString() {
        return LokatorResolver.format("ActionOverviewToDeviceCheck(popToBackstack=", ")", this.popToBackstack);
    }
}
