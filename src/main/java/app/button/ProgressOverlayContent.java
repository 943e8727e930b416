/*
 * Composable content body that shows either a progress spinner or caller-supplied content inside a
 * button. When showSpinner is set, it draws the spinner with the stored size and two flags.
 * Otherwise it builds an alpha modifier from the current boolean in alphaState and hands that
 * modifier to the content lambda. The two branches sit in distinct replace groups, so switching
 * between them replaces slots instead of reusing them.
 */
package app.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.progress.ProgressSize;
import com.daldazo.ui.progress.ProgressSpinnerKt;
import com.daldazo.ui.utils.ModifierUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProgressOverlayContent implements Function2 {
    public final boolean showSpinner;
    public final ProgressSize spinnerSize;
    public final boolean centered;
    public final boolean animated;
    public final Function3 content;
    public final State alphaState;

    public ProgressOverlayContent(boolean showSpinner, ProgressSize spinnerSize, boolean centered, boolean animated, Function3 content, State alphaState) {
        this.showSpinner = showSpinner;
        this.spinnerSize = spinnerSize;
        this.centered = centered;
        this.animated = animated;
        this.content = content;
        this.alphaState = alphaState;
    }

    @Override
    public final Object invoke(Object obj, Object integerObj) {
        Composer composer = (Composer) obj;
        int changed = ((Number) integerObj).intValue();
        // The first argument is true unless the low two bits equal 2. For example, changed 6 gives
        // 2 and lets the composer skip to the group end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1290564877, changed, -1, "com.daldazo.ui.button.OutlinedButton.<anonymous>.<anonymous> (SecondaryButtons.kt:301)");
            }
            if (this.showSpinner) {
                composer.startReplaceGroup(-1328948022);
                // Passes null for the two leading arguments, with 0 and 3 after the composer.
                ProgressSpinnerKt.ProgressSpinner(null, null, this.spinnerSize, this.centered, this.animated, composer, 0, 3);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1328744569);
                // alphaState is read during composition, so a change to its value recomposes this
                // body.
                Modifier modifier = ModifierUtilsKt.alphaModifier(Modifier.Companion_2, ((Boolean) this.alphaState.getValue()).booleanValue());
                Integer i = 0;
                this.content.invoke(modifier, composer, i);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


}
