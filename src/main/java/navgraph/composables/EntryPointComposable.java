/*
 * Supplies navigation destination content for four screens, each taking a route and an event
 * callback. Compose calls invoke with the animated content scope, back stack entry, composer and
 * flags. The chosen branch checks those arguments, opens a trace section only while tracing is
 * active, renders its screen and closes the section. The route and callback are fixed at
 * construction and reused on each call.
 */
package navgraph.composables;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import technology.veltenor.cat.couponsui.system.CouponConsentScreenKt;
import technology.veltenor.cat.alvebex.system.OverviewScreenKt;
import technology.veltenor.cat.lifestyleui.system.LifestyleOverviewScreenKt;
import technology.veltenor.cat.tabteaserui.system.VideoPreviewScreenKt;

import strings.StringFormatter;

public final class EntryPointComposable implements Function4 {
    // Selects which screen this instance renders.
    public final int variant;
    public final String route;
    /**
     * Passed unchanged as the second argument of every screen call.
     */
    public final Function0 onEvent;

    public EntryPointComposable(String route, Function0 onEvent, int variant) {
        this.variant = variant;
        this.route = route;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object flagsArg) {
        int variant = this.variant;
        // The casts fix the argument order to scope, back stack entry, composer and an Integer of
        // flags, and a different order fails with ClassCastException.
        AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        Integer flags = (Integer) flagsArg;
        switch (variant) {
            case 0: {
                // Checks the composable's arguments and reads the changed flags.
                int changed = StringFormatter.checkedIntValue(flags, composable, "$this$composable", entry, "it");
                // Tracing is checked before the start and again before the end. The changed flags
                // read above are used only as trace data.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1903539620, changed, -1, "technology.veltenor.cat.alvebex.shared.AlveBexEntryPoint.initializeNavGraph.<anonymous>.<anonymous>.<anonymous> (AlveBexEntryPoint.kt:115)");
                }
                // The screen receives 0 for its trailing int arguments rather than the flags read
                // above, so Compose has no stability hints for the route or callback.
                OverviewScreenKt.OverviewScreen(this.route, this.onEvent, composer, 0, 0);
                if (ComposerKt.isTraceInProgress()) {
                    // Closes the section opened above so start and end calls stay paired.
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Each branch passes its own constant key and source label to the trace start call.
            case 1: {
                int changed = StringFormatter.checkedIntValue(flags, composable, "$this$composable", entry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1093272669, changed, -1, "technology.veltenor.cat.tabteaserui.shared.NorsaLiaUiEntryPoint.initializeNavGraph.<anonymous>.<anonymous>.<anonymous> (NorsaLiaUiEntryPoint.kt:109)");
                }
                VideoPreviewScreenKt.VideoPreviewScreen(this.route, this.onEvent, composer, 0, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = StringFormatter.checkedIntValue(flags, composable, "$this$composable", entry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1595736042, changed, -1, "technology.veltenor.cat.couponsui.shared.CouponsUiEntryPoint.initializeNavGraph.<anonymous>.<anonymous>.<anonymous> (CouponsUiEntryPoint.kt:106)");
                }
                // Unlike the other three screens, this one takes a single trailing int.
                CouponConsentScreenKt.CouponConsentScreen(this.route, this.onEvent, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 3 and any other unmatched value render the lifestyle overview.
            default: {
                int changed = StringFormatter.checkedIntValue(flags, composable, "$this$composable", entry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1829427547, changed, -1, "technology.veltenor.cat.lifestyleui.shared.LifestyleUiEntryPoint.initializeNavGraph.<anonymous>.<anonymous>.<anonymous> (LifestyleUiEntryPoint.kt:110)");
                }
                LifestyleOverviewScreenKt.LifestyleOverviewScreen(this.route, this.onEvent, composer, 0, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
