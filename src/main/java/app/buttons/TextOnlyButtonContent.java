/*
 * Builds the body of a theme-styled Material text button that shows only a label. It follows the
 * same steps as the icon text button in this package but uses the theme's accent color for the
 * content color. Its content is a ButtonContentLambda with variant 1 that receives the content and
 * label modifiers, the label and selected, and it passes no content padding. Nothing runs when the
 * changed bits let the composer skip.
 */
package app.buttons;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.VwdSemColors;
import com.daldazo.lorvenia.resources.theme.SemColorsHelperKt;
import com.daldazo.lorvenia.resources.theme.VwdTheme;

import app.compose2.ButtonContentLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextOnlyButtonContent implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean selected;
    public final MutableInteractionSource interactionSource;
    public final Modifier contentModifier;
    public final Modifier labelModifier;
    public final String label;

    public TextOnlyButtonContent(boolean enabled, Function0 onClick, Modifier modifier, boolean selected, MutableInteractionSource interactionSource, Modifier contentModifier, Modifier labelModifier, String label) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.contentModifier = contentModifier;
        this.labelModifier = labelModifier;
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();

        // Same skip test as the icon text button: when the low two bits equal 2 and the force bit
        // is clear, the composer may reuse its prior result.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1579104558, changed, -1, "com.daldazo.lorvenia.resources.composables.buttons.VwdTextOnlyButton.<anonymous> (TextButtons.kt:77)");
            }

            VwdTheme theme = VwdTheme.INSTANCE;
            // The corner radius is read from the theme's dimensions on each run, so the shape
            // follows the current theme.
            RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(theme.getDimensions(composer, 6).getButtonActionRadius_D9Ej5fM());

            ButtonDefaults defaults = ButtonDefaults.INSTANCE;
            VwdSemColors semColors = theme.getSemColors(composer, 6);
            // Both the accent and the disabled color take enabled, so this field only affects the
            // label's colors.
            long accentColor = SemColorsHelperKt.accent(semColors, this.enabled);
            // The theme's semantic colors are read a second time here through the same composer
            // and flag value.
            long disabledColorRes = SemColorsHelperKt.disabled(theme.getSemColors(composer, 6), this.enabled);
            int combinedFlags = ButtonDefaults.$stable << 9;
            ButtonColors colors = defaults.textButtonColors_RGew2ao(
                    0L,
                    accentColor,
                    disabledColorRes,
                    composer,
                    combinedFlags,
                    1
            );

            // Variant 1 is the selector passed to the content lambda, together with the content
            // and label modifiers, the label and selected.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(
                    -1939123953,
                    true,
                    new ButtonContentLambda(
                        1,
                        this.contentModifier, this.labelModifier,
                        this.label, this.selected
                    ),
                    composer,
                    54
            );

            // Here too selected fills TextButton's enabled slot, and contentPadding is null,
            // unlike the icon text button, which passes its stored padding.
            ButtonKt.TextButton(
                this.onClick,
                this.modifier,
                this.selected,
                this.interactionSource,
                null,
                roundedCornerShape,
                null,
                colors,
                null,
                (Function3) content,
                composer,
                805309440,
                336
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previously emitted button as it was.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
