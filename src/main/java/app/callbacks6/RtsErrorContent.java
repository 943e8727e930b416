/*
 * Composable content for an error screen, with one class filling two roles chosen by mode. Mode 0
 * lays out a TelmeRen block. Its first slot is a nested RtsErrorContent in mode 1, and its third
 * slot is a ComposeLambda built from the error image, the strings and the general error subtitle.
 * Any other mode draws a single high-emphasis button showing the error back-button image and the
 * general error button text, and a click on it runs onButtonClick. Both modes skip their body when
 * the composer reports unchanged inputs, and emit trace events only while tracing.
 */
package app.callbacks6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.AnnotatedString;

import app.dispatch3.ComposeLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.core.helpers.BlockDrawable;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsErrorStrings;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages;
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.buttons.ACTButtonAppearance;
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.action.SingleActionHighEmphasisKt;
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.support.TelmeRenKt;

public final class RtsErrorContent implements Function2 {
    public final int mode;
    public final Function0 onButtonClick;
    public final RtsErrorStrings strings;
    public final RtsImages images;

    /**
     * The constructor takes images first, while the fields are declared in a different order. The
     * mode decides the branch in invoke: 0 gives the full layout, and any other value gives the
     * button alone.
     */
    public RtsErrorContent(RtsImages images, RtsErrorStrings rtsErrorStrings, Function0 onButtonClick, int mode) {
        this.mode = mode;
        this.images = images;
        this.strings = rtsErrorStrings;
        this.onButtonClick = onButtonClick;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer $composer = (Composer) obj;
                int $dirty = (Integer) obj2;
                if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-912431155, $dirty, -1, "technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsError.<anonymous> (RtsError.kt:38)");
                    }
                    BlockDrawable errorImage = this.images.getErrorImage();
                    RtsErrorStrings rtsErrorStrings = this.strings;
                    AnnotatedString subtitle = rtsErrorStrings.getRtsGeneralErrorSubtitle();
                    // The nested mode-1 instance shares images, strings and onButtonClick with
                    // this one. rememberComposableLambda stores it under -799705419, the same key
                    // the button branch reports when tracing, so this call site keeps one lambda
                    // across recompositions.
                    TelmeRenKt.TelmeRen(ComposableLambdaKt.rememberComposableLambda(-799705419, true, new RtsErrorContent(this.images, rtsErrorStrings, this.onButtonClick, 1), $composer, 54), null, ComposableLambdaKt.rememberComposableLambda(2128952378, true, new ComposeLambda(errorImage, rtsErrorStrings, 13, subtitle), $composer, 54), $composer, 390, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) obj;
                int $dirty2 = (Integer) obj2;
                if ($composer2.shouldExecute(($dirty2 & 3) != 2, $dirty2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-799705419, $dirty2, -1, "technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsError.<anonymous>.<anonymous> (RtsError.kt:42)");
                    }
                    // The button label is read through getText on the general error button string
                    // each time this branch executes, so it follows whatever strings object was
                    // passed in.
                    ACTButtonAppearance lastButtonAppearance = new ACTButtonAppearance(this.images.getErrorBackButton(), null, this.strings.getRtsGeneralErrorButton().getText(), false, true, 2, null);
                    int i = ACTButtonAppearance.$stable;
                    SingleActionHighEmphasisKt.SingleActionHighEmphasis(null, lastButtonAppearance, false, this.onButtonClick, $composer2, i << 3, 5);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
