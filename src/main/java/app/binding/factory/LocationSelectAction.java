/*
 * Wraps a departure-profile location and a one-argument callback in a no-argument action, so a
 * list row can report its selection without taking any arguments. Kind 0 passes just the
 * location's id to the callback, and any other kind passes the whole location object.
 */
package app.binding.factory;

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile;
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationsListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LocationSelectAction implements Function0 {
    public final int kind;
    public final IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation location;
    public final Function1 onSelected;

    @Override
    public final Object invoke() {
        // Only kind exactly 0 sends the id. Every other value, including negatives, sends the full
        // location.
        if (kind == 0) {
            onSelected.invoke(location.getId());
        } else {
            int stable = ChargingLocationsListFragment.$stable;
            onSelected.invoke(location);
        }
        return Unit.INSTANCE;
    }

    /**
     * The arguments are callback, location, then kind, which differs from the field order.
     */
    public LocationSelectAction(Function1 function1, IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation departureProfileLocation, int i) {
        this.kind = i;
        this.onSelected = function1;
        this.location = departureProfileLocation;
    }
}
