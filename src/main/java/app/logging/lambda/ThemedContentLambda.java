/*
 * Composable content for LumberjackActivity. Kind 0 wraps the content in VwdTheme and, inside it,
 * remembers a kind 1 lambda. Kind 1 renders the activity's LoggingContent with its
 * LoggingViewModel. Both follow the Compose pattern of checking the changed flags, skipping when
 * allowed and emitting trace events only while tracing is on.
 */
package app.logging.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.daldazo.lib.trees.LumberjackActivity;
import com.daldazo.lib.trees.ui.LoggingViewModel;
import com.daldazo.ui.VwdThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {
    public final int kind;
    public final LumberjackActivity activity;

    public ThemedContentLambda(LumberjackActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean shouldExecute;
        LumberjackActivity lumberjackActivity = this.activity;
        Composer composer = (Composer) obj;
        // Compose passes a change bitmask. When the low two bits equal 2, nothing relevant changed
        // and the composer may skip. Otherwise execution is required. Bit 0 is forwarded so the
        // composer can honor a forced recomposition.
        int changed = (Integer) obj2;
        Unit unit = null;
        switch (this.kind) {
            case 0:
                int stableOuter = LumberjackActivity.$stable;
                if ((changed & 3) == 2) {
                    shouldExecute = composer.shouldExecute(false, changed & 1);
                } else {
                    shouldExecute = composer.shouldExecute(true, changed & 1);
                }
                if (shouldExecute) {
                    // Tracing starts and ends only when a trace is in progress. Each
                    // traceEventStart must be matched by traceEventEnd on the same path.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1429181195, changed, -1, "com.daldazo.lib.trees.LumberjackActivity.onCreate.<anonymous> (LumberjackActivity.kt:116)");
                    }
                    // rememberComposableLambda keeps one kind 1 lambda across recompositions under
                    // key 1026144802. This is the same key the inner branch reports when tracing.
                    VwdThemeKt.VwdTheme(false, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1026144802, true, new ThemedContentLambda(lumberjackActivity, 1), composer, 54), composer, 24576, 15);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipping, the composer keeps the previously emitted content for this
                    // group unchanged.
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            default:
                int stableInner = LumberjackActivity.$stable;
                if ((changed & 3) == 2) {
                    shouldExecute = composer.shouldExecute(false, changed & 1);
                } else {
                    shouldExecute = composer.shouldExecute(true, changed & 1);
                }
                if (shouldExecute) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1026144802, changed, -1, "com.daldazo.lib.trees.LumberjackActivity.onCreate.<anonymous>.<anonymous> (LumberjackActivity.kt:117)");
                    }
                    // viewModelLazy is read on each composition, and the Lazy resolves the view
                    // model on first access.
                    lumberjackActivity.LoggingContent((LoggingViewModel) lumberjackActivity.viewModelLazy.getValue(), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
