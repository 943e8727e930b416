/*
 * Supplies the body of a navigation destination that shows MibeNorScreen, built from the current
 * form data. The constructor captures eight callbacks, a string and a MutableState holding a
 * FormDataBuilder. Each invoke derives changed flags through ComposableArgs.checkedChanged, builds
 * a fresh form from the state and passes it, with every captured value in constructor order, to
 * the screen. Tracing calls wrap the screen only while a trace is running.
 */
package app.navigation.screens;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;

import veltenor.charging.evrovex.kitten.subscription.presentation.FormDataBuilder;
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import util.ComposableArgs;

/* Navigation destination content for the tariff confirmation screen. */
public final class MibeNorRouteContent implements Function4 {
    public final Function0 onBack;
    public final Function1 onSubmit;
    public final String stringArg;
    public final Function0 onAction;
    public final Function0 onSecondaryAction;
    public final Function0 onDismiss;
    public final Function1 onResult;
    public final Function1 onError;
    /**
     * Read on every invoke; its value must be a FormDataBuilder, or the cast below throws.
     */
    public final MutableState formDataState;

    public MibeNorRouteContent(Function0 onBack, Function1 onSubmit, String stringArg, Function0 onAction, Function0 onSecondaryAction, Function0 onDismiss, Function1 onResult, Function1 onError, MutableState formDataState) {
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.stringArg = stringArg;
        this.onAction = onAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onDismiss = onDismiss;
        this.onResult = onResult;
        this.onError = onError;
        this.formDataState = formDataState;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // The scope and the entry go to checkedChanged together with their parameter names; the
        // result is used only for the trace event, not for the screen call.
        int changed = ComposableArgs.checkedChanged((Integer) changedArg, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-419715661, changed, -1,
                    "veltenor.charging.evrovex.kitten.subscription.presentation.SubscribeFlowScreen.<anonymous>.<anonymous>.<anonymous> (SubscribeFlowScreen.kt:270)");
        }
        // Reading the state during composition subscribes this destination to it, so a new builder
        // value re-renders the screen with a newly built form; the trailing 0 gives the screen no
        // changed-flag data.
        MibeNorScreenKt.MibeNorScreen(((FormDataBuilder) formDataState.getValue()).build(), onBack, onSubmit, stringArg, onAction, onSecondaryAction, onDismiss,
                onResult, onError, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
