/*
 * Compose restart callback that redraws one of two detail screens from the screen provider for a
 * stored screen id: id 0 calls DetailScreenFailure, any other id calls DetailScreenLoading. The
 * Composer arrives as the first argument; the second argument is unboxed as an Integer but not
 * otherwise used.
 */
package app.melvovex.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.electricdrivingshareui.volkswagen.screenprovider.VolkswagenScreenProvider;

public final class DetailScreenInvoker implements Function2 {
    public final int id;
    public final int changed;
    public final String screenId;
    public final VolkswagenScreenProvider screenProvider;

    public DetailScreenInvoker(VolkswagenScreenProvider screenProvider, String screenId, int changed, int id) {
        this.id = id;
        this.screenProvider = screenProvider;
        this.screenId = screenId;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (id) {
            case 0:
                ((Integer) obj2).intValue();
                // ORs 1 into the flags saved from the original call and passes the result through
                // updateChangedFlags before calling the same screen function again.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                this.screenProvider.DetailScreenFailure(this.screenId, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                this.screenProvider.DetailScreenLoading(this.screenId, (Composer) obj, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
