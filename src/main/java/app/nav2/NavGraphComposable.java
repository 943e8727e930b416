/*
 * Supplies the content of navigation destinations as a Function4 taking the animated content
 * scope, back stack entry, composer and change flags. invoke picks a branch by variant; each
 * branch wraps a KeyOverviewCombineLambda built from the shared dependencies and screen provider
 * in a remembered composable lambda and renders it through ComposableKoinContext. Variants 0 and 1
 * also start an effect from a remembered l0_2 object. Every branch opens and closes a trace
 * section only while tracing is active, then returns Unit.
 */
package app.nav2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.l0_2;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import technology.veltenor.appointmentbooking.base.BaseAppointmentBookingEntryPoint;
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingScreenProvider;
import technology.veltenor.appointmentbooking.base.api.UiDependencies;
import technology.veltenor.appointmentbooking.base.di.ComposeKoinExtensionsKt;

/**
 * All fields are final, so an instance stays bound to one destination and can be invoked again on
 * every recomposition with the same result shape.
 */
public final class NavGraphComposable implements Function4 {
    // selects which navigation destination this instance renders
    public final int variant;
    /**
     * Shared by every branch and handed unchanged to each KeyOverviewCombineLambda that invoke
     * creates.
     */
    public final UiDependencies dependencies;
    public final AppointmentBookingScreenProvider screenProvider;

