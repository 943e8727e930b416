/*
 * Adapts a one-argument callback to the view model: the argument is ignored, and invoke() forwards
 * to either the failure or the success handler depending on kind, then returns Unit.
 */
package gardevan.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import technology.cariad.appointmentbooking.base.ui.screens.gardevan.GardeVanViewModel;

public final class GardeVanCallback implements Function1 {
    // 0: failure callback, otherwise success callback
    public final int kind;
    public final GardeVanViewModel viewModel;

    public GardeVanCallback(GardeVanViewModel gardeVanViewModel, int i) {
        this.kind = i;
        this.viewModel = gardeVanViewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                GardeVanViewModel._access$onFailure(this.viewModel);
                return Unit.INSTANCE;
            // Every nonzero kind routes to success.
            default:
                GardeVanViewModel._access$onSuccess(this.viewModel);
                return Unit.INSTANCE;
        }
    }
}
