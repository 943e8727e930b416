/*
 * Renders one navigation destination's screen inside an animated navigation host, acting as the
 * four-argument content lambda for that destination. The screenIndex fixed at construction picks
 * one of seven screens, the shared MutableState supplies that screen's argument, and onFallback is
 * either handed to the screen or called directly when the state holds null. Each branch casts its
 * arguments, computes a change mask, opens an optional trace section, reads the state, renders
 * inside a replace group where needed, and closes the trace before returning Unit.
 */
package app.navigation2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;

import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.ExportPDFData;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.HomeChargingHistoryExportPDFScreenKt;
import veltenor.charging.evrovex.kitten.kola.presentation.success.KolaWizardSuccessScreenKt;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.SelectedRateType;
import veltenor.charging.evrovex.kitten.fenlerex.models.Location;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeScreenKt;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.location.BraveVexScreenKt;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameScreenKt;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.SolarSystemOnboardingScreenKt;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2.HomeChargingStation;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.PrivorioAuthModeStatus;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.PrivorioNameStatus;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.solarsystemdetails.SolarSystemDetailsScreenKt;

import util.ComposableArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * One instance serves exactly one destination, because screenIndex never changes after
 * construction; the state's runtime type must match what the chosen branch casts it to, or the
 * cast throws ClassCastException.
 */
public final class FlowScreenContent implements Function4 {
    /**
     * Read on every invocation instead of being captured once, so each recomposition sees the
     * value currently held.
     */
    public final MutableState state;
    /**
     * Passed into the screen for indices 0 to 3; for 4 and above it is only run by this class when
     * the state is null.
     */
    public final Function0 onFallback;
    /**
     * Indices 0 to 5 select their own branch; any other value, such as 6 or -1, falls through to
     * the default branch.
     */
    public final int screenIndex;


    /**
     * Both constructors assign the same three fields and differ only in parameter order, so
     * callers may use either.
     */
    public FlowScreenContent(MutableState state, Function0 onFallback, int screenIndex) {
        this.state = state;
        this.onFallback = onFallback;
        this.screenIndex = screenIndex;
    }

    public FlowScreenContent(Function0 onFallback, MutableState state, int screenIndex) {
        this.onFallback = onFallback;
        this.state = state;
        this.screenIndex = screenIndex;
    }


