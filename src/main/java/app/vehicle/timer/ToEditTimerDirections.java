/*
 * Describes the navigation to the timer editor as NavDirections: a fixed action id plus a bundle
 * holding the int timer id. Equality, hash code and text form depend only on timerId.
 */
package app.vehicle.timer;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.daldazo.common.navgraph.R;

import formatting.MessageFormatter;

public final class ToEditTimerDirections implements NavDirections {
    public final int timerId;

    public final int actionId;

    public ToEditTimerDirections(int timerId) {
        this.timerId = timerId;
        // Always R.id.to_editTimer, which is why equals and hashCode can leave it out.
        this.actionId = R.id.to_editTimer;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A new Bundle is built on each call. The key timerId must match the argument name the
        // destination reads.
        bundle.putInt("timerId", this.timerId);
        return bundle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ToEditTimerDirections)) return false;
        ToEditTimerDirections that = (ToEditTimerDirections) o;
        return timerId == that.timerId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(timerId);
    }

    @Override
    public final String toString() {
        return MessageFormatter.format(timerId, "ToEditTimer(timerId=", ")");
    }
}
