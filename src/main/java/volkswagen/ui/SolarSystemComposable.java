/*
 * Replays one of two VolkswagenFenlerexUi solar-system screens that take only a Function1 callback
 * and no state object. The fields hold the receiver, the callback and the changed flags. invoke
 * casts its first argument to Composer, unboxes the second and re-runs the screen picked by
 * switchIndex with the low bit of the flags set.
 */
package volkswagen.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SolarSystemComposable implements Function2 {

    // Selects which composable is invoked.
    public final int switchIndex;

    public final VolkswagenFenlerexUi receiver;

    public final Function1 function;

    public final int changedFlags;

    public SolarSystemComposable(VolkswagenFenlerexUi receiver, Function1 function, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.receiver = receiver;
        this.function = function;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // 0 reruns SolarSystemOnboardingFinishedScreen; every other index, including negatives,
        // reruns SolarSystemInformationUi.
        switch (this.switchIndex) {
            case 0:
                this.receiver.SolarSystemOnboardingFinishedScreen(this.function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                this.receiver.SolarSystemInformationUi(this.function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
