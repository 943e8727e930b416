/*
 * Holds the images, strings and changed flags of an earlier call. When invoked with a Composer, it
 * calls one of two warning composables again with those values, and the constructor used decides
 * which one.
 */
package entryscreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.cariad.cat.carkeykitui.api.localization.EntryImages;
import technology.cariad.cat.carkeykitui.api.localization.EntryStrings;
import technology.veltenor.cat.carkeykitui.vw.screenprovider.EntryScreenKt;

public final class EntryScreenRecomposeLambda implements Function2 {
    // 0 recomposes the service unavailable warning, anything else the disabled key warning
    public final int variant;
    public final EntryImages images;
    public final EntryStrings strings;
    public final int changedFlags;

    /**
     * The two constructors differ only in whether images or strings comes first. That order alone
     * sets variant, so swapping the arguments changes which warning is drawn.
     */
    public EntryScreenRecomposeLambda(EntryImages images, EntryStrings strings, int changedFlags) {
        this.variant = 0;
        this.images = images;
        this.strings = strings;
        this.changedFlags = changedFlags;
    }

    public EntryScreenRecomposeLambda(EntryStrings strings, EntryImages images, int changedFlags) {
        this.variant = 1;
        this.strings = strings;
        this.images = images;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int variant = this.variant;
        Composer composer = (Composer) arg0;
        switch (variant) {
            case 0:
                // OR-ing 1 into the stored flags sets the force bit, so updateChangedFlags yields
                // flags that make the warning run its body instead of skipping.
                EntryScreenKt.serviceUnavailableWarning(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer,
                        this.images, this.strings);
                return Unit.INSTANCE;
            default:
                EntryScreenKt.evreZaDisabledWarning(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer,
                        this.images, this.strings);
                return Unit.INSTANCE;
        }
    }
}
