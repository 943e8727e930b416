/*
 * Holds a text, a checked flag, a result callback and changed-flags as a Compose content function
 * taking a Composer and an Integer. Each call dispatches on mode to one of four composables and
 * passes the captured values plus the updated flags. Because Compose recomposes by calling invoke
 * again, every field is final and the same arguments reach the composable on each pass.
 */
package app.composeui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.zendavo.presentation.add.AddZendaVoScreenKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.add.VolkswagenAddZendaVoUiKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenPrivoRioDetailKt;

import com.daldazo.lib.trees.ui.composable.LogLevelCheckboxItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda implements Function2 {
    public final boolean checked;
    public final int flags;
    public final int mode;
    public final Function1 onResult;
    public final String text;

    /**
     * Always mode 0, for AddZendaVoScreen, whose arguments come as onResult, checked, text.
     */
    public ComposeScreenLambda(Function1 function1, boolean z, String str, int i) {
        this.mode = 0;
        this.onResult = function1;
        this.checked = z;
        this.text = str;
        this.flags = i;
    }

    /**
     * Mode comes from the last argument: 1 selects ZendaVoIdTextField, 2 drawSessionId and any
     * other value, including 0, LogLevelCheckBox.
     */
    public ComposeScreenLambda(String str, boolean z, Function1 function1, int i, int i2) {
        this.mode = i2;
        this.text = str;
        this.checked = z;
        this.onResult = function1;
        this.flags = i;
    }

    // Recomposes the composable selected by mode with the captured arguments.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (this.mode) {
            case 0:
                // The Integer argument is not otherwise used; unboxing it here, or calling
                // getClass in the other branches, throws NullPointerException on null.
                num.intValue();
                // Setting bit 0 with flags | 1 before updateChangedFlags is done the same way in
                // all four branches; with flags 4 the value passed in is updateChangedFlags(5).
                AddZendaVoScreenKt.AddZendaVoScreen(this.onResult, this.checked, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                num.getClass();
                int i = VolkswagenAddZendaVoUiKt.initialIndex;
                // Unlike mode 0, modes 1 to 3 take text first and the callback third, matching the
                // order of the second constructor.
                VolkswagenAddZendaVoUiKt.ZendaVoIdTextField(this.text, this.checked, this.onResult, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                num.getClass();
                int i2 = VolkswagenPrivoRioDetailKt.detailStable;
                VolkswagenPrivoRioDetailKt.drawSessionId(this.text, this.checked, this.onResult, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                num.intValue();
                LogLevelCheckboxItemKt.LogLevelCheckBox(this.text, this.checked, this.onResult, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
