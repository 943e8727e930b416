/*
 * Routes values from coroutine flows into the bottom navigation view model, with the variant fixed
 * at construction deciding how each emitted value is cast and handled. Variant 0 stores an
 * MdkCapabilityStatus on the view model. Variant 1 forwards an InstallState to the view model's
 * install update handler. Any other variant unpacks a vehicle and wake-up status pair and passes
 * on the VIN and the status. Each branch returns Unit straight away.
 */
package app.bottomnav;

import com.google.android.play.core.install.InstallState;
import com.daldazo.domain.models.vehicle.Vehicle;
import com.daldazo.domain.models.vehicle.WakeUpStatus;
import com.daldazo.domain.vehicle.mdk.MdkCapabilityStatus;
import com.daldazo.ui.bottomnav.BottomNavViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class BottomNavFlowCollector implements FlowCollector {
    public final int variant;
    public final BottomNavViewModel viewModel;

    public BottomNavFlowCollector(BottomNavViewModel bottomNavViewModel, int variant) {
        this.variant = variant;
        this.viewModel = bottomNavViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // Overwrites the field on each emission, so the view model keeps only the latest
                // status.
                this.viewModel.mdkCapabilityStatus = (MdkCapabilityStatus) obj;
                return Unit.INSTANCE;
            case 1:
                BottomNavViewModel._access$onInstallStateUpdate(this.viewModel, (InstallState) obj);
                return Unit.INSTANCE;
            default:
                // Expects a Pair of Vehicle and WakeUpStatus, and a value of another type fails
                // here with ClassCastException.
                Pair pair = (Pair) obj;
                Vehicle vehicle = (Vehicle) pair.component1();
                WakeUpStatus wakeUpStatus = (WakeUpStatus) pair.component2();
                BottomNavViewModel._access$handleWakeUpStatus(this.viewModel, vehicle.getVin(), wakeUpStatus);
                return Unit.INSTANCE;
        }
    }
}
