/*
 * Zero-argument callback that sends a fixed charging POI item type to a view-model function
 * reference and returns Unit. The int given at construction picks the type on each call: 0 and 2
 * send Subscribe, while 1 and every other value send Consents.
 */
package app.coroutines6;

import app.reference.typed.ViewModelFunctionReference;

import com.daldazo.domain.models.map.ChargingPoiItemType;
import com.daldazo.ui.map.main.MapFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MapChargingPoiAction implements Function0 {
    public final int variant;
    public final ViewModelFunctionReference callback;

    /**
     * The variant is stored without a check, so a value such as 7 is accepted and falls into the
     * default branch, which sends Consents.
     */
    public MapChargingPoiAction(ViewModelFunctionReference callback, int i) {
        this.variant = i;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int currentVariant = this.variant;
        ViewModelFunctionReference viewModelFunctionReference = this.callback;
        // The variant selects which charging POI item type is passed to the callback.
        switch (currentVariant) {
            case 0: {
                int stable = MapFragment.$stable;
                // Each branch invokes the callback exactly once and then returns Unit, so the
                // caller gets nothing back from the view model.
                viewModelFunctionReference.invoke(ChargingPoiItemType.Subscribe.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                int stable = MapFragment.$stable;
                viewModelFunctionReference.invoke(ChargingPoiItemType.Consents.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                int stable = MapFragment.$stable;
                viewModelFunctionReference.invoke(ChargingPoiItemType.Subscribe.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                int stable = MapFragment.$stable;
                viewModelFunctionReference.invoke(ChargingPoiItemType.Consents.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
