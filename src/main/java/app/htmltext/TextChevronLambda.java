/*
 * Restart lambda for three text composables: HtmlTextWithChevron for a String (variant 0),
 * TextWithChevron for a String (variant 1) and HtmlText for an AnnotatedString (variant 2). Each
 * constructor fixes its variant and its own argument order, and invoke reads the same fields back
 * in the order its target expects, adjusting the two changed-flag words. The text is held as a
 * CharSequence so one field can carry either type, and the cast in each branch relies on the
 * variant set beside it.
 */
package app.htmltext;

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
import com.daldazo.lorvenia.resources.composables.text.HtmlTextKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextChevronLambda implements Function2 {
    public final long $color;
    public final int $defaultFlags;
    public final long $fontSize;
    public final FontStyle $fontStyle;
    public final FontWeight $fontWeight;
    public final FontFamily $fontFamily;
    public final long $letterSpacing;
    public final TextDecoration $textDecoration;
    public final TextAlign $textAlign;
    public final long $lineHeight;
    public final int $maxLines;
    /**
     * singleLine sits at a different position in each constructor and each target call; keep those
     * positions in step when editing.
     */
    public final boolean $singleLine;
    public final int $overflow;
    public final Function1 $onClick;
    public final Modifier $modifier;
    public final Function1 $onLongClick;
    public final TextStyle $style;
    /**
     * Holds a String for variants 0 and 1 and an AnnotatedString for variant 2; invoke casts it
     * back to match.
     */
    public final CharSequence $text;
    public final Map $linkHandlers;
    public final int $changed;
    public final int $changed1;
    // Selects which composable this lambda recomposes
    public final int variant;

    /**
     * This AnnotatedString constructor sets variant 2. Its longs are color, fontSize,
     * letterSpacing and lineHeight, and singleLine follows maxLines.
     */
    public TextChevronLambda(Modifier modifier, AnnotatedString annotatedString, long j, long j2, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long j3, TextDecoration textDecoration, TextAlign textAlign, long j4, int i, boolean z, int i2, Map map, Function1 function1, TextStyle textStyle, Function1 function12, int i3, int i4, int i5) {
        this.variant = 2;
        this.$modifier = modifier;
        this.$text = annotatedString;
        this.$color = j;
        this.$fontSize = j2;
        this.$fontStyle = fontStyle;
        this.$fontWeight = fontWeight;
        this.$fontFamily = fontFamily;
        this.$letterSpacing = j3;
        this.$textDecoration = textDecoration;
        this.$textAlign = textAlign;
        this.$lineHeight = j4;
        this.$maxLines = i;
        this.$singleLine = z;
        this.$overflow = i2;
        this.$linkHandlers = map;
        this.$onClick = function1;
        this.$style = textStyle;
        this.$onLongClick = function12;
        this.$changed = i3;
        this.$changed1 = i4;
        this.$defaultFlags = i5;
    }

    /**
     * A String text followed directly by singleLine and the link map sets variant 0, which replays
     * HtmlTextWithChevron.
     */
    public TextChevronLambda(Modifier modifier, String str, boolean z, Map map, long j, long j2, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long j3, TextDecoration textDecoration, TextAlign textAlign, long j4, int i, int i2, Function1 function1, TextStyle textStyle, Function1 function12, int i3, int i4, int i5) {
        this.variant = 0;
        this.$modifier = modifier;
        this.$text = str;
        this.$singleLine = z;
        this.$linkHandlers = map;
        this.$color = j;
        this.$fontSize = j2;
        this.$fontStyle = fontStyle;
        this.$fontWeight = fontWeight;
        this.$fontFamily = fontFamily;
        this.$letterSpacing = j3;
        this.$textDecoration = textDecoration;
        this.$textAlign = textAlign;
        this.$lineHeight = j4;
        this.$maxLines = i;
        this.$overflow = i2;
        this.$onClick = function1;
        this.$style = textStyle;
        this.$onLongClick = function12;
        this.$changed = i3;
        this.$changed1 = i4;
        this.$defaultFlags = i5;
    }

    /**
     * A String text with color before the link map, and singleLine after the style, sets variant
     * 1. The variant is assigned last, which a final field allows as long as it is assigned
     * exactly once.
     */
    public TextChevronLambda(Modifier modifier, String str, long j, Map map, long j2, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long j3, TextDecoration textDecoration, TextAlign textAlign, long j4, int i, int i2, Function1 function1, TextStyle textStyle, boolean z, Function1 function12, int i3, int i4, int i5) {
        this.$modifier = modifier;
        this.$text = str;
        this.$color = j;
        this.$linkHandlers = map;
        this.$fontSize = j2;
        this.$fontStyle = fontStyle;
        this.$fontWeight = fontWeight;
        this.$fontFamily = fontFamily;
        this.$letterSpacing = j3;
        this.$textDecoration = textDecoration;
        this.$textAlign = textAlign;
        this.$lineHeight = j4;
        this.$maxLines = i;
        this.$overflow = i2;
        this.$onClick = function1;
        this.$style = textStyle;
        this.$singleLine = z;
        this.$onLongClick = function12;
        this.$changed = i3;
        this.$changed1 = i4;
        this.$defaultFlags = i5;
        this.variant = 1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each case is wrapped in braces so it can declare its own composer local; without them
        // the cases share one scope and the repeated name would not compile.
        switch (this.variant) {
            case 0: {
                // This cast holds because only a constructor that stores a String sets variant 0.
                String str = (String) this.$text;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The first flag word gets the force bit so the replay is not skipped; for
                // example, 8 becomes 9 before adjustment. The second word carries no such bit and
                // is only adjusted.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
                HtmlTextKt.HtmlTextWithChevron_c7GvyyA(this.$modifier, str, this.$singleLine, this.$linkHandlers, this.$color, this.$fontSize, this.$fontStyle, this.$fontWeight, this.$fontFamily, this.$letterSpacing, this.$textDecoration, this.$textAlign, this.$lineHeight, this.$maxLines, this.$overflow, this.$onClick, this.$style, this.$onLongClick, composer, updateChangedFlags, updateChangedFlags2, this.$defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                String str2 = (String) this.$text;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
                // Arguments follow TextWithChevron's order, with color before the link map and
                // singleLine after the style, matching the variant 1 constructor.
                TextKt.TextWithChevron_Nvy7gAk(this.$modifier, str2, this.$color, this.$linkHandlers, this.$fontSize, this.$fontStyle, this.$fontWeight, this.$fontFamily, this.$letterSpacing, this.$textDecoration, this.$textAlign, this.$lineHeight, this.$maxLines, this.$overflow, this.$onClick, this.$style, this.$singleLine, this.$onLongClick, composer, updateChangedFlags3, updateChangedFlags4, this.$defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                // The default branch covers variant 2, the only other value the constructors set,
                // so the AnnotatedString cast matches that constructor.
                AnnotatedString annotatedString = (AnnotatedString) this.$text;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
                // HtmlText takes singleLine between maxLines and overflow, unlike the two chevron
                // calls.
                HtmlTextKt.HtmlText_IbK3jfQ(this.$modifier, annotatedString, this.$color, this.$fontSize, this.$fontStyle, this.$fontWeight, this.$fontFamily, this.$letterSpacing, this.$textDecoration, this.$textAlign, this.$lineHeight, this.$maxLines, this.$singleLine, this.$overflow, this.$linkHandlers, this.$onClick, this.$style, this.$onLongClick, composer, updateChangedFlags5, updateChangedFlags6, this.$defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
