/*
 * Implements four composable bodies over one captured action and three strings. Variant 0 lays out
 * a large teaser, 1 a small teaser, and 2 and any other value show a material3 AlertDialog. Each
 * body first asks the Composer whether it must run, based on the two low bits of the changed mask;
 * if not, it skips to the end of its group so the previous output stays. While tracing is active,
 * a start event is emitted before the body and an end event after it. The strings reach the screen
 * through child composable lambdas that are remembered under fixed keys.
 */
package app.compose.content2;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.logging.lambda.ActionInvoker;
import app.compose.screens6.ScreenContentLambda;
import app.ui.locale.ScreenLambda;
import app.ui.compose5.ScreenContent;

import technology.cariad.cat.design.system.VwdTeaserKt;

public final class TeaserAndDialogInvoker implements Function2 {
    public final String text;
    public final String label;
    public final Function0 action;
    // Selects teaser L, teaser M or one of the two error dialogs
    public final int variant;
    public final String title;

    /**
     * The order is action, label, title, text, then selector. The three strings share a type, so
     * swapping them moves text between slots without any error.
     */
    public TeaserAndDialogInvoker(Function0 function0, String str, String str2, String str3, int i) {
        this.variant = i;
        this.action = function0;
        this.label = str;
        this.title = str2;
        this.text = str3;
    }

    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        int i = this.variant;
        Function0 function0 = this.action;
        String str = this.text;
        String str2 = this.title;
        String str3 = this.label;
        // Starts false and is set only when the mask's two low bits differ from 2. It is a fresh
        // local on each call, so one call's result never carries into the next.
        boolean z2 = false;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                float f = VwdTeaserKt.TeaserHeightSmall;
                // The two low bits equal 2 when the caller reports no change and no force, and
                // only then may the Composer skip. For example, a mask of 2 gives false with a
                // force bit of 0, while a mask of 3 gives true and runs the body.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1340299643, intValue, -1, "technology.cariad.cat.design.system.VwdTeaserL.<anonymous> (VwdTeaser.kt:117)");
                    }
                    // Remembers the text content under a fixed key, so recompositions reuse the
                    // same ComposableLambda instance rather than creating one. Selector 0 is
                    // handed to TeaserTextsContent, matching this branch.
                    ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-1713781777, true, new TeaserTextsContent(str3, str2, str, 0), composer, 54);
                    float f2 = VwdTeaserKt.TeaserHeightLarge;
                    // Passes TeaserHeightLarge, while the small-teaser branch passes
                    // TeaserHeightSmall; the null leaves the third slot empty.
                    VwdTeaserKt.TeaserLayout(this.action, f2, null, rememberComposableLambda, composer, 3120);
                    // Tracing is checked again here rather than remembered from the start, so the
                    // end event is emitted only if tracing is still active.
                    if (!ComposerKt.isTraceInProgress()) {
                        return Unit.INSTANCE;
                    }
                    ComposerKt.traceEventEnd();
                    return Unit.INSTANCE;
                }
                // Skipping keeps what this group emitted last time instead of rebuilding the
                // teaser.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                float f3 = VwdTeaserKt.TeaserHeightSmall;
                // Applies the same test as the first branch, written out as an if: a low-bit value
                // of 2 means nothing changed.
                if ((intValue2 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                if (composer2.shouldExecute(z, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-645652636, intValue2, -1, "technology.cariad.cat.design.system.VwdTeaserM.<anonymous> (VwdTeaser.kt:56)");
                    }
                    // Uses its own key and selector 1, so the small teaser's remembered content
                    // never collides with the large one's.
                    ComposableLambda rememberComposableLambda2 = ComposableLambdaKt.rememberComposableLambda(-1019134770, true, new TeaserTextsContent(str3, str2, str, 1), composer2, 54);
                    float f4 = VwdTeaserKt.TeaserHeightSmall;
                    VwdTeaserKt.TeaserLayout(this.action, f4, null, rememberComposableLambda2, composer2, 3120);
                    if (!ComposerKt.isTraceInProgress()) {
                        return Unit.INSTANCE;
                    }
                    ComposerKt.traceEventEnd();
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if ((intValue3 & 3) != 2) {
                    z2 = true;
                }
                if (composer3.shouldExecute(z2, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1699092629, intValue3, -1, "technology.cariad.appointmentbooking.vw.ui.screens.gardevan.ErrorDialog.<anonymous> (VolkswagenGardeVanScreen.kt:298)");
                    }
                    // The changed check and the remembered-value read both walk the Composer's
                    // slots in sequence. Their order must stay the same on every composition, or
                    // they read the wrong slot.
                    boolean changed = composer3.changed(function0);
                    Object obj3 = composer3.rememberedValue();
                    // A new ActionInvoker is built only on first composition, when the slot holds
                    // the Empty marker, or when the action differs from last time. Otherwise the
                    // cached instance is reused, so the dialog gets the same dismiss callback
                    // across recompositions.
                    if (changed || obj3 == Composer.Companion.getEmpty()) {
                        obj3 = new ActionInvoker(5, function0);
                        composer3.updateRememberedValue(obj3);
                    }
                    // In material3's AlertDialog the first argument is the dismiss request and the
                    // second the confirm button, with title and text in the sixth and seventh
                    // positions. Here the confirm button is built from the action and label, the
                    // title from title, and the text from text; the null and zero arguments fill
                    // the other slots.
                    AndroidAlertDialog_androidKt.AlertDialog_Oix01E0((Function0) obj3, ComposableLambdaKt.rememberComposableLambda(-1189965091, true, new ScreenContentLambda(function0, str3, 7), composer3, 54), null, null, null, ComposableLambdaKt.rememberComposableLambda(-698349343, true, new ScreenLambda(str2, 27), composer3, 54), ComposableLambdaKt.rememberComposableLambda(-575445406, true, new ScreenLambda(str, 28), composer3, 54), null, 0L, 0L, 0L, 0L, 0.0f, null, composer3, 1769520, 0, 16284);
                    if (!ComposerKt.isTraceInProgress()) {
                        return Unit.INSTANCE;
                    }
                    ComposerKt.traceEventEnd();
                    return Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if ((intValue4 & 3) != 2) {
                    z2 = true;
                }
                if (composer4.shouldExecute(z2, intValue4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1401736315, intValue4, -1, "technology.cariad.appointmentbooking.vw.ui.screens.summary.ErrorDialog.<anonymous> (VolkswagenSummaryScreen.kt:288)");
                    }
                    boolean changed2 = composer4.changed(function0);
                    Object obj4 = composer4.rememberedValue();
                    if (changed2 || obj4 == Composer.Companion.getEmpty()) {
                        // Uses the same caching as the other dialog branch, but the wrapper is
                        // built with selector 12 instead of 5.
                        obj4 = new ActionInvoker(12, function0);
                        composer4.updateRememberedValue(obj4);
                    }
                    // Differs from the other dialog branch only in its keys, in
                    // ScreenContentLambda selector 9, and in building the title and text with
                    // ScreenContent instead of ScreenLambda.
                    AndroidAlertDialog_androidKt.AlertDialog_Oix01E0((Function0) obj4, ComposableLambdaKt.rememberComposableLambda(-1347117885, true, new ScreenContentLambda(function0, str3, 9), composer4, 54), null, null, null, ComposableLambdaKt.rememberComposableLambda(1506010567, true, new ScreenContent(str2, 2), composer4, 54), ComposableLambdaKt.rememberComposableLambda(1145550856, true, new ScreenContent(str, 3), composer4, 54), null, 0L, 0L, 0L, 0L, 0.0f, null, composer4, 1769520, 0, 16284);
                    if (!ComposerKt.isTraceInProgress()) {
                        return Unit.INSTANCE;
                    }
                    ComposerKt.traceEventEnd();
                    return Unit.INSTANCE;
                }
                // Skipping leaves the dialog shown last time unchanged.
                composer4.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
