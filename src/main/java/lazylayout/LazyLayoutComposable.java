package lazylayout;

import app.compose.lambdas.StateDerivedValue;
import app.lambda.MultiCaseLambda;
import app.remotestart.ComposeLambda;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchStateKt;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable body for a lazy layout, run with a SaveableStateHolder, the Composer and the
 * changed-flags int. On each composition it remembers an item content factory and a
 * SubcomposeLayoutState built around that factory. When a prefetch state is present, it ties
 * prefetching to a DisposableEffect. It then renders a SubcomposeLayout whose measure lambda wraps
 * the factory and the measure policy. Remembered slots are read in a fixed order, and conditional
 * code sits in keyed replace groups, because Compose matches remembered values by position.
 * Reordering these calls would hand a slot the wrong stored object.
 */
public final class LazyLayoutComposable implements Function3 {
    public final State windowState;
    public final LazyLayoutMeasurePolicy measurePolicy;
    public final Modifier modifier;
    public final LazyLayoutPrefetchState prefetchState;

    public LazyLayoutComposable(LazyLayoutPrefetchState prefetchState,
                                Modifier modifier,
                                LazyLayoutMeasurePolicy measurePolicy,
                                State windowState
                                ) {
        super();

        this.prefetchState = prefetchState;
        this.modifier = modifier;
        this.measurePolicy = measurePolicy;
        this.windowState = windowState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        SaveableStateHolder holder = (SaveableStateHolder) arg1;
        Composer composer = (Composer) arg2;
        int changedFlags = ((Number) arg3).intValue();
        // Tracing starts only when a trace is already running, and the matching traceEventEnd at
        // the end is guarded by the same check.
        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-933153643, changedFlags, -1, "androidx.compose.foundation.lazy.layout.LazyLayout.<anonymous> (LazyLayout.kt:115)");
        }

        Object factoryValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The Empty sentinel means nothing is remembered yet in this slot, which happens on first
        // composition.
        if (factoryValue == companion.getEmpty()) {
            factoryValue = new LazyLayoutItemContentFactory(holder,
                                                    new StateDerivedValue(9, this.windowState) );
            composer.updateRememberedValue(factoryValue);
        }

        LazyLayoutItemContentFactory factory = (LazyLayoutItemContentFactory) factoryValue;
        Object layoutStateValue = composer.rememberedValue();
        if (layoutStateValue == companion.getEmpty()) {
            // Wrapping the factory here ties the subcomposition state to that same remembered
            // factory instance.
            layoutStateValue = new SubcomposeLayoutState(new AntennaInfoMessage(factory));
            composer.updateRememberedValue(layoutStateValue);
        }

        SubcomposeLayoutState layoutState = (SubcomposeLayoutState) layoutStateValue;
        LazyLayoutPrefetchState prefetchState = this.prefetchState;

        if (prefetchState != null) {
            composer.startReplaceGroup(1743490539);

            PrefetchScheduler scheduler = prefetchState.getPrefetchScheduler$foundation_release();

            // A missing scheduler is replaced by a remembered default. The two paths open groups
            // with different keys, so the default's slot exists only inside its own group.
            if (scheduler == null) {
                composer.startReplaceGroup(887527095);
                scheduler = PrefetchScheduler_androidKt.rememberDefaultPrefetchScheduler(composer, 0);
            } else {
                composer.startReplaceGroup(887526010);
            }
            composer.endReplaceGroup();
            Object[] keys = new Object[]{prefetchState, factory, layoutState, scheduler};
            // Non-short-circuit | makes every changed check run, since each one records its value
            // in the slot table and skipping one would misalign later slots.
            boolean invalid = composer.changed(prefetchState) | composer.changedInstance(factory)
                    | composer.changedInstance(layoutState) | composer.changedInstance(scheduler);

            Object effect = composer.rememberedValue();
            // The effect lambda is rebuilt whenever any of the four keys changed, or on first use.
            if (invalid || effect == companion.getEmpty()) {
                MultiCaseLambda lambda = new MultiCaseLambda(9,
                                           prefetchState, factory, layoutState,
                                           scheduler);

                composer.updateRememberedValue(lambda);
                effect = lambda;
            }

            // DisposableEffect disposes and reruns the effect whenever any element of keys differs
            // from the previous composition.
            EffectsKt.DisposableEffect(keys,
                                       (Function1) effect, composer, 0);
            composer.endReplaceGroup();
        } else {
            // An empty group keeps the group structure balanced when there is no prefetch state.
            composer.startReplaceGroup(1744076749);
            composer.endReplaceGroup();
        }

        // The prefetch state is passed even when null, so the modifier is always routed through
        // traversablePrefetchState.
        Modifier layoutModifier = LazyLayoutPrefetchStateKt.traversablePrefetchState(this.modifier, prefetchState);
        boolean changed = composer.changed(factory) | composer.changed(this.measurePolicy);
        Object measureValue = composer.rememberedValue();
        // The measure lambda (ComposeLambda case 29) is recreated only when the factory or the
        // measure policy changes between compositions.
        if (changed || measureValue == companion.getEmpty()) {
            measureValue = new ComposeLambda( factory, this.measurePolicy, 29);
            composer.updateRememberedValue(measureValue);
        }

        SubcomposeLayoutKt
                .SubcomposeLayout( layoutState,
                                   layoutModifier,
                                   (Function2) measureValue, composer, SubcomposeLayoutState.$stable,
                                   0);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventEnd();
        }

        return Unit.INSTANCE;
    }
}
