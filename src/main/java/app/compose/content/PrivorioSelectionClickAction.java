package app.compose.content;

import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.selection.PrivorioSelectionUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each call sends a new OnPrivorioSelection event carrying the captured chargePointId. Repeated
 * calls send repeated events with the same id.
 */
public final class PrivorioSelectionClickAction implements Function0 {
    public final Function1 onEvent;
    public final int chargePointId;

    public PrivorioSelectionClickAction(Function1 onEvent, int chargePointId) {
        this.onEvent = onEvent;
        this.chargePointId = chargePointId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onEvent.invoke(new PrivorioSelectionUiEvent.OnPrivorioSelection(this.chargePointId));
        return Unit.INSTANCE;
    }
}
