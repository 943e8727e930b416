/*
 * Acts as a no-argument function that returns one of the climatisation repository's state flows,
 * chosen by the variant fixed at construction. Variants 0 to 7 select settings, seat heating,
 * climatisation, window heating, auxiliary heating, capabilities, timers and request state, in
 * that order.
 */
package app.climatisation;

import com.daldazo.repository.climatisation.ClimatisationRepositoryImpl;

import kotlin.jvm.functions.Function0;

public final class FlowGetter implements Function0 {

    public final int variant;
    public final ClimatisationRepositoryImpl repository;

    public FlowGetter(ClimatisationRepositoryImpl climatisationRepositoryImpl, int variant) {
        this.variant = variant;
        this.repository = climatisationRepositoryImpl;
    }

    @Override
    public final Object invoke() {
        // The flow is fetched on every call rather than stored, so each invoke reads the state
        // field's current getFlow result.
        switch (this.variant) {
            case 0:
                return this.repository.climatisationSettingsState.getFlow();
            case 1:
                return this.repository.seatHeatingState.getFlow();
            case 2:
                return this.repository.climatisationState.getFlow();
            case 3:
                return this.repository.windowHeatingState.getFlow();
            case 4:
                return this.repository.auxiliaryHeatingState.getFlow();
            case 5:
                return this.repository.capabilitiesState.getFlow();
            case 6:
                return this.repository.timersState.getFlow();
            case 7:
                return this.repository.requestState.getFlow();
            // Any number outside 0 to 7, negative ones included, yields the error state's flow.
            default:
                return this.repository.errorState.getFlow();
        }
    }
}
