/*
 * Builds the body of a theme-styled Material text button. When the composer decides to run, it
 * derives a rounded shape from the theme's button radius and builds text-button colors from the
 * given content color and the theme's disabled color. It then remembers a content lambda that lays
 * out icon and text and hands all of this to Material's TextButton. The fields come from the
 * constructor and are only read during invoke; when the changed bits allow it, the whole group is
 * skipped.
 */
package app.buttons;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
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
import androidx.compose.ui.graphics.painter.Painter;

import com.daldazo.lorvenia.resources.composables.buttons.IconPosition;
import com.daldazo.lorvenia.resources.theme.SemColorsHelperKt;
import com.daldazo.lorvenia.resources.theme.VwdTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextButtonContent implements Function2 {
    public final long contentColor;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean selected;
    public final MutableInteractionSource interactionSource;
    public final PaddingValues padding;
    public final IconPosition iconPosition;
    public final Painter icon;
    public final Modifier iconModifier;
    public final Modifier labelModifier;
    public final String text;

    public TextButtonContent(long contentColor, boolean enabled, Function0 onClick, Modifier modifier, boolean selected, MutableInteractionSource interactionSource, PaddingValues padding, IconPosition iconPosition, Painter icon, Modifier iconModifier, Modifier labelModifier, String text) {
        this.contentColor = contentColor;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.padding = padding;
        this.iconPosition = iconPosition;
        this.icon = icon;
        this.iconModifier = iconModifier;
        this.labelModifier = labelModifier;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Changed bits supplied by Compose; only the low two bits are read here.
        int changed = ((Integer) obj2).intValue();

        // Runs the body unless the low two bits equal 2 and the composer allows skipping. Example:
        // changed 2 gives a false first argument and a force bit of 0, so the composer may skip;
        // changed 3 gives true and runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The start here and the end below both run only while a trace is in progress, so they
            // stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1159547953, changed, -1, "com.daldazo.lorvenia.resources.composables.buttons.VwdTextButton.<anonymous> (TextButtons.kt:153)");
            }

            VwdTheme theme = VwdTheme.INSTANCE;
            RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(theme.getDimensions(composer, 6).getButtonActionRadius_D9Ej5fM());

            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            // The disabled color depends on enabled; the content color is used as given.
            long disabledColorRes = SemColorsHelperKt.disabled(theme.getSemColors(composer, 6), this.enabled);
            int combinedFlags = ButtonDefaults.$stable << 9;
            ButtonColors colors = buttonDefaults.textButtonColors_RGew2ao(
                    0L,
                    this.contentColor,
                    disabledColorRes,
                    composer,
                    combinedFlags,
                    1
            );

            // Remembering under a fixed key keeps one ComposableLambda instance across
            // recompositions, with this pass's captured icon position, icon, modifiers, selected
            // flag and text as its block.
            ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(
                    934656946,
                    true,
                    new TextButtonIconLambda(
                        this.iconPosition, this.icon,
                        this.iconModifier, this.selected,
                        this.labelModifier, this.text
                    ),
                    composer,
                    54
            );

            // The selected field fills TextButton's enabled slot, so it decides clickability,
            // while the enabled field only picks the disabled color above; elevation and border
            // are null and the stored padding is passed through.
            ButtonKt.TextButton(
                    this.onClick,
                    this.modifier,
                    this.selected,
                    this.interactionSource,
                    null,
                    roundedCornerShape,
                    null,
                    colors,
                    this.padding,
                    (Function3) lambda,
                    composer,
                    805309440,
                    80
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
