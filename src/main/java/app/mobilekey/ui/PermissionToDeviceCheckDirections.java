/*
 * Navigation directions for the permission-to-device-check action, carrying one boolean flag.
 * getArguments puts that flag into a new Bundle under the key "popToBackstack". Two instances are
 * equal exactly when their flags match, because every instance shares the same action id.
 */
package app.mobilekey.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.daldazo.dky.plugin.R;

import app.lokator.LokatorResolver;

public final class PermissionToDeviceCheckDirections implements NavDirections {
    public final int actionId;
    public final boolean popToBackstack;

    public PermissionToDeviceCheckDirections(boolean popToBackstack) {
        this.popToBackstack = popToBackstack;
        // Always this one action id; only the flag varies between instances.
        this.actionId = R.id.action_permission_to_device_check;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PermissionToDeviceCheckDirections) && this.popToBackstack == ((PermissionToDeviceCheckDirections) obj).popToBackstack;
        }
        return true;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        // Built again on each call, so no Bundle is shared between callers.
        Bundle bundle = new Bundle();
        bundle.putBoolean("popToBackstack", this.popToBackstack);
        return bundle;
    }

    public final int hashCode() {
        // Uses only the flag, as equals does, so equal instances hash alike; for example, false
        // always gives Boolean.hashCode(false).
        return Boolean.hashCode(this.popToBackstack);
    }

    public final String toString() {
        return LokatorResolver.format("ActionPermissionToDeviceCheck(popToBackstack=", ")", this.popToBackstack);
    }
}
