/*
 * Draws one of three tinted visuals: a linear progress indicator, a close icon sized by the S12
 * dimension, or a close icon from a second resource set with no modifier. Only the tint and the
 * variant are captured, and everything else is read at call time from the theme, the dimensions or
 * the drawable resources. Unlike the other lambdas in this package, invoke reads its second
 * argument as the change flags and uses them to decide whether to draw or skip. Each branch that
 * draws is wrapped in trace start and end calls when tracing is on.
 */
package app.compose2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.daldazo.ui.VwdDimensionsKt;
import com.daldazo.ui.VwdTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContent implements Function2 {
    // Selects which composable this lambda renders
    public final int variant;
    /**
     * Packed color value, used as the indicator's bar color in variant 0 and as the icon tint in
     * the other variants.
     */
    public final long tint;

    public IconContent(long tint, int variant) {
        this.variant = variant;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // 0 draws the progress indicator and 1 the sized close icon. Any other value draws the
        // close icon without a modifier.
        switch (this.variant) {
            case 0:
                // The body may be skipped only when the low two bits of changed equal 2. For
                // example, changed 2 makes the first argument false and lets the composer decline,
                // while 0, 1 or 3 make it true. The low bit is passed as the second argument.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // The trace section opened here is closed by traceEventEnd after the
                        // drawing call, under the same isTraceInProgress check.
                        ComposerKt.traceEventStart(-1506661532, changed, -1,
                                "veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWProgressLinearIndicator.<anonymous> (VWLoading.kt:89)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // The track color is the theme's line-primary semantic color, read through the
                    // current Composer, while the bar uses the stored tint.
                    long trackColor = VwdTheme.INSTANCE.getSemColors(composer, VwdTheme.$stable)
                            .getLinePrimary_0d7_KjU();
                    ProgressIndicatorKt.LinearProgressIndicator_2cYBFYY(companion, this.tint, trackColor, 0,
                            composer, 6, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When execution is declined, skipToGroupEnd skips the whole body so the
                    // composer's group structure stays consistent.
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(221730375, changed, -1,
                                "com.daldazo.ui.card.recommendation.CloseCardButton.<anonymous> (RecommendationCards.kt:191)");
                    }
                    Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, VwdDimensionsKt.getS12());
                    IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(com.daldazo.ui.R.drawable.ic_close_12,
                            composer, 0), null, modifier, this.tint, composer, 432, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1855354858, changed, -1,
                                "com.daldazo.lorvenia.resources.composables.cards.VwdRecommendationCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VwdRecommendationCards.kt:233)");
                    }
                    // This branch uses the material icon and passes null for the modifier, whereas
                    // variant 1 uses the material3 icon with an explicit size.
                    androidx.compose.material.IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(com.daldazo.lorvenia.resources.R.drawable.ic_close_12,
                            composer, 0), null, null, this.tint, composer, 48, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
