/*
 * Supplies the body of a navigation destination that shows the add-or-replace payment screen in
 * its Replace usage. The constructor stores a result callback, a back callback and a selector.
 * invoke casts the scope, back stack entry, composer and flags, then makes the same screen call in
 * either branch. The selector changes only the trace key and label: 0 uses the first pair, any
 * other value the second.
 */
package app.navigation.screens;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentScreenKt;
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplaceUsage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import util.ComposableArgs;

/* Navigation destination content for the replace-payment screen; $kind only selects the trace info. */
public final class PaymentRouteContent implements Function4 {
    /**
     * Only 0 is special; every other value, negatives included, takes the default branch.
     */
    public final int $kind;
    public final Function1 onResult;
    public final Function0 onBack;

    /**
     * The selector is the last constructor argument, though it is the first field.
     */
    public PaymentRouteContent(Function1 onResult, Function0 onBack, int kind) {
        this.$kind = kind;
        this.onResult = onResult;
        this.onBack = onBack;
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
                // The result of checkedChanged feeds only the trace event; the screen call below
                // passes its own constant flags.
                int changed = ComposableArgs.checkedChanged(changedFlags, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1111123810, changed, -1,
                            "veltenor.charging.evrovex.kitten.subscription.presentation.tariffUpgradeFollowUpFlow.<anonymous>.<anonymous> (TariffUpgradeFollowUpFlow.kt:163)");
                }
                // Both branches pass null as the second argument and the constant 54 as flags, so
                // any change here must be copied to the default branch to keep the two routes
                // identical.
                AddOrReplacePaymentScreenKt.AddOrReplacePaymentScreen(AddOrReplaceUsage.Replace, null, onResult, onBack,
                        composer, 54);
                // traceEventEnd sits behind the same isTraceInProgress check as traceEventStart,
                // so start and end stay paired.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int changed = ComposableArgs.checkedChanged(changedFlags, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1441153627, changed, -1,
                            "veltenor.charging.evrovex.kitten.payment.presentation.PaymentFlowScreen.<anonymous>.<anonymous>.<anonymous> (PaymentFlowScreen.kt:45)");
                }
                AddOrReplacePaymentScreenKt.AddOrReplacePaymentScreen(AddOrReplaceUsage.Replace, null, onResult, onBack,
                        composer, 54);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
