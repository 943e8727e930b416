/*
 * Renders one charging-location row inside a Compose content lambda. invoke receives the Composer
 * and a flags int, decides whether this group must run, and if it must, passes the stored location
 * and selection callback to the fragment's LocationItem. The three fields are set once at
 * construction and read on every recomposition, so the same location and callback are used until a
 * new instance is built.
 */
package app.departure.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile;
import com.daldazo.lib.ui.fragment.ComposeViewFragment;
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationsListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChargingLocationsListContent implements Function2 {
    public final ChargingLocationsListFragment fragment;
    public final IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation location;
    public final Function1 onSelect;

    public ChargingLocationsListContent(ChargingLocationsListFragment chargingLocationsListFragment, IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation departureProfileLocation, Function1 function1) {
        this.fragment = chargingLocationsListFragment;
        this.location = departureProfileLocation;
        this.onSelect = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Only compose when the inputs changed; otherwise skip this group
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Tracing is checked both before and after LocationItem, so the start and end events
            // bracket the row when a trace is running.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(967307334, intValue, -1,
                        "com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationsListFragment.ChargingLocationsList.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChargingLocationsListFragment.kt:241)");
            }
            // The changed mask handed to LocationItem is ComposeViewFragment.$stable shifted six
            // bits left, not taken from intValue, so this group's flags are not passed down.
            int changed = ComposeViewFragment.$stable << 6;
            this.fragment.LocationItem(this.location, this.onSelect, composer, changed);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping to the group end keeps the composer in step and leaves the previously
            // composed row as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
