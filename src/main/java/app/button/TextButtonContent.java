/*
 * Composable content body that builds a text button. It remembers a slot lambda holding the alpha
 * state, color, leading and trailing icons, enabled flag, text and text style. It then passes that
 * slot as content to the shared button wrapper, together with the modifier, interaction source,
 * enabled flag and click handler. The wrapper receives the click handler and interaction source,
 * while the slot lambda receives the visual inputs. The skip decision is made from the changed
 * bits before any of this runs.
 */
package app.button;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.daldazo.ui.button.ButtonWrapperKt;
import com.daldazo.ui.button.icon.LeadingIcon;
import com.daldazo.ui.button.icon.TrailingIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextButtonContent implements Function2 {
    public final Modifier modifier;
    public final MutableInteractionSource interactionSource;
    public final boolean enabled;
    public final Function0 onClick;
    public final State alphaState;
    public final long color;
    public final LeadingIcon leadingIcon;
    public final TrailingIcon trailingIcon;
    public final String text;
    public final TextStyle textStyle;

    public TextButtonContent(Modifier modifier, MutableInteractionSource interactionSource, boolean enabled, Function0 onClick, State alphaState, long color, LeadingIcon leadingIcon, TrailingIcon trailingIcon, String text, TextStyle textStyle) {
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.alphaState = alphaState;
        this.color = color;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.text = text;
        this.textStyle = textStyle;
    }


    @Override
    public final Object invoke(Object obj, Object integerValue) {
        Composer composer = (Composer) obj;
        int changed = ((Number) integerValue).intValue();
        // Execution is requested when bit 0 is set or the low two bits differ from 2. Changed 2
        // gives false and lets the composer skip, while 3 or 0 give true.
        boolean condition = (changed & 1) != 0 || (changed & 3) != 2;
        if (composer.shouldExecute(condition, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1507938967, changed, -1, "com.daldazo.ui.button.TextButton.<anonymous> (TextButtons.kt:82)");
            }
            // Remembered under a fixed key, so recomposition keeps one slot instance whose block
            // is refreshed with a new ButtonSlotLambda built from the current values.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(
                    -163773765,
                    true,
                    new ButtonSlotLambda(
                            this.alphaState,
                            this.color,
                            this.leadingIcon,
                            this.trailingIcon,
                            this.enabled,
                            this.text,
                            this.textStyle
                    ),
                    composer,
                    54
            );
            ButtonWrapperKt.ButtonWrapper(
                    this.modifier,
                    this.interactionSource,
                    this.enabled,
                    this.onClick,
                    (Function2) content,
                    composer,
                    24624,
                    0
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, no slot lambda is built and the wrapper is not called.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

}
