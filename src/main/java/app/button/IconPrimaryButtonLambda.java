/*
 * Content of a round icon button: unless the Composer lets the group skip, invoke builds a
 * Material Button that is a square of size's Dp value, has a circle shape and 12 dp padding on
 * every side, and drops to 0.65 alpha while disabledState holds true. The click handler is wrapped
 * in a DelegatingAction kept in the composition's remembered slot. The inner content is a
 * remembered composable lambda built from IconButtonStyleContent. When skipping is allowed, the
 * whole group is skipped and nothing new is emitted.
 */
package app.button;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.unit.Dp;

import app.evvevia.DelegatingAction;

import com.daldazo.ui.button.IconButtonSize;
import com.daldazo.ui.button.icon.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class IconPrimaryButtonLambda implements Function2 {

    public final Modifier modifier;
    public final IconButtonSize size;
    public final Icon icon;
    public final Function0<Unit> onClick;
    public final long contentColor;
    public final long backgroundColor;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final boolean iconVisible;
    public final boolean iconActive;
    /**
     * Read during invoke, so a change to its value makes this block run again; true adds the alpha
     * modifier.
     */
    public final State<Boolean> disabledState;

    public IconPrimaryButtonLambda(
        State<Boolean> disabledState, long contentColor, long backgroundColor,
        Modifier modifier, IconButtonSize size, Function0<Unit> onClick, boolean enabled,
        MutableInteractionSource interactionSource, Icon icon, boolean iconVisible, boolean iconActive
    ) {
        this.disabledState = disabledState;
        this.contentColor = contentColor;
        this.backgroundColor = backgroundColor;
        this.modifier = modifier;
        this.size = size;
        this.onClick = onClick;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.icon = icon;
        this.iconVisible = iconVisible;
        this.iconActive = iconActive;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // The second argument is a boxed Int of changed bits, and bit 0 forces execution.
        int changed = ((Integer) o2).intValue();
        // (changed & 3) == 2 means no input changed, so the group may be skipped
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(790634783, changed, -1, "com.daldazo.ui.button.IconButtonPrimary.<anonymous> (IconPrimaryButtons.kt:139)");
            }
            // alphaModifier starts from Modifier.Companion, not from modifier, so it can be
            // appended to the button and handed to the content without repeating the caller's
            // modifier chain.
            Modifier alphaModifier = disabledState.getValue() ? AlphaKt.alpha(Modifier.Companion, 0.65f) : (Modifier) Modifier.Companion;
            ButtonDefaults defaults = ButtonDefaults.INSTANCE;
            int flags = (ButtonDefaults.$stable << 9) | 0;
            ButtonColors colors = defaults
                .textButtonColors_RGew2ao(contentColor, backgroundColor, backgroundColor, composer, flags, 0);
            // The same Dp value sets height and then width, after the caller's modifier, so the
            // button is square. For example, a size of 40 dp gives a 40 by 40 button, which the
            // circle shape makes round.
            Modifier iconButtonModifier = SizeKt.width_3ABfNKs(SizeKt.height_3ABfNKs(modifier, size.getValue_D9Ej5fM()), size.getValue_D9Ej5fM());
            Modifier buttonModifier = iconButtonModifier.then(alphaModifier);
            RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
            PaddingValues contentPadding = PaddingKt.PaddingValues_0680j_4(Dp.constructor_impl(12));
            // The wrapper is rebuilt only when onClick differs from the last composition or the
            // slot still holds Empty on the first run. Otherwise the cached instance is reused, so
            // Button gets the same Function0 for as long as onClick stays the same.
            boolean invalid = composer.changed(onClick);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new DelegatingAction(23, onClick);
                composer.updateRememberedValue(remembered);
            }
            // alphaModifier reaches the content through IconButtonStyleContent as well as through
            // the button's own modifier.
            ButtonKt.Button(
                (Function0) remembered, buttonModifier, enabled, interactionSource, null, shape, null, colors, contentPadding,
                (Function3) ComposableLambdaKt.rememberComposableLambda(-352428785, true,
                    new IconButtonStyleContent(alphaModifier, icon, iconVisible, backgroundColor, iconActive, 0), composer,
                    54), composer, 905997312, 64
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Taken when no input changed and bit 0 is clear, so the previous output is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
