/*
 * Zero-argument action that passes only the captured location's id, not the location itself, to an
 * id-based selection callback.
 */
package app.departure.lambdas;

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectLocationIdAction implements Function0 {
    public final Function1 onSelectId;
    public final IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation location;

    public SelectLocationIdAction(Function1 onSelectId, IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation location) {
        this.onSelectId = onSelectId;
        this.location = location;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The id is read when the action runs, not at construction, so the callback gets the id
        // the location holds at that moment.
        this.onSelectId.invoke(this.location.getId());
        return Unit.INSTANCE;
    }
}
