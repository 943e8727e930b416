/*
 * Captures a modifier, a text, a click callback and Compose's changed and defaults masks, then
 * replays one of four composables with them when invoked with a Composer. The variant fixed at
 * construction picks the target: 0 and 1 call the VwdAlertDialogTextButton functions of two
 * different classes, 2 calls LifestyleCard, and any other value calls ListItem. Every branch
 * forwards the same arguments in the same order, so only the target changes.
 */
package app.compose.content2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.design.preview.system.common.MenuListScreenKt;
import com.daldazo.lorvenia.resources.composables.dialogs.VwdAlertDialogsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import technology.cariad.cat.design.system.VwdAlertDialogKt;
import technology.cariad.cat.lifestyleui.system.LifestyleCardKt;

public final class ComponentInvoker implements Function2 {
    public final int defaults;
    public final String text;
    // Selects which composable is rendered
    public final int variant;
    public final int changed;
    public final Modifier modifier;
    public final Function0 onClick;

    /**
     * Takes the modifier before the text, while the other constructor takes the text first; the
     * last int is the selector.
     */
    public ComponentInvoker(Modifier modifier, String str, Function0 function0, int i, int i2, int i3) {
        this.variant = i3;
        this.modifier = modifier;
        this.text = str;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixes the selector at 3, which no case matches, so objects built here always reach the
     * default branch and render ListItem.
     */
    public ComponentInvoker(String str, Modifier modifier, Function0 function0, int i, int i2) {
        this.variant = 3;
        this.text = str;
        this.modifier = modifier;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting the lowest bit marks the restarted call as forced. With a stored mask of
                // 4, for example, updateChangedFlags receives 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VwdAlertDialogKt.VwdAlertDialogTextButton(this.modifier, this.text, this.onClick, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            // Calls a function with the same name as case 0 but from VwdAlertDialogsKt rather than
            // VwdAlertDialogKt, so cases 0 and 1 must not be merged.
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VwdAlertDialogsKt.VwdAlertDialogTextButton(this.modifier, this.text, this.onClick, composer2, updateChangedFlags2, this.defaults);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LifestyleCardKt.LifestyleCard(this.modifier, this.text, this.onClick, composer3, updateChangedFlags3, this.defaults);
                return Unit.INSTANCE;
            // Reached by selector 3 from the second constructor, and also by any value outside 0
            // to 2, negative ones included.
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MenuListScreenKt.ListItem(this.modifier, this.text, this.onClick, composer4, updateChangedFlags4, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
