package app.button;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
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
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

import app.evvevia.DelegatingAction;

import com.daldazo.ui.button.IconButtonSize;
import com.daldazo.ui.button.icon.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Content for the secondary icon button. It draws a circular OutlinedButton with a border of
 * borderWidth in borderColor, sized square from IconButtonSize.
 */
public final class IconSecondaryButtonLambda implements Function2 {

    public final Modifier modifier;
    public final IconButtonSize size;
    public final Icon icon;
    public final Function0<Unit> onClick;
    public final long contentColor;
    public final long borderColor;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final boolean iconVisible;
    public final boolean iconActive;
    public final float borderWidth;
    public final State<Boolean> disabledState;

    public IconSecondaryButtonLambda(
        State<Boolean> disabledState, float borderWidth, long borderColor, long contentColor,
        Modifier modifier, IconButtonSize size, Function0<Unit> onClick, boolean enabled,
        MutableInteractionSource interactionSource, Icon icon, boolean iconVisible, boolean iconActive
    ) {
        this.disabledState = disabledState;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        this.contentColor = contentColor;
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
        int changed = ((Integer) o2).intValue();
        // (changed & 3) == 2 means no input changed, so the group may be skipped
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1291414663, changed, -1, "com.daldazo.ui.button.IconButtonSecondary.<anonymous> (IconSecondaryButtons.kt:137)");
            }
            // When disabledState is true, the button and its icon content fade to 65% opacity. The
            // same modifier goes to the content lambda so both fade together.
            Modifier alphaModifier = disabledState.getValue() ? AlphaKt.alpha(Modifier.Companion, 0.65f) : (Modifier) Modifier.Companion;
            // The border stroke is rebuilt on every composition from the current width and color.
            BorderStroke border = BorderStrokeKt.BorderStroke_cXLIe8U(borderWidth, borderColor);
            ButtonDefaults defaults = ButtonDefaults.INSTANCE;
            int flags = (ButtonDefaults.$stable << 9) | 6;
            // The fill is transparent, so only the border and the content color show.
            long transparent_0d7_KjU = Color.Companion.getTransparent_0d7_KjU();
            // contentColor fills both of the color arguments that follow the transparent fill.
            ButtonColors colors = defaults
                .outlinedButtonColors_RGew2ao(transparent_0d7_KjU, contentColor, contentColor, composer, flags, 0);
            // Height and width both take size, so the button is always square before the circle
            // shape is applied.
            Modifier iconButtonModifier = SizeKt.width_3ABfNKs(SizeKt.height_3ABfNKs(modifier, size.getValue_D9Ej5fM()), size.getValue_D9Ej5fM());
            Modifier buttonModifier = iconButtonModifier.then(alphaModifier);
            RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
            PaddingValues contentPadding = PaddingKt.PaddingValues_0680j_4(Dp.constructor_impl(12));
            // The click wrapper is rebuilt only on first composition or when onClick changes.
            // Otherwise the remembered instance is passed again.
            boolean invalid = composer.changed(onClick);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new DelegatingAction(24, onClick);
                composer.updateRememberedValue(remembered);
            }
            // The content lambda gets contentColor here, where the primary variant passes
            // backgroundColor in the same position.
            ButtonKt.OutlinedButton(
                (Function0) remembered, buttonModifier, enabled, interactionSource, null, shape, border, colors, contentPadding,
                (Function3) ComposableLambdaKt.rememberComposableLambda(-761853369, true,
                    new IconButtonStyleContent(alphaModifier, icon, iconVisible, contentColor, iconActive, 1), composer, 54),
                composer, 905997312, 0
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // No input changed and skipping is allowed, so the earlier output stays.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
