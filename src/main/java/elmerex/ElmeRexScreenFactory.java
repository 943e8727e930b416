/*
 * Composable destination body for the remote charging flow, chosen by the variant number given at
 * construction: 0 shows the remote start screen, and any other value shows the remote stop screen.
 * Each branch wraps its work in composition trace events when tracing is on. Each also remembers a
 * navigation callback keyed on the controller instance, so the same callback object survives
 * recompositions. Start navigates to stop and stop navigates to start, so the two branches link
 * the screens in both directions.
 */
package elmerex;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import veltenor.charging.evrovex.kitten.elmerex.presentation.ElmeRexFlowScreenKt;
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartScreenKt;
import veltenor.charging.evrovex.kitten.elmerex.presentation.stop.RemoteStopScreenKt;
import veltenor.charging.evrovex.sdk.headless.internal.elmerex.ConnectorDetails;

import strings.StringFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;

public final class ElmeRexScreenFactory implements Function4 {
    /**
     * Selects the branch in invoke; only 0 is special-cased, and every other value, such as 1 or
     * 7, falls through to the stop screen.
     */
    public final int variant;
    public final ConnectorDetails connectorDetails;
    public final NavHostController navController;

    public ElmeRexScreenFactory(ConnectorDetails connectorDetails, NavHostController navHostController, int i) {
        this.variant = i;
        this.connectorDetails = connectorDetails;
        this.navController = navHostController;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        Integer num = (Integer) obj4;
        switch (this.variant) {
            case 0:
                // The int returned here is passed to the trace start as its flags.
                int intValue = StringFormatter.unboxCheckingArgs(num, composable, "$this$composable", it, "it");
                // The trace start and end calls pair up, and both check isTraceInProgress, so
                // nothing is traced when tracing is off.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1422470462, intValue, -1, "veltenor.charging.evrovex.kitten.elmerex.presentation.ElmeRexFlowScreen.<anonymous>.<anonymous>.<anonymous> (ElmeRexFlowScreen.kt:46)");
                }
                NavHostController navHostController = this.navController;
                boolean changedInstance = composer.changedInstance(navHostController);
                Object rememberedValue = composer.rememberedValue();
                // The callback is rebuilt only when the controller instance changed or nothing was
                // remembered yet; otherwise the stored one is reused, so RemoteStartScreen
                // receives a stable lambda.
                if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new KeyOverviewCombineLambda(0, navHostController, ElmeRexFlowScreenKt.class, "navigateToRemoteStop", "navigateToRemoteStop(Landroidx/navigation/NavHostController;)V", 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                RemoteStartScreenKt.RemoteStartScreen(this.connectorDetails, (Function0) ((KFunction) rememberedValue), composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            default:
                int intValue2 = StringFormatter.unboxCheckingArgs(num, composable, "$this$composable", it, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(485756985, intValue2, -1, "veltenor.charging.evrovex.kitten.elmerex.presentation.ElmeRexFlowScreen.<anonymous>.<anonymous>.<anonymous> (ElmeRexFlowScreen.kt:53)");
                }
                // The stop screen takes only this one value from the connector details, while the
                // start screen receives the whole details object.
                String lanbeFen = this.connectorDetails.getLanbeFen();
                NavHostController navHostController2 = this.navController;
                boolean changedInstance2 = composer.changedInstance(navHostController2);
                Object rememberedValue2 = composer.rememberedValue();
                // Same remember pattern as the start branch, but holding the navigation to the
                // start screen.
                if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new SourceEntry(0, navHostController2, ElmeRexFlowScreenKt.class, "navigateToRemoteStart", "navigateToRemoteStart(Landroidx/navigation/NavHostController;)V", 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                RemoteStopScreenKt.RemoteStopScreen(lanbeFen, (Function0) ((KFunction) rememberedValue2), composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
