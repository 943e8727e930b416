/*
 * Restart lambda shared by two resizable text composables. One variant replays ResizableText and
 * the other ResizableTruncatedText, each with the same captured text, modifier, color, alignment,
 * line limit, sizes, style and flags. The constructor used fixes the variant, and invoke switches
 * on it, so an instance always replays the composable it was built for.
 */
package app.htmltext;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import com.daldazo.lorvenia.resources.composables.text.ResizableTextKt;
import com.daldazo.lorvenia.resources.composables.text.ResizableTruncatedTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResizableTextLambda implements Function2 {
    public final long $color;
    public final int $defaultFlags;
    public final long $fontSize;
    public final long $letterSpacing;
    public final int $maxLines;
    public final Modifier $modifier;
    public final TextStyle $style;
    public final TextAlign $textAlign;
    public final String $text;
    public final int $changed;
    // Selects which composable this lambda recomposes
    public final int variant;

    /**
     * Taking the modifier before the text, as ResizableTruncatedText does, selects variant 1. The
     * two constructors differ only in this order, so swapping the first two arguments at a call
     * site changes which composable gets replayed.
     */
    public ResizableTextLambda(Modifier modifier, String str, long j, TextAlign textAlign, int i, long j2, long j3, TextStyle textStyle, int i2, int i3) {
        this.variant = 1;
        this.$modifier = modifier;
        this.$text = str;
        this.$color = j;
        this.$textAlign = textAlign;
        this.$maxLines = i;
        this.$fontSize = j2;
        this.$letterSpacing = j3;
        this.$style = textStyle;
        this.$changed = i2;
        this.$defaultFlags = i3;
    }

    /**
     * Text-first order, as ResizableText takes it, selects variant 0.
     */
    public ResizableTextLambda(String str, Modifier modifier, long j, TextAlign textAlign, int i, long j2, long j3, TextStyle textStyle, int i2, int i3) {
        this.variant = 0;
        this.$text = str;
        this.$modifier = modifier;
        this.$color = j;
        this.$textAlign = textAlign;
        this.$maxLines = i;
        this.$fontSize = j2;
        this.$letterSpacing = j3;
        this.$style = textStyle;
        this.$changed = i2;
        this.$defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only 0 reaches ResizableText; 1 or any other value falls to the default branch and
        // replays ResizableTruncatedText.
        switch (i) {
            case 0:
                String str = this.$text;
                Modifier modifier = this.$modifier;
                long j = this.$color;
                TextAlign textAlign = this.$textAlign;
                int i2 = this.$maxLines;
                long j2 = this.$fontSize;
                long j3 = this.$letterSpacing;
                TextStyle textStyle = this.$style;
                // The force bit is OR-ed into the stored flags before adjustment so the restarted
                // call does not skip; for example, 6 becomes 7. $defaultFlags is forwarded exactly
                // as captured.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ResizableTextKt.ResizableText_IfKUTC8(str, modifier, j, textAlign, i2, j2, j3, textStyle, composer, updateChangedFlags, this.$defaultFlags);
                return Unit.INSTANCE;
            default:
                Modifier modifier2 = this.$modifier;
                String str2 = this.$text;
                long j4 = this.$color;
                TextAlign textAlign2 = this.$textAlign;
                int i3 = this.$maxLines;
                long j5 = this.$fontSize;
                long j6 = this.$letterSpacing;
                TextStyle textStyle2 = this.$style;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                // Arguments mirror the modifier-first constructor, so the field reads here must
                // stay in step with that constructor's parameter order.
                ResizableTruncatedTextKt.ResizableTruncatedText_IfKUTC8(modifier2, str2, j4, textAlign2, i3, j5, j6, textStyle2, composer, updateChangedFlags2, this.$defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
