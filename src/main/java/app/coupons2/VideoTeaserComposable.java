/*
 * Renders the video teaser screen for a captured view model through two nested Compose lambdas
 * held in one class. Selector 0 wraps the content in the app theme and hands the theme a
 * remembered lambda that is a second instance with selector 1. That inner instance draws the
 * screen root. Both paths start and end a trace section only when tracing is active, and both skip
 * their group when Compose reports nothing changed.
 */
package app.coupons2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.daldazo.cat.norsalia.ui.presentation.CatVideoTeaserFragment;
import com.daldazo.cat.norsalia.ui.presentation.CatVideoTeaserScreenKt;
import com.daldazo.cat.norsalia.ui.presentation.CatVideoTeaserViewModel;
import com.daldazo.ui.VwdThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoTeaserComposable implements Function2 {
    // 0 wraps the screen in the theme, anything else renders the screen itself.
    public final int selector;
    public final CatVideoTeaserViewModel $viewModel;

    public VideoTeaserComposable(CatVideoTeaserViewModel viewModel, int selector) {
        this.selector = selector;
        $viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (selector) {
            case 0:
                Composer composer2 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int stable = CatVideoTeaserFragment.$stable;
                // The low two bits of changed equal 2 when the inputs are known unchanged. For
                // example, changed = 2 gives a first argument of false, letting the composer skip,
                // while changed = 0 or 1 forces execution.
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1782362243, changed, -1, "com.daldazo.cat.norsalia.ui.presentation.CatVideoTeaserFragment.setupView.<anonymous> (CatVideoTeaserFragment.kt:22)");
                    }
                    // The key -26007148 given to rememberComposableLambda matches the trace key of
                    // the default branch, tying the remembered lambda to the selector-1 instance
                    // it wraps.
                    VwdThemeKt.VwdTheme(false, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-26007148, true, new VideoTeaserComposable(this.$viewModel, 1), composer2, 54), composer2, 24576, 15);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps the previously emitted UI for this group without re-running
                    // its body.
                    composer2.skipToGroupEnd();
                }
                // Without this break, control would fall into the default branch and render the
                // screen a second time outside the theme.
                break;
            default:
                Composer composer3 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                int stable2 = CatVideoTeaserFragment.$stable;
                if (composer3.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-26007148, changed2, -1, "com.daldazo.cat.norsalia.ui.presentation.CatVideoTeaserFragment.setupView.<anonymous>.<anonymous> (CatVideoTeaserFragment.kt:23)");
                    }
                    // The view model is passed straight through, so the screen root reads all its
                    // state from it.
                    CatVideoTeaserScreenKt.CatVideoTeaserScreenRoot(this.$viewModel, composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }


        }
        return Unit.INSTANCE;
    }
}
