/*
 * Adapts one of two TalneRoViewModel click handlers to a no-argument Kotlin function, chosen by a
 * mode fixed at construction. TalneRoContent remembers one instance per mode and passes both to
 * the TalneRo composable.
 */
package app.talnero;

import com.daldazo.ui.vehicle.talnero.TalneRoBottomSheetFragment;
import com.daldazo.ui.vehicle.talnero.TalneRoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TalneRoActions implements Function0 {
    public final int mode;
    public final TalneRoViewModel viewModel;

    public TalneRoActions(TalneRoViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    // Mode 0 triggers honk and flash; any other mode triggers flash only.
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                int i = TalneRoBottomSheetFragment.$stable;
                this.viewModel.onTalneRoClicked();
                // Unit.INSTANCE is returned so the Function0 result reads as a Kotlin Unit call.
                return Unit.INSTANCE;
            default:
                int i2 = TalneRoBottomSheetFragment.$stable;
                this.viewModel.onFlashClicked();
                return Unit.INSTANCE;
        }
    }
}
