/*
 * Restarts the progress-indicator-with-text composable using twelve values captured at
 * construction, so Compose can rerun that call with a new Composer. Nothing is computed here
 * except the changed flags: invoke forwards the stored fields in the callee's parameter order and
 * returns Unit.
 */
package app.progressindicator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.daldazo.lorvenia.resources.composables.progress.ProgressIndicatorType;
import com.daldazo.lorvenia.resources.composables.progress.VwdProgressIndicatorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorWithTextComposable implements Function2 {
    public final Modifier modifier;
    public final float size;
    public final float strokeWidth;
    public final String text;
    public final boolean inverse;
    public final TextStyle textStyle;
    public final long primaryColor;
    public final long secondaryColor;
    public final ProgressIndicatorType type;
    public final float spacing;
    public final int changed;
    public final int defaultFlags;

    /**
     * Size and stroke width come second and third here, right after the modifier, unlike the
     * text-indicator constructor of IndicatorTextComposable. Because of this, arguments must be
     * matched by position with care.
     */
    public ProgressIndicatorWithTextComposable(Modifier modifier, float size, float strokeWidth, String text,
            boolean inverse, TextStyle textStyle, long primaryColor, long secondaryColor, ProgressIndicatorType type,
            float spacing, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.size = size;
        this.strokeWidth = strokeWidth;
        this.text = text;
        this.inverse = inverse;
        this.textStyle = textStyle;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.type = type;
        this.spacing = spacing;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 of the stored changed flags is set and then updated by the runtime. changedArg is
        // ignored, and defaultFlags is forwarded as is.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        VwdProgressIndicatorsKt.VwdProgressIndicatorWithText_XtmM5do(this.modifier, this.size, this.strokeWidth,
                this.text, this.inverse, this.textStyle, this.primaryColor, this.secondaryColor, this.type,
                this.spacing, composer, updatedChanged, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
