/*
 * Supplies the content of two navigation destinations through one Function4 class. The constructor
 * used fixes dispatchIndex and stores six captured values in shared fields. invoke then receives
 * the animated scope, the back stack entry, the Composer and the changed mask as an Integer. Each
 * branch derives its changed value through StringFormatter.checkComposableArgs and brackets the
 * screen call with trace events only while tracing is active. Each branch returns Unit.INSTANCE.
 */
package app.navigation2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.navigation.NavBackStackEntry;

import strings.StringFormatter;

import veltenor.charging.evrovex.kitten.charginghistory.models.ChargingHistoryType;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.main.ChargingHistoryScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import technology.veltenor.cat.rcc.common.ui.HeaderSetter;
import technology.veltenor.cat.rcc.common.ui.util.SubgraphSharedValue;
import technology.veltenor.cat.remotediagnosticsui.ScreenProvider;
import technology.cariad.cat.remotediagnosticsui.api.DiagnoseCallbacks;
import technology.cariad.cat.remotediagnosticsui.api.AlveTraImages;
import technology.veltenor.cat.remotediagnosticsui.api.AlveTraSharedValues;
import technology.veltenor.cat.remotediagnosticsui.api.AlveTraStringsV2;
import technology.veltenor.cat.remotediagnosticsui.details.AlveTraDetailsViewModelKt;
import technology.veltenor.cat.remotediagnosticsui.details.AlveTraDetailsViewState;

public final class NavGraphContentLambda implements Function4 {
    // 0: charging history screen, 1: remote diagnostics details screen
    public final int dispatchIndex;
    /**
     * Field names follow the diagnostics branch. For index 0 these six fields instead carry the
     * charging-history type list, three navigation callbacks, the export-filters callback and the
     * initial type.
     */
    public final Object sharedValues;
    public final Object screenProvider;
    public final Object images;
    public final Object callbacks;
    public final Object strings;
    public final Object headerSetter;

    /**
     * Sets index 0. callbacks receives goToExport, the only Function0, and strings receives
     * exportFilters, matching the casts case 0 applies when reading them back.
     */
    public NavGraphContentLambda(List types, Function1 goToPublicDetail, Function1 goToHomeDetail, Function0 goToExport, Function1 exportFilters, ChargingHistoryType initialType) {
        this.dispatchIndex = 0;
        this.sharedValues = types;
        this.screenProvider = goToPublicDetail;
        this.images = goToHomeDetail;
        this.callbacks = goToExport;
        this.strings = exportFilters;
        this.headerSetter = initialType;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        switch (this.dispatchIndex) {
            case 0:
                AnimatedContentScope $this$composable = (AnimatedContentScope) p0;
                NavBackStackEntry it = (NavBackStackEntry) p1;
                Composer $composer = (Composer) p2;
                // The result feeds the trace event. The screen call below is given its own fixed
                // mask rather than this value.
                int changed = StringFormatter.checkComposableArgs((Integer) p3, $this$composable, "$this$composable", it, "it");
                // Start and end are guarded by the same check, so they stay paired within one
                // pass.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1868330105, changed, -1, "veltenor.charging.evrovex.kitten.charginghistory.presentation.main.ChargingHistoryFlowScreen.<anonymous>.<anonymous>.<anonymous> (ChargingHistoryFlowScreen.kt:67)");
                }
                ChargingHistoryScreenKt.ChargingHistoryScreen((List) this.sharedValues, (Function1) this.screenProvider, (Function1) this.images, (Function0) this.callbacks, (Function1) this.strings, (ChargingHistoryType) this.headerSetter, $composer, 384);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Only the second constructor sets an index other than 0, so this branch serves the
            // diagnostics destination.
            default:
                AnimatedContentScope $this$composable2 = (AnimatedContentScope) p0;
                NavBackStackEntry entry = (NavBackStackEntry) p1;
                Composer $composer2 = (Composer) p2;
                int changed2 = StringFormatter.checkComposableArgs((Integer) p3, $this$composable2, "$this$composable", entry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-665488897, changed2, -1, "technology.veltenor.cat.remotediagnosticsui.navigation.alveTraGraphInternal.<anonymous>.<anonymous> (AlveTraNavigationBase.kt:165)");
                }
                ((ScreenProvider) this.screenProvider).AlveTraDetailsScreen(((AlveTraDetailsViewState) SnapshotStateKt.collectAsState(AlveTraDetailsViewModelKt.detailsViewModel(((AlveTraSharedValues) this.sharedValues).getRepository(entry, $composer2, (((changed2 >> 3) & 14) | (SubgraphSharedValue.$stable << 3))), $composer2, 0).getState(), null, $composer2, 0, 1).getValue()), (AlveTraImages) this.images, (AlveTraStringsV2) this.strings, (DiagnoseCallbacks) this.callbacks, (HeaderSetter) this.headerSetter, $composer2, (HeaderSetter.$stable << 12));
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets index 1. Unlike the index-0 constructor, each value lands in the field whose name
     * matches it.
     */
    public NavGraphContentLambda(AlveTraSharedValues sharedValues, ScreenProvider screenProvider, AlveTraImages images,
            AlveTraStringsV2 strings, DiagnoseCallbacks callbacks, HeaderSetter headerSetter) {
        this.dispatchIndex = 1;
        this.sharedValues = sharedValues;
        this.screenProvider = screenProvider;
        this.images = images;
        this.strings = strings;
        this.callbacks = callbacks;
        this.headerSetter = headerSetter;
    }
}
