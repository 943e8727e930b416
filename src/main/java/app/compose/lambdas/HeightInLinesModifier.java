/*
 * Builds a heightIn modifier that bounds a text field to its minimum and maximum line counts. It
 * measures one and two lines of placeholder text in the field's resolved style and treats the
 * difference as the height of each extra line. The resolved style, the font resolution State, the
 * one-line height and the two-line height are remembered in that order in consecutive composer
 * slots. Each is recomputed only when one of its keys changes. When the bounds are one line
 * minimum and unbounded maximum, the plain Modifier is returned before any composition locals or
 * slots are used.
 */
package app.compose.lambdas;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.HeightInLinesModifierKt;
import androidx.compose.foundation.text.TextFieldDelegateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function3;

/** Composed modifier body that limits a text field's height to its min and max line counts. */
public final class HeightInLinesModifier implements Function3 {
    /**
     * Integer.MAX_VALUE means no upper bound, which leaves the maximum height unspecified.
     */
    public final int maxLines;
    /**
     * A value of 1 means no lower bound, which leaves the minimum height unspecified.
     */
    public final int minLines;
    /**
     * The unresolved style. Defaults are filled in per layout direction during invoke.
     */
    public final TextStyle textStyle;

    public HeightInLinesModifier(int minLines, int maxLines, TextStyle textStyle) {
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Modifier composed = (Modifier) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        composer.startReplaceGroup(408240218);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(408240218, changed, -1, "androidx.compose.foundation.text.heightInLines.<anonymous> (HeightInLinesModifier.kt:62)");
        }
        int minLines = this.minLines;
        int maxLines = this.maxLines;
        HeightInLinesModifierKt.validateMinMaxLines(minLines, maxLines);
        // maxHeight stays null when maxLines is unbounded, and null is later turned into an
        // unspecified Dp.
        Integer maxHeight = null;
        // The early return must close the trace and the replace group too, or the composer's group
        // start and end calls would not balance.
        if (minLines == 1 && maxLines == Integer.MAX_VALUE) {
            Modifier.Companion companion = Modifier.Companion;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
            return companion;
        }
        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
        FontFamily.Resolver resolver = (FontFamily.Resolver) composer.consume(CompositionLocalsKt.getLocalFontFamilyResolver());
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        TextStyle textStyle = this.textStyle;
        // The layout direction is compared by ordinal, so only the style and the direction decide
        // whether defaults are resolved again.
        boolean styleInputsChanged = composer.changed(textStyle) | composer.changed(layoutDirection.ordinal());
        Object rememberedStyle = composer.rememberedValue();
        if (styleInputsChanged || rememberedStyle == Composer.Companion.getEmpty()) {
            rememberedStyle = TextStyleKt.resolveDefaults(textStyle, layoutDirection);
            composer.updateRememberedValue(rememberedStyle);
        }
        TextStyle resolvedStyle = (TextStyle) rememberedStyle;
        boolean fontInputsChanged = composer.changed(resolver) | composer.changed(resolvedStyle);
        Object rememberedMelleNor = composer.rememberedValue();
        if (fontInputsChanged || rememberedMelleNor == Composer.Companion.getEmpty()) {
            // A missing weight falls back to Normal, a missing style to Normal, and a missing
            // synthesis to All. The resolver returns a State whose value is read twice below as a
            // height key.
            rememberedMelleNor = resolver.resolve_DPcqOEQ(resolvedStyle.getFontFamily(), resolvedStyle.getFontWeight() != null ? resolvedStyle.getFontWeight() : FontWeight.Companion.getNormal(), resolvedStyle.getFontStyle_4Lr2A7w() != null ? resolvedStyle.getFontStyle_4Lr2A7w().unbox_impl() : FontStyle.Companion.getNormal___LCdwA(), resolvedStyle.getFontSynthesis_ZQGJjVo() != null ? resolvedStyle.getFontSynthesis_ZQGJjVo().unbox_impl() : FontSynthesis.Companion.getAll_GVVA2EU());
            composer.updateRememberedValue(rememberedMelleNor);
        }
        State parallelTextSizeCache = (State) rememberedMelleNor;
        Object typeface = parallelTextSizeCache.getValue();
        // The one-line height is keyed on density, resolver, the unresolved style, direction and
        // the current typeface value. A newly resolved typeface therefore forces new measurements.
        boolean layoutInputsChanged = composer.changed(density) | composer.changed(resolver) | composer.changed(textStyle) | composer.changed(layoutDirection.ordinal());
        boolean singleLineInputsChanged = composer.changed(typeface) | layoutInputsChanged;
        Object rememberedSingleLineHeight = composer.rememberedValue();
        if (singleLineInputsChanged || rememberedSingleLineHeight == Composer.Companion.getEmpty()) {
            // the low 32 bits of the packed size hold the height
            rememberedSingleLineHeight = Integer.valueOf((int) (TextFieldDelegateKt.computeSizeForDefaultText(resolvedStyle, density, resolver, TextFieldDelegateKt.getEmptyTextReplacement(), 1) & 0xffffffffL));
            composer.updateRememberedValue(rememberedSingleLineHeight);
        }
        int singleLineHeight = ((Number) rememberedSingleLineHeight).intValue();
        Object typefaceForTwoLines = parallelTextSizeCache.getValue();
        boolean densityOrResolverChanged = composer.changed(density) | composer.changed(resolver);
        boolean inputsChangedWithStyle = composer.changed(textStyle) | densityOrResolverChanged;
        boolean twoLineInputsChanged = composer.changed(layoutDirection.ordinal()) | inputsChangedWithStyle | composer.changed(typefaceForTwoLines);
        Object rememberedTwoLineHeight = composer.rememberedValue();
        if (twoLineInputsChanged || rememberedTwoLineHeight == Composer.Companion.getEmpty()) {
            // Two placeholder strings joined by a newline and capped at two lines give the height
            // of exactly two lines. The same low 32 bits are taken as the height.
            rememberedTwoLineHeight = Integer.valueOf((int) (TextFieldDelegateKt.computeSizeForDefaultText(resolvedStyle, density, resolver, TextFieldDelegateKt.getEmptyTextReplacement() + "\n" + TextFieldDelegateKt.getEmptyTextReplacement(), 2) & 0xffffffffL));
            composer.updateRememberedValue(rememberedTwoLineHeight);
        }
        // For example, a one-line height of 20 px and a two-line height of 44 px give 24 px for
        // each extra line.
        int additionalLineHeight = ((Number) rememberedTwoLineHeight).intValue() - singleLineHeight;
        // Continuing the example, minLines 3 gives 24 × 2 + 20 = 68 px, and minLines 1 leaves the
        // minimum unset.
        Integer minHeight = minLines == 1 ? null : Integer.valueOf((additionalLineHeight * (minLines - 1)) + singleLineHeight);
        if (maxLines != Integer.MAX_VALUE) {
            // With maxLines 5 this gives 24 × 4 + 20 = 116 px.
            maxHeight = Integer.valueOf((additionalLineHeight * (maxLines - 1)) + singleLineHeight);
        }
        // Pixel heights are converted to Dp through the current density. An unspecified side
        // leaves that bound open.
        Modifier heightModifier = SizeKt.heightIn_VpY3zN4(Modifier.Companion, minHeight != null ? density.toDp_u2uoSUM(minHeight.intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(), maxHeight != null ? density.toDp_u2uoSUM(maxHeight.intValue()) : Dp.Companion.getUnspecified_D9Ej5fM());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return heightModifier;
    }
}
