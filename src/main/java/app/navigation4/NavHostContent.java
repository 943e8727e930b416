/*
 * Builds the body that a ComposeNavigationFragment shows. When Compose reports nothing to do,
 * invoke skips the group; otherwise it wraps content and extraContent in a remembered
 * ComposeSwitchLambda and hands that to the fragment's Container. The two variants differ only in
 * three ways: the ComposeSwitchLambda id (1 when id is non-zero, 0 when it is zero), the remember
 * key and the trace key. While a trace is in progress, the work is bracketed by paired
 * traceEventStart and traceEventEnd calls.
 */
package app.navigation4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.core.compose.ComposeNavigationFragment;

public final class NavHostContent implements Function2 {
    public final int id;
    public final ComposeNavigationFragment fragment;
    public final Function2 content;
    public final Function2 extraContent;

    /**
     * The other values are stored as given, and for id only zero versus non-zero matters.
     */
    public NavHostContent(ComposeNavigationFragment composeNavigationFragment, Function2 function2, Function2 function22, int i) {
        this.id = i;
        this.fragment = composeNavigationFragment;
        this.content = function2;
        this.extraContent = function22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeNavigationFragment composeNavigationFragment;
        int i = this.id;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (i != 0) {
            // The first argument is false only when the mask's low two bits equal 2, which lets
            // the composer skip. For example, a mask of 6 (binary 110) gives 2, while a mask of 1
            // gives true; bit 0 of the mask is passed as the second argument.
            if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(357423579, intValue, -1, "technology.veltenor.cat.core.compose.ComposeNavigationFragment.createView.<anonymous>.<anonymous> (ComposeNavigationFragment.kt:157)");
                }
                composeNavigationFragment = this.fragment;
                // This branch wraps ComposeSwitchLambda variant 1 under its own fixed remember
                // key, distinct from the zero-id branch, and Container then receives it with the
                // literal flags 6.
                ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-1294662095, true, new ComposeSwitchLambda(1, this.content, this.extraContent), composer, 54);
                composeNavigationFragment.Container((Function2) rememberComposableLambda, composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // When execution is declined, the group's content is skipped and Container is not
            // called.
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1969150524, intValue, -1, "technology.veltenor.cat.core.compose.ComposeNavigationFragment.createView.<anonymous>.<anonymous> (ComposeNavigationFragment.kt:217)");
            }
            composeNavigationFragment = this.fragment;
            // The zero-id branch repeats the same steps, but with variant 0 and a different
            // remember key.
            ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-485583718, true, new ComposeSwitchLambda(0, this.content, this.extraContent), composer, 54);
            composeNavigationFragment.Container((Function2) rememberComposableLambda, composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
