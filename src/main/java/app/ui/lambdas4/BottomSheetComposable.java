/*
 * Adapts two composable calls that share the same four arguments to the Function2 shape Compose
 * uses for restart lambdas, which takes a Composer and a boxed changed mask. The constructor you
 * call decides the target. The (boolean, String, action, action, int) overload fixes selector 0,
 * which redraws the loyalty-program bottom sheet. The (String, action, action, boolean, int)
 * overload fixes selector 1, which redraws the overview top bar. Each call forwards the stored
 * arguments unchanged and returns Unit.
 */
package app.ui.lambdas4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.VolkswagenCpoiDetailsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.lifestyleui.system.ElliOverviewScreenKt;

public final class BottomSheetComposable implements Function2 {
    // Selects which composable is recomposed
    public final int selector;
    public final String text;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final boolean visible;
    /**
     * This changed mask is captured at creation, and invoke reuses it instead of the mask Compose
     * passes in.
     */
    public final int changed;

    public BottomSheetComposable(boolean visible, String text, Function0 firstAction, Function0 secondAction, int changed) {
        this.selector = 0;
        this.visible = visible;
        this.text = text;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int selector = this.selector;
        int changed = this.changed;
        switch (selector) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                List items = VolkswagenCpoiDetailsKt.items;
                // ORing in bit 0 marks the call as forced, so Compose re-executes the restarted
                // composable instead of skipping it.
                VolkswagenCpoiDetailsKt.DrawLoyaltyProgramBottomSheet(this.visible, this.text, this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            // Any selector other than 0 lands here, which with these constructors means only the
            // value 1 set by the second one.
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                ElliOverviewScreenKt.ElliOverviewTopBar(this.visible, this.text, this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The field types match the first constructor but come in a different parameter order, which
     * is what lets Java pick the overload and so the selector.
     */
    public BottomSheetComposable(String text, Function0 firstAction, Function0 secondAction, boolean visible, int changed) {
        this.selector = 1;
        this.text = text;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.visible = visible;
        this.changed = changed;
    }
}
