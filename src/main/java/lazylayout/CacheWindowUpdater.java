/*
 * Adapts logic.b(scope, first, second) to a two-argument Function2 that returns Unit. The scope
 * and logic are fixed at construction, and each call supplies the two integers. Both index
 * branches forward the same way.
 */
package lazylayout;

import androidx.compose.foundation.lazy.layout.CacheWindowLogic;
import androidx.compose.foundation.lazy.layout.CacheWindowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CacheWindowUpdater implements Function2 {
    public final CacheWindowLogic logic;
    public final CacheWindowScope scope;

    public final int index;

    public CacheWindowUpdater(CacheWindowLogic logic, CacheWindowScope scope, int index) {
        this.index = index;
        this.logic = logic;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int index = this.index;
        // Unboxing the arguments makes a null one throw NullPointerException and a non-Integer one
        // throw ClassCastException before logic.b is reached.
        int first = (Integer) arg1;
        int second = (Integer) arg2;
        Unit result;
        switch (index) {
            case 0:
            {
                this.logic.b(this.scope, first, second);
                result = Unit.INSTANCE;
                return result;
            }

            default:
            {
                this.logic.b(this.scope, first, second);
                result = Unit.INSTANCE;
                return result;
            }
        }
    }
}
