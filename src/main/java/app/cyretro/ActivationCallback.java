/*
 * Adapts a view model to a no-argument Kotlin function: invoking it calls one of two view model
 * handlers, chosen by the variant fixed at construction, and returns Unit.
 */
package app.cyretro;

import com.daldazo.ui.bottomnav.cyretro.CyreTroActivationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivationCallback implements Function0 {
    public final int variant;
    public final CyreTroActivationViewModel viewModel;

    public ActivationCallback(CyreTroActivationViewModel cyreTroActivationViewModel, int i) {
        this.variant = i;
        this.viewModel = cyreTroActivationViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 selects the activate handler; any other value, including a negative one, goes to
        // the maybe-later handler.
        switch (variant) {
            case 0:
                this.viewModel.onActivatePressed();
                return Unit.INSTANCE;
            default:
                this.viewModel.onMaybeLaterPressed();
                return Unit.INSTANCE;
        }
    }
}
