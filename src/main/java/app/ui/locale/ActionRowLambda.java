/*
 * Holds the arguments of one action row or two-line item so the Compose runtime can call that
 * composable again when its scope restarts. invoke receives a Composer and an Integer, switches on
 * kind to pick one of five composables, and forwards the stored text, modifier, content and
 * defaults unchanged. Only the changed mask is altered: its lowest bit is set and the result is
 * run through updateChangedFlags.
 */
package app.ui.locale;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import veltenor.charging.evrovex.common.presentation.ActionComposablesKt;

import com.daldazo.vehiclehealth.screensection.VehicleHealthTwoLineItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionRowLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final Function2 content;
    public final int changed;
    public final int defaults;
    // Selects which composable invoke() restarts.
    public final int kind;

    /**
     * Values 1, 2 and 3 select the email, clipboard and website actions, and any value other than
     * 0 to 3 reaches the dialler action.
     */
    public ActionRowLambda(String text, Modifier modifier, Function2 content, int changed, int defaults, int kind) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // Wrong argument types throw ClassCastException. The Integer is unboxed only as a
                // check, so null throws NullPointerException, and its value is otherwise ignored.
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // For example, a stored 6 becomes 7, and a stored 7 stays 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kind 0 passes modifier before text, the reverse of the action branches below.
                VehicleHealthTwoLineItemKt.VehicleHealthTwoLineItem(this.modifier, this.text, this.content, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ActionComposablesKt.EmailAction(this.text, this.modifier, this.content, composer2, updateChangedFlags2, this.defaults);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ActionComposablesKt.ClipboardAction(this.text, this.modifier, this.content, composer3, updateChangedFlags3, this.defaults);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) p1;
                ((Integer) p2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ActionComposablesKt.WebsiteAction(this.text, this.modifier, this.content, composer4, updateChangedFlags4, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) p1;
                ((Integer) p2).intValue();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ActionComposablesKt.DiallerAction(this.text, this.modifier, this.content, composer5, updateChangedFlags5, this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind at 0 and takes modifier before text, matching VehicleHealthTwoLineItem, so this
     * form always restarts that composable.
     */
    public ActionRowLambda(Modifier modifier, String text, Function2 content, int changed, int defaults) {
        this.kind = 0;
        this.modifier = modifier;
        this.text = text;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}
