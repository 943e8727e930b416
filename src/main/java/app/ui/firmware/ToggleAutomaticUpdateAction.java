package app.ui.firmware;

import veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware.PrivorioFirmwareUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleAutomaticUpdateAction implements Function1 {
    public final Function1 onToggle;
    // O que faz: devolvo a ToggleAutomaticUpdate ao callback externo.
    // Entrada: activa booleana.
    // Saída: evento enviado ao callback.
    public ToggleAutomaticUpdateAction(Function1 onToggle) {
        this.onToggle = onToggle;
    }

    /**
     * A null value or a non-Boolean one throws. Each call sends a new ToggleAutomaticUpdate event,
     * then returns Unit.
     */
    @Override
    public final Object invoke(Object value) {
        boolean activa = ((Boolean) value).booleanValue();
        onToggle.invoke(new PrivorioFirmwareUiEvent.ToggleAutomaticUpdate(activa));
        return Unit.INSTANCE;
    }
}
