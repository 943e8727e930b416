/*
 * Supplies the body of a navigation destination for tariff selection, choosing between two screens
 * by a stored selector. The constructor keeps a string, a one-argument callback and the selector.
 * invoke casts the animation scope, back stack entry, composer and flags, computes changed flags
 * for tracing, and passes the string and callback to the chosen screen. Selector 0 draws
 * TariffSelectionScreen, and every other value draws TariffUpgradeFollowUpSelectionScreen, each
 * with its own trace key and label.
 */
package app.navigation.screens;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffSelectionScreenKt;
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffUpgradeFollowUpSelectionScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import util.ComposableArgs;

/* Navigation destination content for the tariff selection screens; $kind selects the screen. */
public final class TariffFlowRouteContent implements Function4 {
    public final int $kind;
    public final String stringArg;
    /**
     * Forwarded to whichever screen is drawn; this class never calls it.
     */
    public final Function1 callback;

    public TariffFlowRouteContent(String stringArg, Function1 callback, int kind) {
        this.$kind = kind;
        this.stringArg = stringArg;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        int kind = this.$kind;
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        Integer changedFlags = (Integer) changedArg;
        switch (kind) {
            case 0: {
                // Flags from checkedChanged reach only the trace event.
                int changed = ComposableArgs.checkedChanged(changedFlags, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2011162511, changed, -1,
                            "veltenor.charging.evrovex.kitten.subscription.presentation.SubscribeFlowScreen.<anonymous>.<anonymous>.<anonymous> (SubscribeFlowScreen.kt:206)");
                }
                // The flags argument is 0, so the screen gets no changed-flag data from this
                // destination.
                TariffSelectionScreenKt.TariffSelectionScreen(stringArg, callback, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int changed = ComposableArgs.checkedChanged(changedFlags, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-364705221, changed, -1,
                            "veltenor.charging.evrovex.kitten.subscription.presentation.tariffUpgradeFollowUpFlow.<anonymous>.<anonymous> (TariffUpgradeFollowUpFlow.kt:137)");
                }
                // This screen takes a second trailing int, also passed as 0; keep both arguments
                // when changing the call.
                TariffUpgradeFollowUpSelectionScreenKt.TariffUpgradeFollowUpSelectionScreen(stringArg, callback, composer, 0, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
