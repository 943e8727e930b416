/*
 * Wraps one of two firmware composables as a Compose content lambda, holding the UI state, event
 * callback and changed-flags mask captured at construction. The constructor's argument order fixes
 * the target: (state, onEvent, mask) picks FirmwareState, and (onEvent, state, mask) picks
 * FirmwareContent. On invoke the composer is forwarded with the refreshed mask.
 */
package app.ui.firmware;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.fenlerex.presentation.InternalTestTagPrivorioFirmware;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware.PrivorioFirmwareUiState;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.firmware.VolkswagenPrivorioFirmwareKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FirmwareContentLambda implements Function2<Composer, Integer, Unit> {

    /**
     * Fixed by the constructor: 0 renders FirmwareContent, and 1 falls through to the default
     * branch, FirmwareState.
     */
    public final int type;
    public final PrivorioFirmwareUiState state;
    public final Function1 onEvent;
    public final int mask;

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        changed.intValue();
        InternalTestTagPrivorioFirmware testTag = VolkswagenPrivorioFirmwareKt.testTag;
        switch (type) {
            case 0:
                // The captured mask gets its low bit set and passes through updateChangedFlags
                // before reaching the callee, identically in both branches.
                VolkswagenPrivorioFirmwareKt.FirmwareContent(
                        RecomposeScopeImplKt.updateChangedFlags(mask | 1),
                        composer, state, onEvent);

                return Unit.INSTANCE;
            default:
                VolkswagenPrivorioFirmwareKt.FirmwareState(
                        RecomposeScopeImplKt.updateChangedFlags(mask | 1),
                        composer, state, onEvent);

                return Unit.INSTANCE;
        }
    }

    public FirmwareContentLambda(PrivorioFirmwareUiState state, Function1 onEvent, int mask) {
        this.type = 1;
        this.state = state;
        this.onEvent = onEvent;
        this.mask = mask;
    }

    public FirmwareContentLambda(Function1 onEvent, PrivorioFirmwareUiState state, int mask) {
        this.type = 0;
        this.onEvent = onEvent;
        this.state = state;
        this.mask = mask;
    }
}
