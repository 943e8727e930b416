/*
 * Restart block shared by two composables. The constructor used fixes variant, 0 for LeftAction
 * and 1 for Radio, and invoke replays the matching call with the captured values and the given
 * Composer. onClick is stored as a plain Function and cast back in invoke to Function0 or
 * Function1 according to variant. For that reason the constructor chosen must match the callback's
 * arity.
 */
package app.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.button.ProcessButtonKt;
import com.daldazo.ui.selection.RadioKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProcessRadioUpdater implements Function2 {

    public final int variant;
    public final Modifier modifier;
    public final String label;
    public final boolean enabled;
    public final int changedFlags;
    public final boolean selected;
    public final boolean loading;
    /**
     * Holds a Function0 from the first constructor or a Function1 over Boolean from the second,
     * and variant is the only record of which one it is.
     */
    public final Function onClick;
    public final int changedFlags1;

    public ProcessRadioUpdater(Modifier modifier, String label, boolean enabled, int changedFlags, boolean loading, boolean selected, Function0<Unit> onClick, int changedFlags1) {
        this.variant = 0;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.loading = loading;
        this.selected = selected;
        this.onClick = onClick;
        this.changedFlags1 = changedFlags1;
    }

    public ProcessRadioUpdater(boolean enabled, String label, Modifier modifier, boolean loading, boolean selected, Function1<? super Boolean, Unit> onClick, int changedFlags, int changedFlags1) {
        this.variant = 1;
        this.enabled = enabled;
        this.label = label;
        this.modifier = modifier;
        this.loading = loading;
        this.selected = selected;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // variant 0 restarts the left action, variant 1 the radio
        switch(this.variant){
            case 0:
                Function0 function0 = (Function0) this.onClick;
                // Here changedFlags is an ordinary fourth argument of LeftAction. changedFlags1,
                // with bit 0 added, supplies the forced changed flags.
                ProcessButtonKt.LeftAction(this.modifier, this.label, this.enabled, this.changedFlags, this.loading, this.selected, function0, (Composer) o,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1 | 1));
                return Unit.INSTANCE;
            // Both constructors set variant to 0 or 1 only, so default is reached only through
            // case 1.
            case 1:
            default:
                Function1 function1 = (Function1) this.onClick;
                float f = RadioKt.RadioSize;
                // For Radio the roles swap: changedFlags carries the forced flags, and
                // changedFlags1 is passed unchanged as the last argument.
                RadioKt.Radio(this.enabled, this.label, this.modifier, this.loading, this.selected, function1, (Composer) o,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags1);
                return Unit.INSTANCE;
        }
    }
}
