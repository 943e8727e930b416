/*
 * Restarts the text heading composable during recomposition. It passes the modifier, text, color,
 * two int arguments, style and defaults mask captured at construction, plus flags derived from the
 * captured changed mask.
 */
package app.compose.screens6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.alvebex.system.TextHeadingKt;

// Recomposition wrapper that calls TextHeading_VJq4BpU with the captured arguments.
public final class TextHeadingContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    /**
     * Color kept as a packed long and passed through to the heading unchanged.
     */
    public final long textColor;
    public final int extraA;
    public final int extraB;
    public final TextStyle textStyle;
    public final int changedFlags;
    public final int defaults;

    public TextHeadingContent(Modifier modifier, String text, long textColor, int extraA, int extraB,
        TextStyle textStyle, int changedFlags, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.textColor = textColor;
        this.extraA = extraA;
        this.extraB = extraB;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        Composer c = (Composer) composer;
        // ORs in bit 0, then runs updateChangedFlags; for example, a captured changedFlags of 2
        // goes in as 3. defaults is forwarded exactly as captured.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        TextHeadingKt.TextHeading_VJq4BpU(modifier, text, textColor,
            extraA, extraB, textStyle, c, changed, defaults);
        return Unit.INSTANCE;
    }

}
