/*
 * Stores the fifteen arguments of a text composable that takes a plain string plus an annotations
 * map, and replays the call when invoked with a Composer. The constructor stores each argument in
 * a field. invoke passes them back in the same order, followed by the Composer, two adjusted
 * changed masks and the defaults mask.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWTextKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StyledTextLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    /**
     * Passed straight after the text; unlike the AnnotatedString wrapper, this call takes the
     * string and this map separately.
     */
    public final Map annotations;
    /**
     * Kept as a raw long and passed through unchanged, like letterSpacing and lineHeight; invoke
     * does no conversion.
     */
    public final long color;
    public final FontStyle fontStyle;
    public final long letterSpacing;
    public final TextDecoration textDecoration;
    public final TextAlign textAlign;
    public final long lineHeight;
    public final int overflow;
    public final int maxLines;
    public final Map inlineContent;
    public final Function1 onTextLayout;
    public final TextStyle style;
    public final Function1 onTextClick;
    public final int changedFlags;
    /**
     * Second changed mask; invoke adjusts it with updateChangedFlags but, unlike the first, does
     * not set bit 0 on it.
     */
    public final int changedFlags1;
    public final int defaultFlags;

    public StyledTextLambda(Modifier modifier, String str, Map annotations, long color, FontStyle fontStyle, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, int maxLines, Map inlineContent, Function1 onTextLayout, TextStyle textStyle, Function1 onTextClick, int changedFlags, int changedFlags1, int defaultFlags) {
        this.modifier = modifier;
        this.text = str;
        this.annotations = annotations;
        this.color = color;
        this.fontStyle = fontStyle;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.maxLines = maxLines;
        this.inlineContent = inlineContent;
        this.onTextLayout = onTextLayout;
        this.style = textStyle;
        this.onTextClick = onTextClick;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed only as a type check; its value does not reach the text
        // call.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the first mask marks a forced recomposition for the Compose runtime.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Only the first mask carries that bit, so this one is adjusted without OR-ing 1.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        VWTextKt.VWText_ngl_teo(this.modifier, this.text, this.annotations, this.color, this.fontStyle, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.maxLines, this.inlineContent, this.onTextLayout, this.style, this.onTextClick, composer, updateChangedFlags, updateChangedFlags2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
