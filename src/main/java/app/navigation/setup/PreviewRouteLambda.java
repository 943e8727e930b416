/*
 * Renders one design-system preview screen for a navigation route, picked by the index fixed when
 * the instance is built. The invoke method expects four arguments: the animated content scope, the
 * back-stack entry, the Composer and the changed-flags integer. A switch on routeIndex then picks
 * the screen. Every branch runs the same steps in the same order: it may start a trace event,
 * calls the screen's composable with the shared Composer, ends the trace if one is in progress,
 * and returns Unit. Indexes 0 to 15 each map to one screen, and any other value falls through to
 * the progress-line screen.
 */
package app.navigation.setup;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.daldazo.ui.design.preview.system.button.IconButtonsScreenKt;
import com.daldazo.ui.design.preview.system.button.ProcessButtonsScreenKt;
import com.daldazo.ui.design.preview.system.button.TextButtonsScreenKt;
import com.daldazo.ui.design.preview.system.card.RecommendationCardsScreenKt;
import com.daldazo.ui.design.preview.system.chip.ChipLScreenKt;
import com.daldazo.ui.design.preview.system.common.ComposableSingletons$NavigationGraphKt;
import com.daldazo.ui.design.preview.system.content.PaginationScreenKt;
import com.daldazo.ui.design.preview.system.image.IconButtonOnImageScreenKt;
import com.daldazo.ui.design.preview.system.image.ImageCounterScreenKt;
import com.daldazo.ui.design.preview.system.image.ImageListScreenKt;
import com.daldazo.ui.design.preview.system.image.ImageTileScreenKt;
import com.daldazo.ui.design.preview.system.list.AccordionScreenKt;
import com.daldazo.ui.design.preview.system.list.ListItemScreenKt;
import com.daldazo.ui.design.preview.system.notification.StatusTemporaryScreenKt;
import com.daldazo.ui.design.preview.system.progress.ProgressLineScreenKt;
import com.daldazo.ui.design.preview.system.progress.ProgressSpinnerScreenKt;
import com.daldazo.ui.design.preview.system.selection.SliderScreenKt;
import com.daldazo.ui.design.preview.system.selection.TogglesScreenKt;

import compose.runtime.CodeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

// Navigation graph route content: each index renders one design-system preview screen.
public final class PreviewRouteLambda implements Function4 {

    /**
     * Chooses the branch in invoke and never changes after construction, so one instance always
     * renders the same screen. Values outside 0 to 15, negatives included, reach the default
     * branch.
     */
    public final int routeIndex;

    /**
     * The index is not range-checked here; an out-of-range value is only resolved when invoke
     * runs, where the default branch takes it.
     */
    public PreviewRouteLambda(int routeIndex) {
        this.routeIndex = routeIndex;
    }

