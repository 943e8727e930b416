/*
 * Click action for a location entry. Each call first scrolls the list back to the top through the
 * given coroutine scope, then passes the captured whole location to the selection callback. All
 * four values are fixed at construction, so repeated calls repeat the same scroll and selection.
 */
package app.departure.lambdas;

import androidx.compose.foundation.lazy.LazyListState;

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile;
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationsListFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ScrollToTopAndSelectLocation implements Function0 {
    public final LazyListState listState;
    public final CoroutineScope scope;
    public final Function1 onSelect;
    public final IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation location;

    public ScrollToTopAndSelectLocation(LazyListState lazyListState, CoroutineScope coroutineScope, Function1 function1, IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation departureProfileLocation) {
        this.listState = lazyListState;
        this.scope = coroutineScope;
        this.onSelect = function1;
        this.location = departureProfileLocation;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The scroll is requested before selection, so the list heads to the top whatever the
        // callback then does with the chosen location.
        ChargingLocationsListFragmentKt._access$scrollToTop(this.listState, this.scope);
        this.onSelect.invoke(this.location);
        return Unit.INSTANCE;
    }
}