    /**
     * The int comes last here though it is stored first; any value outside 0 to 5 falls to the
     * default branch.
     */
    public NavGraphComposable(UiDependencies uiDependencies, AppointmentBookingScreenProvider appointmentBookingScreenProvider, int i) {
        this.variant = i;
        this.dependencies = uiDependencies;
        this.screenProvider = appointmentBookingScreenProvider;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The fourth argument is unboxed before anything else, so a null or non-Integer value
        // fails before any composition work; it is only forwarded to the trace start.
        int intValue = ((Integer) obj4).intValue();
        AppointmentBookingScreenProvider appointmentBookingScreenProvider = this.screenProvider;
        UiDependencies uiDependencies = this.dependencies;
        // The composer drives all remember and effect calls below; the back stack entry is cast
        // but no branch reads it.
        Composer composer = (Composer) obj3;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        // Destination variants map to KeyOverviewCombineLambda variants as 0 to 4, 1 to 0, 2 to 2,
        // 3 to 6, 4 to 1, 5 to 5 and any other value to 3.
        switch (this.variant) {
            case 0:
                // The scope is only cast, so a wrong scope type throws ClassCastException here.
                AnimatedContentScope composable = (AnimatedContentScope) obj;
                BaseAppointmentBookingEntryPoint baseAppointmentBookingEntryPoint = BaseAppointmentBookingEntryPoint.INSTANCE;
                // Start and end are guarded by the same check, so trace events stay paired; the
                // label string and integer key are passed through as given.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1809493870, intValue, -1, "technology.veltenor.appointmentbooking.base.BaseAppointmentBookingEntryPoint.initializeNavGraph.<anonymous>.<anonymous>.<anonymous> (BaseAppointmentBookingEntryPoint.kt:173)");
                }
                // The integer key identifies this call's remembered lambda, so each branch keeps
                // its own lambda instance across recompositions.
                ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-1983619269, true, new KeyOverviewCombineLambda(uiDependencies, appointmentBookingScreenProvider, 4), composer, 54);
                ComposeKoinExtensionsKt.ComposableKoinContext(null, rememberComposableLambda, composer, 48, 1);
                // rememberedValue yields the Empty sentinel only the first time this slot is
                // composed; the new l0_2 is then stored so later recompositions reuse that same
                // instance.
                Object recompositionHandlerOf = composer.rememberedValue();
                if (recompositionHandlerOf == Composer.Companion.getEmpty()) {
                    recompositionHandlerOf = new l0_2(2, 20, null);
                    composer.updateRememberedValue(recompositionHandlerOf);
                }
                // With a constant null key the effect starts once when the destination enters
                // composition, is not restarted by recomposition, and is cancelled when the
                // destination leaves.
                EffectsKt.LaunchedEffect((Object) null, (Function2) recompositionHandlerOf, composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // Unit is returned to satisfy the Object result of Function4.
                return Unit.INSTANCE;
            case 1:
                AnimatedContentScope composable2 = (AnimatedContentScope) obj;
                BaseAppointmentBookingEntryPoint baseAppointmentBookingEntryPoint2 = BaseAppointmentBookingEntryPoint.INSTANCE;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1505636335, intValue, -1, "technology.veltenor.appointmentbooking.base.BaseAppointmentBookingEntryPoint.initializeNavGraph.<anonymous>.<anonymous>.<anonymous> (BaseAppointmentBookingEntryPoint.kt:208)");
                }
                ComposableLambda rememberComposableLambda2 = ComposableLambdaKt.rememberComposableLambda(2007490492, true, new KeyOverviewCombineLambda(uiDependencies, appointmentBookingScreenProvider, 0), composer, 54);
                ComposeKoinExtensionsKt.ComposableKoinContext(null, rememberComposableLambda2, composer, 48, 1);
                // Same remember-then-launch steps as variant 0, differing only in the second l0_2
                // argument.
                Object recompositionHandlerOf2 = composer.rememberedValue();
                if (recompositionHandlerOf2 == Composer.Companion.getEmpty()) {
                    recompositionHandlerOf2 = new l0_2(2, 19, null);
                    composer.updateRememberedValue(recompositionHandlerOf2);
                }
                EffectsKt.LaunchedEffect((Object) null, (Function2) recompositionHandlerOf2, composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 2:
                AnimatedContentScope composable3 = (AnimatedContentScope) obj;
                BaseAppointmentBookingEntryPoint baseAppointmentBookingEntryPoint3 = BaseAppointmentBookingEntryPoint.INSTANCE;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1201778800, intValue, -1, "technology.veltenor.appointmentbooking.base.BaseAppointmentBookingEntryPoint.initializeNavGraph.<anonymous>.<anonymous>.<anonymous> (BaseAppointmentBookingEntryPoint.kt:228)");
                }
                // Variants 2 to 5 and the default launch no effect; they differ only in trace key,
                // lambda key and KeyOverviewCombineLambda variant.
                ComposableLambda rememberComposableLambda3 = ComposableLambdaKt.rememberComposableLambda(1703632957, true, new KeyOverviewCombineLambda(uiDependencies, appointmentBookingScreenProvider, 2), composer, 54);
                ComposeKoinExtensionsKt.ComposableKoinContext(null, rememberComposableLambda3, composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 3:
                AnimatedContentScope composable4 = (AnimatedContentScope) obj;
                BaseAppointmentBookingEntryPoint baseAppointmentBookingEntryPoint4 = BaseAppointmentBookingEntryPoint.INSTANCE;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(897921265, intValue, -1, "technology.veltenor.appointmentbooking.base.BaseAppointmentBookingEntryPoint.initializeNavGraph.<anonymous>.<anonymous>.<anonymous> (BaseAppointmentBookingEntryPoint.kt:251)");
                }
                ComposableLambda rememberComposableLambda4 = ComposableLambdaKt.rememberComposableLambda(1399775422, true, new KeyOverviewCombineLambda(uiDependencies, appointmentBookingScreenProvider, 6), composer, 54);
                ComposeKoinExtensionsKt.ComposableKoinContext(null, rememberComposableLambda4, composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 4:
                AnimatedContentScope composable5 = (AnimatedContentScope) obj;
                BaseAppointmentBookingEntryPoint baseAppointmentBookingEntryPoint5 = BaseAppointmentBookingEntryPoint.INSTANCE;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(594063730, intValue, -1, "technology.veltenor.appointmentbooking.base.BaseAppointmentBookingEntryPoint.initializeNavGraph.<anonymous>.<anonymous>.<anonymous> (BaseAppointmentBookingEntryPoint.kt:270)");
                }
                ComposableLambda rememberComposableLambda5 = ComposableLambdaKt.rememberComposableLambda(1095917887, true, new KeyOverviewCombineLambda(uiDependencies, appointmentBookingScreenProvider, 1), composer, 54);
                ComposeKoinExtensionsKt.ComposableKoinContext(null, rememberComposableLambda5, composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 5:
                AnimatedContentScope composable6 = (AnimatedContentScope) obj;
                BaseAppointmentBookingEntryPoint baseAppointmentBookingEntryPoint6 = BaseAppointmentBookingEntryPoint.INSTANCE;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(290206195, intValue, -1, "technology.veltenor.appointmentbooking.base.BaseAppointmentBookingEntryPoint.initializeNavGraph.<anonymous>.<anonymous>.<anonymous> (BaseAppointmentBookingEntryPoint.kt:291)");
                }
                ComposableLambda rememberComposableLambda6 = ComposableLambdaKt.rememberComposableLambda(792060352, true, new KeyOverviewCombineLambda(uiDependencies, appointmentBookingScreenProvider, 5), composer, 54);
                ComposeKoinExtensionsKt.ComposableKoinContext(null, rememberComposableLambda6, composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Reached for any variant other than 0 to 5, including negative values.
            default:
                AnimatedContentScope composable7 = (AnimatedContentScope) obj;
                BaseAppointmentBookingEntryPoint baseAppointmentBookingEntryPoint7 = BaseAppointmentBookingEntryPoint.INSTANCE;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1746210185, intValue, -1, "technology.veltenor.appointmentbooking.base.BaseAppointmentBookingEntryPoint.initializeNavGraph.<anonymous>.<anonymous>.<anonymous> (BaseAppointmentBookingEntryPoint.kt:140)");
                }
                ComposableLambda rememberComposableLambda7 = ComposableLambdaKt.rememberComposableLambda(-802672252, true, new KeyOverviewCombineLambda(uiDependencies, appointmentBookingScreenProvider, 3), composer, 54);
                ComposeKoinExtensionsKt.ComposableKoinContext(null, rememberComposableLambda7, composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
