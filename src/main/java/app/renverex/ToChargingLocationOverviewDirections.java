/*
 * Navigation directions for the to_chargingLocationOverview action, carrying one int charging
 * location id as the only argument.
 */
package app.renverex;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.daldazo.common.navgraph.R;

import formatting.MessageFormatter;

public final class ToChargingLocationOverviewDirections implements NavDirections {
    
    /**
     * The same for every instance, so equals and hashCode ignore it and compare only the id.
     */
    public final int actionId = R.id.to_chargingLocationOverview;
    
    public final int chargingLocationId;
    
    public ToChargingLocationOverviewDirections(int chargingLocationId) {
        this.chargingLocationId = chargingLocationId;
    }
    
    @Override
    public boolean equals(Object other2) {
        if (this == other2) {
            return true;
        }
        if (!(other2 instanceof ToChargingLocationOverviewDirections)) {
            return false;
        }
        ToChargingLocationOverviewDirections other = (ToChargingLocationOverviewDirections)other2;
        return chargingLocationId == other.chargingLocationId;
    }
    
    @Override
    public int getActionId() {
        return actionId;
    }
    
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The key must match the argument name the destination reads. A fresh Bundle is built on
        // each call, so callers can change it without affecting this object.
        result.putInt("chargingLocationId", this.chargingLocationId);
        return result;
    }
    
    @Override
    public int hashCode() {
        // Consistent with equals: two directions for id 7 are equal and produce the same hash.
        return Integer.hashCode(chargingLocationId);
    }
    
    @Override
    public String toString() {
        return MessageFormatter.wrap(chargingLocationId, "ToChargingLocationOverview(chargingLocationId=", ")");
    }
}