    @Override
    public final Object invoke(
            Object p1,
            Object p2,
            Object p3,
            Object p4
    ) {
        int routeIndex = this.routeIndex;
        // The four untyped arguments are cast in this order: scope, back-stack entry, Composer,
        // changed flags. A caller that passes them in another order gets a ClassCastException
        // here, before any rendering.
        AnimatedContentScope scope = (AnimatedContentScope) p1;
        NavBackStackEntry entry = (NavBackStackEntry) p2;
        Composer composer = (Composer) p3;
        // Unboxing throws NullPointerException if p4 is null. The value is only passed to
        // traceEventStart; every screen call below gets 0 instead.
        int changed = (Integer) p4;
        // Example: routeIndex 3 enters case 3 and composes ChipLScreen, while routeIndex 16 or -1
        // matches no case and composes ProgressLineScreen through default.
        switch (routeIndex) {
            case 0:
                {
                    ComposableSingletons$NavigationGraphKt kt = ComposableSingletons$NavigationGraphKt.INSTANCE;
                    // A trace event is opened only when CodeHelpers.checkParametersAndTracing
                    // returns true for the scope and entry; the key and label given to
                    // traceEventStart belong to this case alone.
                    if (CodeHelpers.checkParametersAndTracing(scope, "$this$composable", entry, "it")) {
                        ComposerKt.traceEventStart(-1146675112, changed, -1,
                                "com.daldazo.ui.design.preview.system.common.ComposableSingletons$NavigationGraphKt.lambda$-1146675112.<anonymous> (NavigationGraph.kt:93)");
                    }
                    // Every screen in this switch is called with the same four arguments: a null
                    // first argument, the shared Composer, 0 changed flags and a trailing mask of
                    // 1, which under the Compose calling convention lets the screen's own default
                    // for its first parameter replace the null.
                    ProcessButtonsScreenKt.ProcessButtonsScreen(null, composer, 0, 1);
                    // The end call depends on isTraceInProgress, not on the start condition, so it
                    // runs whenever tracing is active at this point.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // Unit.INSTANCE fills the Object return that Function4 requires; rendering
                    // produces no other result.
                    return Unit.INSTANCE;
                }
            // Index 1 renders TextButtonsScreen with the same steps as case 0 but its own trace
            // key and label; any change to the shared order has to be made in every case.
            case 1:
                {
                    ComposableSingletons$NavigationGraphKt kt = ComposableSingletons$NavigationGraphKt.INSTANCE;
                    if (CodeHelpers.checkParametersAndTracing(scope, "$this$composable", entry, "it")) {
                        ComposerKt.traceEventStart(-1620701095, changed, -1,
                                "com.daldazo.ui.design.preview.system.common.ComposableSingletons$NavigationGraphKt.lambda$-1620701095.<anonymous> (NavigationGraph.kt:94)");
                    }
                    TextButtonsScreenKt.TextButtonsScreen(null, composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 2 renders IconButtonsScreen, so indexes 0 to 2 cover the three button screens
            // in the order process, text, icon.
            case 2:
                {
                    ComposableSingletons$NavigationGraphKt kt = ComposableSingletons$NavigationGraphKt.INSTANCE;
                    if (CodeHelpers.checkParametersAndTracing(scope, "$this$composable", entry, "it")) {
                        ComposerKt.traceEventStart(-2094727078, changed, -1,
                                "com.daldazo.ui.design.preview.system.common.ComposableSingletons$NavigationGraphKt.lambda$-2094727078.<anonymous> (NavigationGraph.kt:95)");
                    }
                    IconButtonsScreenKt.IconButtonsScreen(null, composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 3 renders ChipLScreen, the only chip screen in this switch.
            case 3:
                {
                    ComposableSingletons$NavigationGraphKt kt = ComposableSingletons$NavigationGraphKt.INSTANCE;
                    if (CodeHelpers.checkParametersAndTracing(scope, "$this$composable", entry, "it")) {
                        ComposerKt.traceEventStart(1286065927, changed, -1,
                                "com.daldazo.ui.design.preview.system.common.ComposableSingletons$NavigationGraphKt.lambda$1286065927.<anonymous> (NavigationGraph.kt:99)");
                    }
                    ChipLScreenKt.ChipLScreen(null, composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 4 renders ImageListScreen. The image screens are not contiguous: index 5 is
            // pagination, and indexes 6 to 8 go back to image screens.
            case 4:
                {
                    ComposableSingletons$NavigationGraphKt kt = ComposableSingletons$NavigationGraphKt.INSTANCE;
                    if (CodeHelpers.checkParametersAndTracing(scope, "$this$composable", entry, "it")) {
                        ComposerKt.traceEventStart(-952449517, changed, -1,
                                "com.daldazo.ui.design.preview.system.common.ComposableSingletons$NavigationGraphKt.lambda$-952449517.<anonymous> (NavigationGraph.kt:110)");
                    }
                    ImageListScreenKt.ImageListScreen(null, composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 5 renders PaginationScreen, which sits between image screens 4 and 6.
            case 5:
                {
                    ComposableSingletons$NavigationGraphKt kt = ComposableSingletons$NavigationGraphKt.INSTANCE;
                    if (CodeHelpers.checkParametersAndTracing(scope, "$this$composable", entry, "it")) {
                        ComposerKt.traceEventStart(-1679181234, changed, -1,
                                "com.daldazo.ui.design.preview.system.common.ComposableSingletons$NavigationGraphKt.lambda$-1679181234.<anonymous> (NavigationGraph.kt:103)");
                    }
                    PaginationScreenKt.PaginationScreen(null, composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Indexes 6, 7 and 8 render the image counter screen, the icon button on image screen
            // and the image tile screen, in that order.
            case 6:
                {
                    ComposableSingletons$NavigationGraphKt kt = ComposableSingletons$NavigationGraphKt.INSTANCE;
                    if (CodeHelpers.checkParametersAndTracing(scope, "$this$composable", entry, "it")) {
                        ComposerKt.traceEventStart(-173454676, changed, -1,
                                "com.daldazo.ui.design.preview.system.common.ComposableSingletons$NavigationGraphKt.lambda$-173454676.<anonymous> (NavigationGraph.kt:107)");
                    }
                    ImageCounterScreenKt.ImageCounterScreen(null, composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ComposableSingletons$NavigationGraphKt kt = ComposableSingletons$NavigationGraphKt.INSTANCE;
                    // As in every case, the trace check receives the scope and entry under the
                    // names $this$composable and it; neither value is passed on to the screen
                    // itself.
                    if (CodeHelpers.checkParametersAndTracing(scope, "$this$composable", entry, "it")) {
                        ComposerKt.traceEventStart(-367677867, changed, -1,
                                "com.daldazo.ui.design.preview.system.common.ComposableSingletons$NavigationGraphKt.lambda$-367677867.<anonymous> (NavigationGraph.kt:108)");
                    }
                    IconButtonOnImageScreenKt.IconButtonOnImageScreen(null, composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 8 renders ImageTileScreen, the last screen in the image group.
            case 8:
                {
                    ComposableSingletons$NavigationGraphKt kt = ComposableSingletons$NavigationGraphKt.INSTANCE;
                    if (CodeHelpers.checkParametersAndTracing(scope, "$this$composable", entry, "it")) {
                        ComposerKt.traceEventStart(-660063692, changed, -1,
                                "com.daldazo.ui.design.preview.system.common.ComposableSingletons$NavigationGraphKt.lambda$-660063692.<anonymous> (NavigationGraph.kt:109)");
                    }
                    ImageTileScreenKt.ImageTileScreen(null, composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Indexes 9 and 10 render the two list screens, accordion first and then list item.
            case 9:
                {
                    ComposableSingletons$NavigationGraphKt kt = ComposableSingletons$NavigationGraphKt.INSTANCE;
                    if (CodeHelpers.checkParametersAndTracing(scope, "$this$composable", entry, "it")) {
                        ComposerKt.traceEventStart(2083266421, changed, -1,
                                "com.daldazo.ui.design.preview.system.common.ComposableSingletons$NavigationGraphKt.lambda$2083266421.<anonymous> (NavigationGraph.kt:114)");
                    }
                    AccordionScreenKt.AccordionScreen(null, composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ComposableSingletons$NavigationGraphKt kt = ComposableSingletons$NavigationGraphKt.INSTANCE;
                    if (CodeHelpers.checkParametersAndTracing(scope, "$this$composable", entry, "it")) {
                        ComposerKt.traceEventStart(1245717164, changed, -1,
                                "com.daldazo.ui.design.preview.system.common.ComposableSingletons$NavigationGraphKt.lambda$1245717164.<anonymous> (NavigationGraph.kt:115)");
                    }
                    ListItemScreenKt.ListItemScreen(null, composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 11 renders StatusTemporaryScreen, the only notification screen in this switch.
            case 11:
                {
                    ComposableSingletons$NavigationGraphKt kt = ComposableSingletons$NavigationGraphKt.INSTANCE;
                    if (CodeHelpers.checkParametersAndTracing(scope, "$this$composable", entry, "it")) {
                        ComposerKt.traceEventStart(724807944, changed, -1,
                                "com.daldazo.ui.design.preview.system.common.ComposableSingletons$NavigationGraphKt.lambda$724807944.<anonymous> (NavigationGraph.kt:119)");
                    }
                    StatusTemporaryScreenKt.StatusTemporaryScreen(null, composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 12 renders RecommendationCardsScreen, the only card screen in this switch.
            case 12:
                {
                    ComposableSingletons$NavigationGraphKt kt = ComposableSingletons$NavigationGraphKt.INSTANCE;
                    if (CodeHelpers.checkParametersAndTracing(scope, "$this$composable", entry, "it")) {
                        ComposerKt.traceEventStart(1024547044, changed, -1,
                                "com.daldazo.ui.design.preview.system.common.ComposableSingletons$NavigationGraphKt.lambda$1024547044.<anonymous> (NavigationGraph.kt:123)");
                    }
                    RecommendationCardsScreenKt.RecommendationCardsScreen(null, composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Indexes 13 and 14 render the selection screens, toggles first and then slider.
            case 13:
                {
                    ComposableSingletons$NavigationGraphKt kt = ComposableSingletons$NavigationGraphKt.INSTANCE;
                    if (CodeHelpers.checkParametersAndTracing(scope, "$this$composable", entry, "it")) {
                        ComposerKt.traceEventStart(-1226789157, changed, -1,
                                "com.daldazo.ui.design.preview.system.common.ComposableSingletons$NavigationGraphKt.lambda$-1226789157.<anonymous> (NavigationGraph.kt:127)");
                    }
                    TogglesScreenKt.TogglesScreen(null, composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    ComposableSingletons$NavigationGraphKt kt = ComposableSingletons$NavigationGraphKt.INSTANCE;
                    if (CodeHelpers.checkParametersAndTracing(scope, "$this$composable", entry, "it")) {
                        ComposerKt.traceEventStart(296818180, changed, -1,
                                "com.daldazo.ui.design.preview.system.common.ComposableSingletons$NavigationGraphKt.lambda$296818180.<anonymous> (NavigationGraph.kt:128)");
                    }
                    SliderScreenKt.SliderScreen(null, composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 15 renders ProgressSpinnerScreen and is the highest index with a case of its
            // own.
            case 15:
                {
                    ComposableSingletons$NavigationGraphKt kt = ComposableSingletons$NavigationGraphKt.INSTANCE;
                    if (CodeHelpers.checkParametersAndTracing(scope, "$this$composable", entry, "it")) {
                        ComposerKt.traceEventStart(-1918539386, changed, -1,
                                "com.daldazo.ui.design.preview.system.common.ComposableSingletons$NavigationGraphKt.lambda$-1918539386.<anonymous> (NavigationGraph.kt:132)");
                    }
                    ProgressSpinnerScreenKt.ProgressSpinnerScreen(null, composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Any index not matched above, such as 16 or -1, renders ProgressLineScreen, so every
            // index renders a screen and returns Unit.
            default:
                {
                    ComposableSingletons$NavigationGraphKt kt = ComposableSingletons$NavigationGraphKt.INSTANCE;
                    if (CodeHelpers.checkParametersAndTracing(scope, "$this$composable", entry, "it")) {
                        ComposerKt.traceEventStart(1594292541, changed, -1,
                                "com.daldazo.ui.design.preview.system.common.ComposableSingletons$NavigationGraphKt.lambda$1594292541.<anonymous> (NavigationGraph.kt:133)");
                    }
                    ProgressLineScreenKt.ProgressLineScreen(null, composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // Each case returns from inside its own block, and the switch has no code
                    // after it, so these returns are what end the method.
                    return Unit.INSTANCE;
                }
        }
    }
}
