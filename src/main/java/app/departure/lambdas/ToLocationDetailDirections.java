/*
 * Navigation target for a location's detail screen. It carries a location id and two flags, fixed
 * at construction, and turns them into an action id plus an argument Bundle. equals, hashCode and
 * toString use the same three values, so instances with equal arguments compare equal and hash
 * alike. The action id is left out of these because it is a constant.
 */
package app.departure.lambdas;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.daldazo.common.navgraph.R;

import compose.runtime.CodeHelpers;
import app.util2.UtilityFunctions;

public final class ToLocationDetailDirections implements NavDirections {
    public final int actionId;
    public final int departureProfileLocationId;
    public final boolean isNewLocation;
    public final boolean isPending;

    public ToLocationDetailDirections(int departureProfileLocationId, boolean isNewLocation, boolean isPending) {
        this.departureProfileLocationId = departureProfileLocationId;
        this.isNewLocation = isNewLocation;
        this.isPending = isPending;
        // Every instance uses the to_locationDetail action, whatever arguments it holds.
        this.actionId = R.id.to_locationDetail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToLocationDetailDirections)) {
            return false;
        }
        ToLocationDetailDirections toLocationDetailDirections = (ToLocationDetailDirections) obj;
        // Comparison covers the three arguments only. actionId is never compared because it is the
        // same for all instances.
        return this.departureProfileLocationId == toLocationDetailDirections.departureProfileLocationId && this.isNewLocation == toLocationDetailDirections.isNewLocation && this.isPending == toLocationDetailDirections.isPending;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These keys must match the argument names the destination reads. A new Bundle is built on
        // each call, so changing one returned Bundle does not affect this object.
        bundle.putInt("departureProfileLocationId", this.departureProfileLocationId);
        bundle.putBoolean("isNewLocation", this.isNewLocation);
        bundle.putBoolean("isPending", this.isPending);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // The id's hash, which is the id itself, is multiplied by 31 and combined with
        // isNewLocation through the helper. isPending's hash is added last, so it affects the
        // result too.
        return Boolean.hashCode(this.isPending) + CodeHelpers.addBooleanHash(Integer.hashCode(this.departureProfileLocationId) * 31, 31, this.isNewLocation);
    }

    @Override
    public final String toString() {
        return UtilityFunctions.appendBoolAndString(new StringBuilder("ToLocationDetail(departureProfileLocationId=").append(this.departureProfileLocationId).append(", isNewLocation=").append(this.isNewLocation).append(", isPending="), this.isPending, ")");
    }
}
