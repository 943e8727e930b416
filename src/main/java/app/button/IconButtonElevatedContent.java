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
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import app.evvevia.DelegatingAction;

import com.daldazo.ui.button.IconButtonSize;
import com.daldazo.ui.button.icon.Icon;
import com.daldazo.ui.card.CardShadowKt;
import com.daldazo.ui.utils.ModifierUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Body of an elevated circular icon button. It sizes a square from size, adds shadow and alpha,
 * and wraps the icon in a Material Button.
 */
public final class IconButtonElevatedContent implements Function2 {
    public final long containerColor;
    public final long contentColor;
    public final Modifier modifier;
    public final IconButtonSize size;
    public final State alphaState;
    public final Function0 onClick;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final Icon icon;
    public final boolean highlighted;

    public IconButtonElevatedContent(
            long containerColor,
            long contentColor,
            Modifier modifier,
            IconButtonSize size,
            State alphaState,
            Function0 onClick,
            boolean enabled,
            MutableInteractionSource interactionSource,
            Icon icon,
            boolean highlighted
    ) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.modifier = modifier;
        this.size = size;
        this.alphaState = alphaState;
        this.onClick = onClick;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.icon = icon;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        int changed = ((Number) obj2).intValue();
        // The body is skipped only when the low two bits are exactly 2. A set bit 0 always forces
        // execution.
        boolean shouldRun = (changed & 1) != 0 || (changed & 3) != 2;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1432451,
                        changed,
                        -1,
                        "com.daldazo.ui.button.IconButtonElevated.<anonymous> (IconElevatedButtons.kt:113)"
                );
            }

            // Disabled content keeps contentColor, so a disabled look comes only from the alpha
            // modifier, not from color.
            ButtonColors buttonColors = ButtonDefaults.INSTANCE
                    .textButtonColors_RGew2ao(
                            this.containerColor,
                            this.contentColor,
                            this.contentColor,
                            composer,
                            ButtonDefaults.$stable << 9,
                            0
                    );

            // Shadow is added to the caller's modifier first, ahead of size and alpha in the
            // chain.
            Modifier shadowModifier = CardShadowKt.addComponentShadow(this.modifier);
            IconButtonSize btnSize = this.size;
            // Height and width both use the size value, keeping the button square so the circle
            // shape draws a true circle.
            Modifier baseModifier = SizeKt.height_3ABfNKs(shadowModifier, btnSize.getValue_D9Ej5fM());
            Modifier sizedModifier = SizeKt.width_3ABfNKs(baseModifier, btnSize.getValue_D9Ej5fM());
            Modifier finalModifier = ModifierUtilsKt.alphaModifier(sizedModifier, (Boolean) this.alphaState.getValue());

            RoundedCornerShape circleShape = RoundedCornerShapeKt.getCircleShape();
            // Gives 12 dp padding on every side between the button edge and the icon.
            PaddingValues paddingValues = PaddingKt.PaddingValues_0680j_4(Dp.constructor_impl(12));

            Function0 clickAction;
            // The click wrapper is rebuilt only when onClick changes or nothing is stored yet.
            // Otherwise Button gets the same instance on each recomposition.
            boolean clicked = composer.changed(this.onClick);
            Object rememberedValue = composer.rememberedValue();
            if (clicked || rememberedValue == Composer.Companion_2.getEmpty()) {
                clickAction = new DelegatingAction(22, this.onClick);
                composer.updateRememberedValue(clickAction);
            } else {
                clickAction = (Function0) rememberedValue;
            }

            // The content lambda is remembered under a fixed key. It captures alphaState, icon,
            // contentColor and highlighted, so changes to these reach the slot.
            ComposableLambda contentLambda = ComposableLambdaKt.rememberComposableLambda(
                    -1635005581,
                    true,
                    new DefinitionLambda(this.alphaState, this.icon, this.contentColor, this.highlighted),
                    composer,
                    54
            );

            // The Button receives the remembered click wrapper, not onClick directly.
            ButtonKt.Button(
                    clickAction,
                    finalModifier,
                    this.enabled,
                    this.interactionSource,
                    null,
                    circleShape,
                    null,
                    buttonColors,
                    paddingValues,
                    (Function3) contentLambda,
                    composer,
                    905997312,
                    64
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }


}
