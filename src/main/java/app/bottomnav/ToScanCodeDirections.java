/*
 * Describes the navigation action to the scan code destination, carrying one argument: the id of
 * the destination that should receive the result. Equality and hashing use only that id, because
 * every instance has the same action id.
 */
package app.bottomnav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.daldazo.common.navgraph.R;

public final class ToScanCodeDirections implements NavDirections {
    public final int actionId = R.id.to_scanCode;
    public final int resultDestinationId;

    public ToScanCodeDirections(int resultDestinationId) {
        this.resultDestinationId = resultDestinationId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToScanCodeDirections)) {
            return false;
        }
        // Two directions with the same result id compare equal, for example two built with 7.
        return this.resultDestinationId == ((ToScanCodeDirections) obj).resultDestinationId;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        // A fresh Bundle is built on each call, so changes a caller makes to it do not affect this
        // object.
        Bundle bundle = new Bundle();
        // The destination reads the id back under this key, so the key and the argument name must
        // stay in step.
        bundle.putInt("resultDestinationId", this.resultDestinationId);
        return bundle;
    }

    public int hashCode() {
        return Integer.hashCode(this.resultDestinationId);
    }

    public String toString() {
        return formatting.MessageFormatter.format(this.resultDestinationId, "ToScanCode(resultDestinationId=", ")");
    }
}
