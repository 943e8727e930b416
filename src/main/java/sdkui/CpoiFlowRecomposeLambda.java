/*
 * Re-runs one of two composable members of the captured a_2 owner when Compose restarts its
 * recompose scope: caseIndex 0 calls Header and any other value calls Details. The flags captured
 * from the first call are passed on, updated, so the restarted call sees the same inputs.
 */
package sdkui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.spongycastle.operator.bc.a_2;

public final class CpoiFlowRecomposeLambda implements Function2 {
    /**
     * Changed flags of the original Header or Details call, kept so a restart can hand them back.
     */
    public final int changed;
    public final int caseIndex;
    public final a_2 owner;

    public CpoiFlowRecomposeLambda(a_2 cpoiFlowWrapper, int i, int i2) {
        this.caseIndex = i2;
        this.owner = cpoiFlowWrapper;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                // OR-ing 1 sets the lowest bit before updateChangedFlags adjusts the value, e.g. a
                // captured 6 goes in as 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                this.owner.Header(composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                this.owner.Details(composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
