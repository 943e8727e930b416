/*
 * Restart lambda that replays one of two String-based text composables with the values captured on
 * its first run: HtmlText when variant is 0, and the TextKt Text for any other value. Annotations,
 * font settings, alignment, line height, link annotations and both click callbacks are forwarded
 * in one fixed order. On each replay the first changed word gets the force bit, while the second
 * is only adjusted.
 */
package app.htmltext;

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
import com.daldazo.lorvenia.resources.composables.text.HtmlTextKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final Map $annotations;
    public final long $color;
    public final int $defaultFlags;
    public final long $fontSize;
    public final FontStyle $fontStyle;
    public final FontWeight $fontWeight;
    public final FontFamily $fontFamily;
    public final long $lineHeight;
    public final long $letterSpacing;
    public final int $maxLines;
    public final Modifier $modifier;
    public final int $overflow;
    public final Function1 $onClick;
    public final Function1 $onLongClick;
    public final TextStyle $style;
    public final TextAlign $textAlign;
    public final TextDecoration $textDecoration;
    public final String $text;
    public final Map $linkAnnotations;
    public final int $changed;
    public final int $changed1;
    // Selects which composable this lambda recomposes
    public final int variant;

    /**
     * The last argument is the variant. The longs come as fontSize, letterSpacing, lineHeight and
     * color, the same order used in both calls, so reordering any of them here must be mirrored in
     * invoke.
     */
    public TextLambda(Modifier modifier, String str, Map map, long j, long j2, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long j3, TextDecoration textDecoration, TextAlign textAlign, long j4, int i, int i2, Map map2, Function1 function1, TextStyle textStyle, Function1 function12, int i3, int i4, int i5, int i6) {
        this.variant = i6;
        this.$modifier = modifier;
        this.$text = str;
        this.$annotations = map;
        this.$fontSize = j;
        this.$letterSpacing = j2;
        this.$fontStyle = fontStyle;
        this.$fontWeight = fontWeight;
        this.$fontFamily = fontFamily;
        this.$lineHeight = j3;
        this.$textDecoration = textDecoration;
        this.$textAlign = textAlign;
        this.$color = j4;
        this.$maxLines = i;
        this.$overflow = i2;
        this.$linkAnnotations = map2;
        this.$onClick = function1;
        this.$style = textStyle;
        this.$onLongClick = function12;
        this.$changed = i3;
        this.$changed1 = i4;
        this.$defaultFlags = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        // Only 0 goes to HtmlText; 1 or any other value takes the default branch.
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                // Setting bit 0 of the first word forces the replay to run; for example, 0 becomes
                // 1. The second word is adjusted without it.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
                // This targets the _2 HtmlText that takes a String, not the Spanned overload
                // replayed by SpannedTextLambda.
                HtmlTextKt.HtmlText_Z9gSDhs_2(this.$modifier, this.$text, this.$annotations, this.$fontSize, this.$letterSpacing, this.$fontStyle, this.$fontWeight, this.$fontFamily, this.$lineHeight, this.$textDecoration, this.$textAlign, this.$color, this.$maxLines, this.$overflow, this.$linkAnnotations, this.$onClick, this.$style, this.$onLongClick, composer, updateChangedFlags, updateChangedFlags2, this.$defaultFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
                // The argument order is the same as in the HtmlText branch, and $defaultFlags is
                // forwarded unchanged in both.
                TextKt.Text_Z9gSDhs_2(this.$modifier, this.$text, this.$annotations, this.$fontSize, this.$letterSpacing, this.$fontStyle, this.$fontWeight, this.$fontFamily, this.$lineHeight, this.$textDecoration, this.$textAlign, this.$color, this.$maxLines, this.$overflow, this.$linkAnnotations, this.$onClick, this.$style, this.$onLongClick, composer, updateChangedFlags3, updateChangedFlags4, this.$defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