    /**
     * The first argument is the animated content scope, the second is
     * the back stack entry, the third is the Composer and the fourth is the boxed change mask. The
     * result is always Unit.
     */
    @Override
    public Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {

        // Every branch repeats the same argument casts and the same trace start and end pairing;
        // only the state type and the screen call differ.
        switch (screenIndex) {
            case 0: {
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it = (NavBackStackEntry) entryArg;
                Composer $composer = (Composer) composerArg;
                // The scope and back stack entry are used only here, and the resulting mask serves
                // only as the trace event's change argument.
                int $changed = ComposableArgs.checkedChanged((Integer) changedArg, composable, "$this$composable", it, "it");
                // Tracing runs only while a trace is in progress, and the matching end call
                // re-checks the same flag, so start and end stay paired.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1897683215, $changed, -1, "veltenor.charging.evrovex.kitten.charginghistory.presentation.main.ChargingHistoryFlowScreen.<anonymous>.<anonymous>.<anonymous> (ChargingHistoryFlowScreen.kt:86)");
                }
                // The state is read three times and cast to ExportPDFData; no null branch exists
                // here, so a null value raises NullPointerException on the first getter.
                HomeChargingHistoryExportPDFScreenKt.ChargingHistoryExportPDFScreen(this.onFallback, ((ExportPDFData) this.state.getValue()).getFiltersList(), ((ExportPDFData) this.state.getValue()).getStartDate(), ((ExportPDFData) this.state.getValue()).getEndDate(), $composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }


            case 1: {
                AnimatedContentScope composable2 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it2 = (NavBackStackEntry) entryArg;
                Composer $composer2 = (Composer) composerArg;
                int $changed2 = ComposableArgs.checkedChanged((Integer) changedArg, composable2, "$this$composable", it2, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-125277371, $changed2, -1, "veltenor.charging.evrovex.kitten.kola.presentation.KolaFlowScreen.<anonymous>.<anonymous>.<anonymous> (KolaFlowScreen.kt:78)");
                }
                // The value is cast and passed straight through, so a null in the state reaches
                // the screen as null.
                KolaWizardSuccessScreenKt.KolaWizardSuccessScreen((SelectedRateType) this.state.getValue(), this.onFallback, $composer2, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }


            case 2: {
                AnimatedContentScope composable3 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it3 = (NavBackStackEntry) entryArg;
                Composer $composer3 = (Composer) composerArg;
                int $changed3 = ComposableArgs.checkedChanged((Integer) changedArg, composable3, "$this$composable", it3, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(189037218, $changed3, -1, "veltenor.charging.evrovex.kitten.fenlerex.presentation.FenlerexFlowScreen.<anonymous>.<anonymous>.<anonymous> (FenlerexFlowScreen.kt:147)");
                }

                // A null value renders nothing and does not call onFallback, unlike branches 4 and
                // above.
                HomeChargingStation.SolarSystem solarSystem = (HomeChargingStation.SolarSystem) this.state.getValue();
                if (solarSystem == null) {
                    // The null and non-null branches open groups with different keys, so switching
                    // between them replaces the group's content instead of reusing the screen's
                    // remembered state.
                    $composer3.startReplaceGroup(905672064);
                } else {
                        $composer3.startReplaceGroup(905672065);
                    SolarSystemDetailsScreenKt.SolarSystemDetailsScreen(solarSystem, this.onFallback, $composer3, 0);
                }
                // A single end call after the if/else closes whichever group was opened, so both
                // paths stay balanced.
                $composer3.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }


            case 3: {
                AnimatedContentScope composable4 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it4 = (NavBackStackEntry) entryArg;
                Composer $composer4 = (Composer) composerArg;
                int $changed4 = ComposableArgs.checkedChanged((Integer) changedArg, composable4, "$this$composable", it4, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1962445917, $changed4, -1, "veltenor.charging.evrovex.kitten.fenlerex.presentation.FenlerexFlowScreen.<anonymous>.<anonymous>.<anonymous> (FenlerexFlowScreen.kt:152)");
                }
                // Same pattern as the previous branch: null leaves an empty group and calls
                // nothing, while a present location is passed along with onFallback.
                Location location = (Location) this.state.getValue();
                if (location == null) {
                    $composer4.startReplaceGroup(-131438933);
                } else {
                        $composer4.startReplaceGroup(-131438932);
                    SolarSystemOnboardingScreenKt.SolarSystemOnboardingScreen(this.onFallback, location, $composer4, 0);
                }
                $composer4.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }


            case 4: {
                AnimatedContentScope composable5 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it5 = (NavBackStackEntry) entryArg;
                Composer $composer5 = (Composer) composerArg;
                int $changed5 = ComposableArgs.checkedChanged((Integer) changedArg, composable5, "$this$composable", it5, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(173039270, $changed5, -1, "veltenor.charging.evrovex.kitten.fenlerex.presentation.FenlerexFlowScreen.<anonymous>.<anonymous>.<anonymous> (FenlerexFlowScreen.kt:186)");
                }
                // From here on, screens receive only the state value; onFallback is kept for the
                // null case below.
                PrivorioNameStatus update = (PrivorioNameStatus) this.state.getValue();
                if (update == null) {
                    // Each path opens and closes its own group, so the group is closed before the
                    // fallback runs.
                    $composer5.startReplaceGroup(1052179996);
                    $composer5.endReplaceGroup();
                } else {
                        $composer5.startReplaceGroup(1052179997);
                    PrivorioChangeNameScreenKt.PrivorioChangeNameScreen(update, $composer5, 0);
                    $composer5.endReplaceGroup();
                }
                // Runs during composition whenever the state is null, so it is called again on
                // each recomposition while the value stays null.
                if (update == null) {
                    this.onFallback.invoke();
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }


            case 5: {
                AnimatedContentScope composable6 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it6 = (NavBackStackEntry) entryArg;
                Composer $composer6 = (Composer) composerArg;
                int $changed6 = ComposableArgs.checkedChanged((Integer) changedArg, composable6, "$this$composable", it6, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1978443865, $changed6, -1, "veltenor.charging.evrovex.kitten.fenlerex.presentation.FenlerexFlowScreen.<anonymous>.<anonymous>.<anonymous> (FenlerexFlowScreen.kt:191)");
                }
                // Mirrors the previous branch with a PrivorioAuthModeStatus value and separate
                // group keys, for example an empty group followed by onFallback when the value is
                // null.
                PrivorioAuthModeStatus update2 = (PrivorioAuthModeStatus) this.state.getValue();
                if (update2 == null) {
                    $composer6.startReplaceGroup(15067511);
                    $composer6.endReplaceGroup();
                } else {
                        $composer6.startReplaceGroup(15067512);
                    PrivorioChangeAuthModeScreenKt.PrivorioChangeAuthModeScreen(update2, $composer6, 0);
                    $composer6.endReplaceGroup();
                }
                if (update2 == null) {
                    this.onFallback.invoke();
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }


            // Reached for every index other than 0 to 5 and expects the state to hold a String or
            // null.
            default: {
                AnimatedContentScope composable7 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it7 = (NavBackStackEntry) entryArg;
                Composer $composer7 = (Composer) composerArg;
                int $changed7 = ComposableArgs.checkedChanged((Integer) changedArg, composable7, "$this$composable", it7, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(165040296, $changed7, -1, "veltenor.charging.evrovex.kitten.fenlerex.presentation.FenlerexFlowScreen.<anonymous>.<anonymous>.<anonymous> (FenlerexFlowScreen.kt:196)");
                }
                // A non-null value, including an empty string, renders BraveVexScreen; only null
                // triggers the fallback.
                String userName = (String) this.state.getValue();
                if (userName == null) {
                    $composer7.startReplaceGroup(-1022055204);
                    $composer7.endReplaceGroup();
                } else {
                        $composer7.startReplaceGroup(-1022055203);
                    BraveVexScreenKt.BraveVexScreen(userName, $composer7, 0);
                    $composer7.endReplaceGroup();
                }
                // Placed after the group is closed, like the two preceding branches, so the
                // composer's group nesting is finished before control leaves for onFallback.
                if (userName == null) {
                    this.onFallback.invoke();
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // Unit is returned even when nothing was rendered, because the caller treats this
                // object as a function whose return type is Unit.
                return Unit.INSTANCE;
            }


        }
    }


}
