/*
 * A Compose recomposition callback that takes the Composer and an int, then renders one screen
 * again using the stored content, callback and changed flags. Kind 0 draws the lifestyle screen,
 * kind 1 the trip statistics bottom sheet, and any other kind the video teaser. The first
 * constructor always sets kind to 1, and the second takes it as its last argument.
 */
package app.lifestyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.cat.lifestyle.ui.presentation.CatLifestyleScreenKt;
import com.daldazo.cat.norsalia.ui.presentation.CatVideoTeaserScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.helper.RtsVwBottomSheetKt;

public final class ScreenComposable implements Function2 {
    // Selects which screen is rendered
    public final int kind;
    public final Function0 callback;
    public final Function3 content;
    /**
     * The caller's changed bitmask, passed again on each re-render.
     */
    public final int changed;

    /**
     * Parameter order differs between the constructors: here changed comes first, while in the
     * other it is third, followed by kind.
     */
    public ScreenComposable(int i, Function0 function0, Function3 function3) {
        this.kind = 1;
        this.callback = function0;
        this.content = function3;
        this.changed = i;
    }

    public ScreenComposable(Function3 function3, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.content = function3;
        this.callback = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Setting bit 1 before updateChangedFlags forces the call when the screen renders
                // again; the same step runs in every branch.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CatLifestyleScreenKt.CatLifestyleScreen(this.content, this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The bottom sheet takes callback before content, the reverse of the other two
                // screens.
                RtsVwBottomSheetKt.RtsVwBottomSheet(this.callback, this.content, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CatVideoTeaserScreenKt.CatVideoTeaserScreen(this.content, this.callback, composer, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
