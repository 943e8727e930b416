/*
 * Adapts a GarsaRenViewModel action to a Kotlin no-argument function. An actionId of 0 calls
 * onActivatePressed, and every other value, negatives included, calls onGotItPressed. Each call
 * returns Unit and keeps no state beyond the two final fields.
 */
package app.garsaren;

import com.daldazo.ui.bottomnav.garsaren.GarsaRenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GarsaRenActionLambda implements Function0 {
    public final int actionId;
    public final GarsaRenViewModel viewModel;

    public GarsaRenActionLambda(GarsaRenViewModel garsaRenViewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = garsaRenViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                this.viewModel.onActivatePressed();
                return Unit.INSTANCE;
            default:
                this.viewModel.onGotItPressed();
                return Unit.INSTANCE;
        }
    }
}
