/*
 * Re-invokes one of two text composables in Compose's (composer, changed) lambda form. Each
 * constructor fixes the kind: the first stores a paragraph heading's string, alignment and
 * annotated text, the second a max-lines column's content lambda, text configuration and slot
 * lambda. Both reuse the value, config and slot fields, and invoke casts those fields back
 * according to kind.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import technology.veltenor.cat.design.system.MaxTextLinesColumnKt;
import technology.veltenor.cat.design.system.TextConfiguration;
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.text.ParagraphHeadingKt;

public final class ParagraphLambda implements Function2 {
    public final int changedBits;
    /**
     * Holds a TextAlign for kind 0 and a TextConfiguration for kind 1.
     */
    public final Object config;
    public final int defaultBits;
    public final int flags;
    public final Modifier modifier;
    /**
     * Holds an AnnotatedString for kind 0 and a Function3 slot for kind 1.
     */
    public final Object slot;
    public final int kind;
    public final Object value;

    public ParagraphLambda(Modifier modifier, String str, TextAlign textAlign, AnnotatedString annotatedString, int flags, int changedBits, int defaultBits) {
        this.kind = 0;
        this.modifier = modifier;
        this.value = str;
        this.config = textAlign;
        this.slot = annotatedString;
        this.flags = flags;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Object text = this.value;
                Object align = this.config;
                Object annotated = this.slot;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).getClass();
                // Bit 0 forced into the stored changed bits makes the heading run again rather
                // than skip.
                ParagraphHeadingKt.ParagraphHeading_48FI2JY(this.modifier, (String) text, (TextAlign) align, (AnnotatedString) annotated, this.flags, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                break;
            default:
                Object content = this.value;
                Object configuration = this.config;
                Object slotContent = this.slot;
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).getClass();
                // The modifier goes fourth here, after the three content arguments, unlike the
                // heading call where it comes first.
                MaxTextLinesColumnKt.MaxTextLinesColumn((Function2) content, (TextConfiguration) configuration, (Function3) slotContent, this.modifier, this.flags, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                break;
        }
        return unit;
    }

    public ParagraphLambda(Function2 function2, TextConfiguration textConfiguration, Function3 function3, Modifier modifier, int flags, int changedBits, int defaultBits) {
        this.kind = 1;
        this.value = function2;
        this.config = textConfiguration;
        this.slot = function3;
        this.modifier = modifier;
        this.flags = flags;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }
}
