/*
 * Restarts an annotated-text composable. The constructor captures nineteen styling and behaviour
 * values plus three flag words, and invoke forwards them, in constructor order, to Text_edWjEy0
 * along with the Composer it receives. The fields typed long carry fontSize, color, letterSpacing
 * and lineHeight as raw longs and are passed on without conversion. No field changes after
 * construction, so every restart repeats the same captured arguments.
 */
package app.consent.wiring;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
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

public final class TextContent2 implements Function2 {
    public final Modifier modifier;
    public final AnnotatedString annotatedText;
    public final long fontSize;
    public final long color;
    public final FontStyle fontStyle;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final TextDecoration decoration;
    public final TextAlign align;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    /**
     * The map reference is stored as given, not copied, so the caller still shares it.
     */
    public final Map annotations;
    public final Function1 onTextLayout;
    public final TextStyle style;
    public final Function1 onClick;
    /**
     * In invoke, changedFlags and changedFlags1 are rewritten by updateChangedFlags, while
     * changedFlags2 is passed through exactly as captured.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;

    public TextContent2(Modifier modifier, AnnotatedString annotatedText, long fontSize, long color, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration decoration, TextAlign align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map annotations, Function1 onTextLayout, TextStyle style, Function1 onClick, int changedFlags, int changedFlags1, int changedFlags2) {
        this.modifier = modifier;
        this.annotatedText = annotatedText;
        this.fontSize = fontSize;
        this.color = color;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.decoration = decoration;
        this.align = align;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.annotations = annotations;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set only on the first word, the one Compose checks for a forced recomposition.
        // The second word goes through updateChangedFlags as stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // The argument order must match the target exactly: nineteen values, then the Composer,
        // then the two updated words and changedFlags2. Swapping any two long-typed values would
        // still compile but would pass the wrong sizes or colours.
        TextKt.Text_edWjEy0(this.modifier, this.annotatedText, this.fontSize, this.color, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.decoration, this.align, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.annotations, this.onTextLayout, this.style, this.onClick, composer, updateChangedFlags, updateChangedFlags2, this.changedFlags2);
        return Unit.INSTANCE;
    }
}
