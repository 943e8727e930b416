/*
 * Compose content lambda that draws one text from stored text, size, spacing, color, line-limit
 * and style values each time the composer calls it. The composer passes itself and a changed-flags
 * int. The body either renders the text or skips the group, and it emits trace events around the
 * work only while tracing is in progress.
 */
package app.htmltext;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarqueeTextBody implements Function2 {
    public final long $color;
    public final long $fontSize;
    public final long $letterSpacing;
    public final int $maxLines;
    public final TextStyle $style;
    public final String $text;

    /**
     * Parameter order is text, fontSize, letterSpacing, color, while MarqueeTextLambda takes color
     * before the sizes; check both call sites when adding a parameter.
     */
    public MarqueeTextBody(String str, long j, long j2, long j3, int i, TextStyle textStyle) {
        this.$text = str;
        this.$fontSize = j;
        this.$letterSpacing = j2;
        this.$color = j3;
        this.$maxLines = i;
        this.$style = textStyle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // When the low two flag bits equal 2, the caller reports no change and the composer may
        // skip. For example, flags 2 give false here, while flags 0 or 3 give true.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1023408449, intValue, -1, "com.daldazo.lorvenia.resources.composables.text.MarqueeText.<anonymous> (MarqueeText.kt:44)");
            }
            // Only the text, font size, letter spacing, color, line limit and style come from the
            // fields; every other argument is a constant, so changing one means editing this call.
            TextKt.Text__4IGK_g(this.$text, null, this.$fontSize, this.$letterSpacing, null, null, null, 0L, null, null, this.$color, this.$maxLines, false, 1, 0, null, this.$style, composer, 0, 3072, 54258);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skip must still close the group opened for this lambda, or the composer's group
            // structure goes out of step.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
