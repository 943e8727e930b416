/*
 * Navigation directions that carry a map view type and three toggles to the destination reached by
 * the to_mapViewType action. The navigation component calls getActionId and getArguments. The four
 * values travel in a Bundle under keys that match the field names, so the receiving side must read
 * exactly those keys.
 */
package app.coroutines6;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.daldazo.common.navgraph.R;

import compose.runtime.CodeHelpers;
import app.lokator.LokatorResolver;

public final class MapViewTypeDirections implements NavDirections {
    public final int actionId;
    public final int currentViewType;
    public final boolean parkingPositionAndRangeAvailable;
    public final boolean rangeEggToggle;
    public final boolean trafficToggle;

    public MapViewTypeDirections(int currentViewType, boolean trafficToggle, boolean rangeEggToggle, boolean parkingPositionAndRangeAvailable) {
        this.currentViewType = currentViewType;
        this.trafficToggle = trafficToggle;
        this.rangeEggToggle = rangeEggToggle;
        this.parkingPositionAndRangeAvailable = parkingPositionAndRangeAvailable;
        // Every instance gets the same action id, which is why equals compares only the four
        // argument fields.
        this.actionId = R.id.to_mapViewType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapViewTypeDirections)) {
            return false;
        }
        MapViewTypeDirections other = (MapViewTypeDirections) obj;
        return this.currentViewType == other.currentViewType && this.trafficToggle == other.trafficToggle && this.rangeEggToggle == other.rangeEggToggle && this.parkingPositionAndRangeAvailable == other.parkingPositionAndRangeAvailable;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so changes a caller makes to the returned Bundle
        // never reach this object.
        Bundle bundle = new Bundle();
        bundle.putInt("currentViewType", this.currentViewType);
        bundle.putBoolean("trafficToggle", this.trafficToggle);
        bundle.putBoolean("rangeEggToggle", this.rangeEggToggle);
        bundle.putBoolean("parkingPositionAndRangeAvailable", this.parkingPositionAndRangeAvailable);
        return bundle;
    }

    public final int hashCode() {
        // The int field's hash is multiplied by 31 before the toggles are mixed in; for example,
        // currentViewType 2 starts the chain at 62.
        int hash = CodeHelpers.combineHash(CodeHelpers.combineHash(Integer.hashCode(this.currentViewType) * 31, 31, this.trafficToggle), 31, this.rangeEggToggle);
        // As the last step, Boolean.hashCode adds 1231 for true or 1237 for false.
        return Boolean.hashCode(this.parkingPositionAndRangeAvailable) + hash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ToMapViewType(currentViewType=");
        sb.append(this.currentViewType);
        sb.append(", trafficToggle=");
        sb.append(this.trafficToggle);
        sb.append(", rangeEggToggle=");
        return LokatorResolver.appendToString(sb, this.rangeEggToggle, ", parkingPositionAndRangeAvailable=", this.parkingPositionAndRangeAvailable, ")");
    }
}
