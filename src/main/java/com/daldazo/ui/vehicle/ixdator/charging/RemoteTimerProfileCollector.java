/*
 * Collects a flow of async results for the remote departure-timer profile and turns each one into
 * list items for the charging overview view model. Each emitted profile's timers are run through
 * the view model's mapper and an info item is appended. The list and a header title are then
 * posted to the view model's LiveData. A null result or a null value posts nothing.
 */
package com.daldazo.ui.vehicle.ixdator.charging;

import com.daldazo.common.translations.R;
import com.daldazo.domain.models.base.AsyncResult;
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor;
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class RemoteTimerProfileCollector implements FlowCollector {
    public final ChargingLocationOverviewViewModel viewModel;

    public RemoteTimerProfileCollector(ChargingLocationOverviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        AsyncResult result = (AsyncResult) o;
        if (result != null) {
            // The value is cast to a remote profile, so a value of another profile type would
            // throw a ClassCastException.
            IxdaTorProfile.RemoteIxdaTorProfile value = (IxdaTorProfile.RemoteIxdaTorProfile) result.getValue();
            if (value != null) {
                ArrayList list = new ArrayList<>();
                List<IxdaTor.RdTimer> timers = value.getTimers();
                ChargingLocationOverviewViewModel viewModel = this.viewModel;
                for (ChargingLocationOverviewListItem item : viewModel.getTimerListItemMapper().map(timers)) {
                    list.add(item);
                }
                // The info item, with its default id, is added after the mapped timers, so it is
                // always last. With no timers, it is the only entry.
                list.add(new ChargingLocationOverviewListItem.InfoItem(0,
                        viewModel.getStringProvider().string(R.string.departure_timer_subscreen_intro_flexfunctional)));
                // postValue can be called from a background thread; observers receive the value
                // later on the main thread, and if several posts happen before dispatch, only the
                // last one is delivered.
                viewModel.getListItems().postValue(list);
                viewModel.getHeaderTitle().postValue(viewModel.getStringProvider().string(R.string.departure_timer_subscreen_header));
            }
        }
        // emit returns Unit at once without suspending, so the flow moves on right after posting.
        return Unit.INSTANCE;
    }
}
