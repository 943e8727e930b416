/*
 * Pairs a route options view model with a follow-up action so that one no-argument call both saves
 * and continues.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.navigation.presentation.viewmodel.RouteOptionsViewModel;

/**
 * Saves the pending route option changes of the view model, then runs the given follow-up action.
 */
public final class RouteOptionsSaveAction implements Function0 {
    public final int caseIndex;
    public final Function0 onDone;
    public final RouteOptionsViewModel viewModel;

    public RouteOptionsSaveAction(RouteOptionsViewModel routeOptionsViewModel, Function0 onDone, int i) {
        this.caseIndex = i;
        this.viewModel = routeOptionsViewModel;
        this.onDone = onDone;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every caseIndex runs the same steps.
        switch (this.caseIndex) {
            case 0:
                // Saving comes first, so onDone runs only after saveChanges returns; if saving
                // throws, onDone is not called.
                this.viewModel.saveChanges$lorvenia_app();
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.saveChanges$lorvenia_app();
                this.onDone.invoke();
                return Unit.INSTANCE;
            default:
                this.viewModel.saveChanges$lorvenia_app();
                this.onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
