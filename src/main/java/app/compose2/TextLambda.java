/*
 * Stores the fourteen arguments of a text composable that renders an AnnotatedString and replays
 * the call when invoked with a Composer. invoke passes the fields back in constructor order, then
 * the Composer, the two changed masks after updateChangedFlags, and the unchanged defaults mask.
 * Compared with the string-based text wrapper, it takes a softWrap flag and has no line height or
 * annotations map.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWTextKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final Modifier modifier;
    public final AnnotatedString text;
    public final long color;
    public final FontStyle fontStyle;
    public final long letterSpacing;
    public final TextDecoration textDecoration;
    public final TextAlign textAlign;
    public final int overflow;
    /**
     * Sits between overflow and maxLines, matching the position the render call expects.
     */
    public final boolean softWrap;
    public final int maxLines;
    public final Map inlineContent;
    public final Function1 onTextLayout;
    public final TextStyle style;
    /**
     * The click callback is the last value argument, passed just before the Composer.
     */
    public final Function1 onTextClick;
    public final int changedFlags;
    public final int changedFlags1;
    /**
     * Passed through as stored; neither adjustment applied to the changed masks touches it.
     */
    public final int defaultFlags;

    public TextLambda(Modifier modifier, AnnotatedString annotatedString, long color, FontStyle fontStyle, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, int overflow, boolean softWrap, int maxLines, Map inlineContent, Function1 onTextLayout, TextStyle textStyle, Function1 onTextClick, int changedFlags, int changedFlags1, int defaultFlags) {
        this.modifier = modifier;
        this.text = annotatedString;
        this.color = color;
        this.fontStyle = fontStyle;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.overflow = overflow;
        this.softWrap = softWrap;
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
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the first mask marks a forced recomposition for the Compose runtime; the
        // Integer argument was only unboxed, never used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second mask is adjusted the same way but without the force bit, which is set only on
        // the first.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        VWTextKt.VWText_Y3NQBF0(this.modifier, this.text, this.color, this.fontStyle, this.letterSpacing, this.textDecoration, this.textAlign, this.overflow, this.softWrap, this.maxLines, this.inlineContent, this.onTextLayout, this.style, this.onTextClick, composer, updateChangedFlags, updateChangedFlags2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
