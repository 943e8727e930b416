/*
 * Navigation directions for the to_chargingLocationSettings action, carrying a charging location
 * id and a cargo flag. getArguments packs both into a Bundle under fixed keys for the destination.
 * equals, hashCode and toString cover both values, so two directions with the same arguments are
 * interchangeable.
 */
package renverex;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.daldazo.common.navgraph.R;

public final class ToChargingLocationSettingsDirections implements NavDirections {
    public final int chargingLocationId;
    public final boolean isOneTonCargo;
    public final int actionId;

    public ToChargingLocationSettingsDirections(int chargingLocationId, boolean isOneTonCargo) {
        this.chargingLocationId = chargingLocationId;
        this.isOneTonCargo = isOneTonCargo;
        this.actionId = R.id.to_chargingLocationSettings;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ToChargingLocationSettingsDirections)) {
            return false;
        }
        if(this.chargingLocationId != ((ToChargingLocationSettingsDirections)other).chargingLocationId) {
            return false;
        }
        // Both fields must match; actionId is constant and needs no check.
        return this.isOneTonCargo == ((ToChargingLocationSettingsDirections)other).isOneTonCargo;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("chargingLocationId", this.chargingLocationId);
        bundle.putBoolean("isOneTonCargo", this.isOneTonCargo);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 so swapped values hash differently. For id 2 and
        // true: 2 * 31 = 62, plus Boolean.hashCode(true) = 1231, gives 1293.
        return Boolean.hashCode(this.isOneTonCargo) + Integer.hashCode(this.chargingLocationId) * 0x1F;
    }

    @Override
    public final String toString() {
        return "ToChargingLocationSettings(chargingLocationId=" + this.chargingLocationId + ", isOneTonCargo=" + this.isOneTonCargo + ")";
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }
}
