/*
 * Composable content for a parameterized preview, run as a Kotlin two-argument function taking a
 * Composer and changed flags, with two behaviours chosen by the constructor that built it. Variant
 * 0 remembers an int state starting at 0, hands it to two remembered composable lambdas, and lays
 * them out in a Material Scaffold. Variant 1 calls ComposableInvoker directly with the stored
 * class name, method name and a copy of the arguments.
 */
package app.pairs;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.tooling.ComposableInvoker;

import app.contextmenu.PreviewStateLambda;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PreviewSetContentLambda implements Function2 {
    /**
     * Fixed by the constructor: 0 for the (arguments, className, methodName) order, 1 for
     * (className, methodName, arguments); any value but 0 takes the default branch.
     */
    public final int variant;
    public final Object[] arguments;
    public final String className;
    public final String methodName;

    /**
     * Parameter order alone selects variant 0, so swapping argument order at a call site changes
     * which content is rendered.
     */
    public PreviewSetContentLambda(Object[] arguments, String className, String methodName) {
        this.variant = 0;
        this.arguments = arguments;
        this.className = className;
        this.methodName = methodName;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                // Executes unless the low two flag bits equal 2 and skipping is allowed; otherwise
                // skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-861939235, iIntValue, -1, "androidx.compose.ui.tooling.PreviewActivity.setParameterizedContent.<anonymous> (PreviewActivity.android.kt:103)");
                    }
                    Object objRememberedValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    // Created once with no keys, so the counter survives recompositions and is not
                    // reset when the arguments change.
                    if (objRememberedValue == companion.getEmpty()) {
                        objRememberedValue = SnapshotIntStateKt.mutableIntStateOf(0);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    MutableIntState mutableIntState = (MutableIntState) objRememberedValue;
                    // Both lambdas receive this same MutableIntState instance, so they see one
                    // shared value.
                    Function2 function2RememberComposableLambda = (Function2) ComposableLambdaKt.rememberComposableLambda(958604965, true, new PreviewStateLambda(this.arguments, mutableIntState, 14), composer, 54);
                    Function3 function3RememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(57310875, true, new GsdkPutEnforcementContinuation(this.className, this.methodName, this.arguments, mutableIntState), composer, 54);
                    // 131039 is 0x1FFDF, every bit from 0 to 16 set except bit 5, so Scaffold uses
                    // defaults for all parameters but the sixth, the floating action button slot
                    // that gets the first lambda, and the content lambda, which lies outside the
                    // mask.
                    ScaffoldKt.Scaffold_27mzLpw(null, null, null, null, null, function2RememberComposableLambda, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, function3RememberComposableLambda, composer, 196608, 12582912, 131039);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1901447514, iIntValue2, -1, "androidx.compose.ui.tooling.PreviewActivity.setParameterizedContent.<anonymous> (PreviewActivity.android.kt:128)");
                    }
                    ComposableInvoker composableInvoker = ComposableInvoker.INSTANCE;
                    // Arrays.copyOf gives the invoker a fresh array of the same length, so the
                    // stored arguments array itself is never passed out.
                    composableInvoker.invokeComposable(this.className, this.methodName, composer2, Arrays.copyOf(this.arguments, this.arguments.length));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes the same three values in a different order and sets variant 1.
     */
    public PreviewSetContentLambda(String className, String methodName, Object[] arguments) {
        this.variant = 1;
        this.className = className;
        this.methodName = methodName;
        this.arguments = arguments;
    }
}
