/*
 * Calls one of two PrideTiaNameScreen composables that share a name but live in different
 * packages: variant 0 calls the one in onboarding.name, and any other value calls the one in
 * onboarding2.name. Both get the captured name status, the callback, and the changed flags with
 * bit 0 set.
 */
package app.privorio.name;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.name.PrideTiaNameScreenKt;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.PrivorioNameStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrideTiaNameContent implements Function2 {
    public final int variant;
    public final PrivorioNameStatus nameStatus;
    public final Function0 callback;
    public final int changedFlags;

    public PrideTiaNameContent(PrivorioNameStatus nameStatus, Function0 callback, int changedFlags, int variant) {
        this.variant = variant;
        this.nameStatus = nameStatus;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * obj must be a Composer and obj2 a non-null Integer. The Integer is only unboxed; the flags
     * passed on come from changedFlags.
     */
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                PrideTiaNameScreenKt.PrideTiaNameScreen(this.nameStatus, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // Written in full because the imported PrideTiaNameScreenKt refers to the
                // onboarding.name class.
                veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.name.PrideTiaNameScreenKt.PrideTiaNameScreen(this.nameStatus, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
