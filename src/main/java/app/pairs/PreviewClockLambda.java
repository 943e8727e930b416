/*
 * Composable body, run as a Kotlin two-argument function taking a Composer and changed flags, that
 * prepares a ComposeViewAdapter preview. It remembers a Function0 built from the class name,
 * method name, parameter provider, provider index and adapter. It installs a PreviewAnimationClock
 * on the adapter only when clockStartTime is non-negative, then invokes the remembered function.
 * Remembered values are rebuilt only when their keys change, so recompositions reuse them.
 */
package app.pairs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.compose.ui.tooling.animation.PreviewAnimationClock;

import app.geocode.AddressLookupTask;
import app.render.style.SwitchThunk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreviewClockLambda implements Function2 {
    public final ComposeViewAdapter adapter;
    public final String className;
    public final String methodName;
    /**
     * A negative value skips clock setup; zero or above installs a clock on each executed
     * composition.
     */
    public final long clockStartTime;
    public final Class parameterProvider;
    public final int parameterProviderIndex;

    public PreviewClockLambda(String className, String methodName, Class parameterProvider, int parameterProviderIndex, ComposeViewAdapter composeViewAdapter, long clockStartTime) {
        this.className = className;
        this.methodName = methodName;
        this.adapter = composeViewAdapter;
        this.parameterProvider = parameterProvider;
        this.parameterProviderIndex = parameterProviderIndex;
        this.clockStartTime = clockStartTime;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // Runs the body unless the low two flag bits equal 2 and the composer allows skipping;
        // e.g. flags 2 may go to skipToGroupEnd, while 0 or 3 execute.
        if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1310372571, iIntValue, -1, "androidx.compose.ui.tooling.ComposeViewAdapter.init.<anonymous>.<anonymous> (ComposeViewAdapter.android.kt:442)");
            }
            ComposeViewAdapter composeViewAdapter = this.adapter;
            boolean zChanged = composer.changed(this.className) | composer.changed(this.methodName) | composer.changedInstance(composer) | composer.changedInstance(this.parameterProvider) | composer.changed(this.parameterProviderIndex) | composer.changedInstance(composeViewAdapter);
            Object objRememberedValue = composer.rememberedValue();
            // The Empty sentinel marks the first composition; after that a new AddressLookupTask
            // is built only when one of the six keys reports a change.
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new AddressLookupTask(this.className, this.methodName, composer, this.parameterProvider, this.parameterProviderIndex, composeViewAdapter);
                composer.updateRememberedValue(objRememberedValue);
            }
            final Function0 function0 = (Function0) objRememberedValue;
            final long j = this.clockStartTime;
            if (j >= 0) {
                // Each branch opens its own keyed replace group, even the empty else branch, so
                // switching between a negative and a non-negative start time keeps the group
                // structure aligned.
                composer.startReplaceGroup(-349877568);
                final ComposeViewAdapter composeViewAdapter2 = this.adapter;
                boolean zChangedInstance = composer.changedInstance(composeViewAdapter2);
                Object objRememberedValue2 = composer.rememberedValue();
                if (zChangedInstance || objRememberedValue2 == Composer.Companion.getEmpty()) {
                    objRememberedValue2 = new SwitchThunk(composeViewAdapter2, 15);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                Function0 function02 = (Function0) objRememberedValue2;
                // A new PreviewAnimationClock is made on every execution of this branch, wrapping
                // a thunk remembered and keyed only on the adapter instance.
                composeViewAdapter2.setClock$ui_tooling(new PreviewAnimationClock(function02));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-348650371);
                composer.endReplaceGroup();
            }
            // Runs after the clock branch, so any clock is already set on the adapter when the
            // remembered function executes.
            function0.invoke();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
