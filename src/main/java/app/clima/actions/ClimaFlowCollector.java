/*
 * Collects two climate flows into ClimaViewModel, the branch chosen by the mode fixed at
 * construction. Mode 0 takes Float values and pushes them to the settings update unless updates
 * are suppressed. Any other mode stores each ClimaViewState it gets as the view model's current
 * state.
 */
package app.clima.actions;

import com.daldazo.ui.vehicle.clima.ClimaViewModel;
import com.daldazo.ui.vehicle.clima.ClimaViewState;

import coroutines.CoroutineIntrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ClimaFlowCollector implements FlowCollector {
    public final int switching_field;
    public final ClimaViewModel model;

    public ClimaFlowCollector(ClimaViewModel climaViewModel, int switchingField) {
        this.switching_field = switchingField;
        this.model = climaViewModel;
    }

    @Override  // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        switch(this.switching_field) {
            case 0:
                ClimaViewModel climaViewModel = this.model;
                // While suppression is on, incoming values are dropped, not queued, so a value
                // sent in that window is never applied later.
                if (climaViewModel.isSettingsUpdateSuppressed) {
                    return Unit.INSTANCE;
                }
                Object result = ClimaViewModel._access$updateSettings(climaViewModel, ((Float)value), continuation);
                // Passing the suspend marker back lets the collecting coroutine suspend until
                // updateSettings resumes it; any finished result is reduced to Unit.
                return result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            default:
                this.model.mutableViewState.setValue(((ClimaViewState)value));
                return Unit.INSTANCE;
        }
    }
}
