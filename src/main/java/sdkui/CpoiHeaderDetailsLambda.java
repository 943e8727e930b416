/*
 * Supplies the composable bodies of the header and details slots of a CPOI flow: caseIndex 0 draws
 * the header text and any other value the details text. Both take their text from owner.f, which
 * must hold a CpoiFlowScreen. The composer first decides whether the body must run; if it need
 * not, the group is skipped so earlier output stays in place.
 */
package sdkui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import strings.StringFormatter;

import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiFlowScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.spongycastle.operator.bc.a_2;

public final class CpoiHeaderDetailsLambda implements Function2 {
    public final int caseIndex;
    /**
     * Its f field is read as a CpoiFlowScreen on every run. Any other type there fails with
     * ClassCastException.
     */
    public final a_2 owner;

    public CpoiHeaderDetailsLambda(a_2 cpoiFlowWrapper, int i) {
        this.caseIndex = i;
        this.owner = cpoiFlowWrapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The first argument is false only when the low two bits of the flags equal 2,
                // e.g. intValue 2 or 6, while intValue & 1 passes the lowest bit. shouldExecute
                // weighs both and the state of the composer.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(864791623, intValue, -1, "veltenor.charging.evrovex.sdk.internal.CpoiFlowWrapper.Header.<anonymous> (EvroVexSdkImpl.kt:387)");
                    }
                    // The header text is rendered with composer and flags 0. The trace end is tied
                    // to render's boolean result.
                    if (StringFormatter.render(composer, 0, ((CpoiFlowScreen) this.owner.f).getHeader())) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                // Jumping to the group end without emitting keeps the slot table aligned when the
                // body is skipped.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1168780292, intValue, -1, "veltenor.charging.evrovex.sdk.internal.CpoiFlowWrapper.Details.<anonymous> (EvroVexSdkImpl.kt:394)");
                    }
                    if (StringFormatter.render(composer, 0, ((CpoiFlowScreen) this.owner.f).getDetails())) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
