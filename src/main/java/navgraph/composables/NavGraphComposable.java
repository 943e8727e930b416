/*
 * Supplies navigation destination content for seven screens that each need only a route. Compose
 * calls invoke with the animated content scope, back stack entry, composer and flags. The branch
 * chosen by variant checks these arguments, opens a trace section only while tracing is active,
 * renders its screen with the route captured at construction, then closes the section. Unlike the
 * entry point screens, none of these receives an event callback.
 */
package navgraph.composables;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import technology.veltenor.cat.couponsui.system.CouponPreferencesScreenKt;
import technology.veltenor.cat.alvebex.system.CountrySelectionInfoScreenKt;
import technology.veltenor.cat.alvebex.system.CountrySelectionScreenKt;
import technology.veltenor.cat.alvebex.system.ProductDetailScreenKt;
import technology.veltenor.cat.lifestyleui.system.ElliOverviewScreenKt;
import technology.veltenor.cat.lifestyleui.system.NewsFeedScreenKt;
import technology.veltenor.cat.tabteaserui.system.VideoPlayerScreenKt;

import strings.StringFormatter;

public final class NavGraphComposable implements Function4 {
    // Selects which screen this instance renders.
    public final int variant;
    /**
     * Passed as the first argument of every screen call, and it is the only value captured besides
     * the variant.
     */
    public final String route;

    public NavGraphComposable(String route, int variant) {
        this.variant = variant;
        this.route = route;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object flagsArg) {
        int variant = this.variant;
        // The casts fix the argument order to scope, back stack entry, composer and an Integer of
        // flags. Arguments of other types fail with ClassCastException before any screen renders.
        AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        Integer flags = (Integer) flagsArg;
        // The variant is fixed at construction, so one instance always renders the same
        // destination.
        switch (variant) {
            case 0: {
                // Checks the composable's arguments and reads the changed flags.
                int changed = StringFormatter.checkedIntValue(flags, composable, "$this$composable", entry, "it");
                // The flags read above feed only the trace call, and each branch checks
                // isTraceInProgress separately before starting and before ending.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1643566043, changed, -1, "technology.veltenor.cat.alvebex.shared.AlveBexEntryPoint.initializeNavGraph.<anonymous>.<anonymous>.<anonymous> (AlveBexEntryPoint.kt:120)");
                }
                // The screen receives 0 for its trailing int arguments, so it gets no changed-flag
                // hints and compares the route itself.
                ProductDetailScreenKt.ProductDetailScreen(this.route, composer, 0, 0);
                if (ComposerKt.isTraceInProgress()) {
                    // Ends the section opened above, keeping start and end calls paired for this
                    // branch.
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // CountrySelectionInfoScreen is rendered for variant 1 and CountrySelectionScreen for
            // variant 2.
            case 1: {
                int changed = StringFormatter.checkedIntValue(flags, composable, "$this$composable", entry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    // Each branch passes its own constant key and source label to traceEventStart.
                    ComposerKt.traceEventStart(-822194916, changed, -1, "technology.veltenor.cat.alvebex.shared.AlveBexEntryPoint.initializeNavGraph.<anonymous>.<anonymous>.<anonymous> (AlveBexEntryPoint.kt:122)");
                }
                CountrySelectionInfoScreenKt.CountrySelectionInfoScreen(this.route, composer, 0, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = StringFormatter.checkedIntValue(flags, composable, "$this$composable", entry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1007011421, changed, -1, "technology.veltenor.cat.alvebex.shared.AlveBexEntryPoint.initializeNavGraph.<anonymous>.<anonymous>.<anonymous> (AlveBexEntryPoint.kt:123)");
                }
                CountrySelectionScreenKt.CountrySelectionScreen(this.route, composer, 0, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 3 renders the video player with the same route handling as the other
            // branches.
            case 3: {
                int changed = StringFormatter.checkedIntValue(flags, composable, "$this$composable", entry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1353246246, changed, -1, "technology.veltenor.cat.tabteaserui.shared.NorsaLiaUiEntryPoint.initializeNavGraph.<anonymous>.<anonymous>.<anonymous> (NorsaLiaUiEntryPoint.kt:110)");
                }
                VideoPlayerScreenKt.VideoPlayerScreen(this.route, composer, 0, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 4 is the only branch whose screen takes a single trailing int instead of
            // two.
            case 4: {
                int changed = StringFormatter.checkedIntValue(flags, composable, "$this$composable", entry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2126489747, changed, -1, "technology.veltenor.cat.couponsui.shared.CouponsUiEntryPoint.initializeNavGraph.<anonymous>.<anonymous>.<anonymous> (CouponsUiEntryPoint.kt:107)");
                }
                CouponPreferencesScreenKt.CouponPreferencesScreen(this.route, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 5 renders the news feed.
            case 5: {
                int changed = StringFormatter.checkedIntValue(flags, composable, "$this$composable", entry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1569453970, changed, -1, "technology.veltenor.cat.lifestyleui.shared.LifestyleUiEntryPoint.initializeNavGraph.<anonymous>.<anonymous>.<anonymous> (LifestyleUiEntryPoint.kt:114)");
                }
                NewsFeedScreenKt.NewsFeedScreen(this.route, composer, 0, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 6 and any other unmatched value, including negatives, render
            // ElliOverviewScreen.
            default: {
                int changed = StringFormatter.checkedIntValue(flags, composable, "$this$composable", entry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-896306989, changed, -1, "technology.veltenor.cat.lifestyleui.shared.LifestyleUiEntryPoint.initializeNavGraph.<anonymous>.<anonymous>.<anonymous> (LifestyleUiEntryPoint.kt:118)");
                }
                // Like every branch, this one returns Unit after the screen call, since the
                // content lambda produces no value.
                ElliOverviewScreenKt.ElliOverviewScreen(this.route, composer, 0, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
