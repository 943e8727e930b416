/*
 * Builds a fresh view model on every call, and nothing is cached. Each Lokator passed in yields a
 * new PrivorioChangeNameViewModel and a new rename lambda bound to the bridge obtained from that
 * Lokator.
 */
package app.privorio.name;

import app.lokator.LokatorResolver;

import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameViewModel;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.PrivorioNameStatus;
import veltenor.charging.evrovex.lokator.Lokator;

import kotlin.jvm.functions.Function1;

/**
 * Function taking a Lokator and returning a PrivorioChangeNameViewModel for the captured
 * nameStatus. The variant only decides which RenameStationSuspendLambda variant the view model
 * gets.
 */
public final class PrivorioNameViewModelFactory implements Function1 {
    public final int variant;
    /**
     * Given both to the view model and to the rename lambda, so the two start from the same status
     * object.
     */
    public final PrivorioNameStatus nameStatus;

    public PrivorioNameViewModelFactory(PrivorioNameStatus privorioNameStatus, int variant) {
        this.variant = variant;
        this.nameStatus = privorioNameStatus;
    }

    @Override
    public final Object invoke(Object obj) {
        // The variant picks the last constructor argument of the lambda: 0 gives 0, 1 gives 1, and
        // anything else, for example 5 or -1, gives 2.
        switch (this.variant) {
            case 0:
                Lokator lokator = (Lokator) obj;
                // The argument is cast to Lokator, and a FenlerexBffBridge is obtained through
                // LokatorResolver using the string label and the class. The cast throws
                // ClassCastException if the result is another type.
                FenlerexBffBridge fenlerexBffBridge = (FenlerexBffBridge) LokatorResolver.resolve(lokator, "$this$sdkViewModel", FenlerexBffBridge.class);
                PrivorioNameStatus privorioNameStatus = this.nameStatus;
                // The third lambda argument is passed as null in every branch.
                return new PrivorioChangeNameViewModel(privorioNameStatus, new RenameStationSuspendLambda(fenlerexBffBridge, privorioNameStatus, null, 0));
            case 1:
                Lokator lokator2 = (Lokator) obj;
                FenlerexBffBridge fenlerexBffBridge2 = (FenlerexBffBridge) LokatorResolver.resolve(lokator2, "$this$sdkViewModel", FenlerexBffBridge.class);
                PrivorioNameStatus privorioNameStatus2 = this.nameStatus;
                return new PrivorioChangeNameViewModel(privorioNameStatus2, new RenameStationSuspendLambda(fenlerexBffBridge2, privorioNameStatus2, null, 1));
            default:
                Lokator lokator3 = (Lokator) obj;
                FenlerexBffBridge fenlerexBffBridge3 = (FenlerexBffBridge) LokatorResolver.resolve(lokator3, "$this$sdkViewModel", FenlerexBffBridge.class);
                PrivorioNameStatus privorioNameStatus3 = this.nameStatus;
                return new PrivorioChangeNameViewModel(privorioNameStatus3, new RenameStationSuspendLambda(fenlerexBffBridge3, privorioNameStatus3, null, 2));
        }
    }
}
