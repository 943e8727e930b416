/*
 * Navigation target for the maximum-charging-current screen. It holds one int, which becomes the
 * only Bundle argument. Equality, hashing and the printed form depend on that int alone, and the
 * action id is always to_maxChargingCurrent.
 */
package app.departure.lambdas;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.daldazo.common.navgraph.R;

import formatting.MessageFormatter;

public final class ToMaxChargingCurrentDirections implements NavDirections {
    public final int actionId;
    public final int maxChargingCurrent;

    public ToMaxChargingCurrentDirections(int maxChargingCurrent) {
        this.maxChargingCurrent = maxChargingCurrent;
        this.actionId = R.id.to_maxChargingCurrent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        return (obj instanceof ToMaxChargingCurrentDirections) && this.maxChargingCurrent == ((ToMaxChargingCurrentDirections) obj).maxChargingCurrent;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key must match the destination's argument name. The value is passed as given,
        // including zero or a negative number.
        bundle.putInt("maxChargingCurrent", this.maxChargingCurrent);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so an instance holding 16 hashes to 16.
        return Integer.hashCode(this.maxChargingCurrent);
    }

    @Override
    public final String toString() {
        return MessageFormatter.wrapInt(this.maxChargingCurrent, "ToMaxChargingCurrent(maxChargingCurrent=", ")");
    }
}
