/*
 * Restarts the text-with-chevron composable. It captures twenty-one arguments and four flag words
 * at construction and forwards them all from invoke to TextWithChevron_SvQSESA with the Composer.
 * Nothing is computed here except the flag words: the first three go through updateChangedFlags,
 * only the first with bit 0 set to force recomposition, and the fourth is forwarded untouched. The
 * fields are final and set once, so each restart repeats the same call.
 */
package app.consent.wiring;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import com.daldazo.ui.content.TextKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextWithChevronContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final long color;
    public final int maxLines;
    public final long fontSize;
    /**
     * Unlike the annotated-text class, lineHeight and letterSpacing are floats here and must stay
     * floats to match the target's parameter types.
     */
    public final float lineHeight;
    public final float letterSpacing;
    public final Map annotations;
    public final long background;
    public final FontStyle fontStyle;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long textIndent;
    public final TextDecoration decoration;
    public final TextAlign align;
    public final long shadow;
    public final int overflow;
    /**
     * softWrap is an int in this class, not a boolean, and is forwarded as an int.
     */
    public final int softWrap;
    public final Function1 onTextLayout;
    public final TextStyle style;
    public final Function1 onClick;
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    public final int changedFlags3;

    /**
     * Constructor order equals the order of the target's parameters. A new argument must therefore
     * be inserted at the same position in the constructor, the field list and the call in invoke.
     */
    public TextWithChevronContent(Modifier modifier, String text, long color, int maxLines, long fontSize, float lineHeight, float letterSpacing, Map annotations, long background, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long textIndent, TextDecoration decoration, TextAlign align, long shadow, int overflow, int softWrap, Function1 onTextLayout, TextStyle style, Function1 onClick, int changedFlags, int changedFlags1, int changedFlags2, int changedFlags3) {
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.maxLines = maxLines;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
        this.annotations = annotations;
        this.background = background;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.textIndent = textIndent;
        this.decoration = decoration;
        this.align = align;
        this.shadow = shadow;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Each of the first three words is rewritten separately. Dropping the | 1 from the first
        // would stop this restart from being forced.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // changedFlags3 follows the three updated words as captured, just as the last raw flag
        // word does in the annotated-text class.
        TextKt.TextWithChevron_SvQSESA(this.modifier, this.text, this.color, this.maxLines, this.fontSize, this.lineHeight, this.letterSpacing, this.annotations, this.background, this.fontStyle, this.fontWeight, this.fontFamily, this.textIndent, this.decoration, this.align, this.shadow, this.overflow, this.softWrap, this.onTextLayout, this.style, this.onClick, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3, this.changedFlags3);
        return Unit.INSTANCE;
    }
}
