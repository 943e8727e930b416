/*
 * Restart lambda that replays MarqueeText with the exact arguments captured on its first call, so
 * the composer can recompose that scope alone. The int passed to invoke is unboxed and ignored;
 * the stored changed flags are used instead, with the force bit added.
 */
package app.htmltext;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.daldazo.lorvenia.resources.composables.text.MarqueeTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarqueeTextLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final long $color;
    public final long $fontSize;
    public final long $letterSpacing;
    public final Modifier $modifier;
    public final int $maxLines;
    public final TextStyle $style;
    public final String $text;

    public MarqueeTextLambda(String str, Modifier modifier, long j, long j2, long j3, int i, TextStyle textStyle, int i2, int i3) {
        this.$text = str;
        this.$modifier = modifier;
        this.$color = j;
        this.$fontSize = j2;
        this.$letterSpacing = j3;
        this.$maxLines = i;
        this.$style = textStyle;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the force bit so the replay runs instead of skipping; for example, stored
        // flags 4 become 5 before updateChangedFlags. $$default is forwarded unchanged, so the
        // same parameters keep taking their defaults.
        MarqueeTextKt.MarqueeText_VzWB9Js(this.$text, this.$modifier, this.$color, this.$fontSize, this.$letterSpacing, this.$maxLines, this.$style, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
