/*
 * Wraps one of two toggle composables as a Compose content lambda over a shared MutableState and
 * event callback. The constructor's type picks the target: 0 calls AutomaticUpdateToggle, and any
 * other value calls RangeEggToggleItem. Both receive the state, callback and composer, plus the
 * captured mask with its low bit set and passed through updateChangedFlags.
 */
package app.ui.firmware;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.fenlerex.presentation.InternalTestTagPrivorioFirmware;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.firmware.VolkswagenPrivorioFirmwareKt;

import com.daldazo.ui.map.viewtype.MapViewTypeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FirmwareStateLambda implements Function2<Composer, Integer, Unit> {
    public final MutableState state;
    public final Function1 onEvent;
    public final int mask;
    /**
     * Chosen by the caller. Unlike the selector in FirmwareContentLambda, it is not limited to 0
     * and 1, because every non-zero value takes the default branch.
     */
    public final int type;

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        changed.intValue();
        switch (type) {
            case 0:
                InternalTestTagPrivorioFirmware testTag = VolkswagenPrivorioFirmwareKt.testTag;
                VolkswagenPrivorioFirmwareKt.AutomaticUpdateToggle(
                        state, onEvent,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(mask | 1));

                return Unit.INSTANCE;
            default:
                MapViewTypeScreenKt.RangeEggToggleItem(
                        state, onEvent, composer,
                        RecomposeScopeImplKt.updateChangedFlags(mask | 1));

                return Unit.INSTANCE;
        }
    }

    public FirmwareStateLambda(MutableState state, Function1 onEvent, int mask, int type) {
        this.type = type;
        this.state = state;
        this.onEvent = onEvent;
        this.mask = mask;
    }
}
