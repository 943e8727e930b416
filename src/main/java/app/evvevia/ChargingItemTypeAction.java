/*
 * Zero-argument callback that reads the item's charging type and passes it to onSelected,
 * returning Unit. Kind 0, kind 1 and any other value run identical code, so kind tells instances
 * apart without changing what invoke does.
 */
package app.evvevia;

import com.daldazo.domain.models.multicharging.ChargingItem;
import com.daldazo.domain.models.multicharging.ChargingItemType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChargingItemTypeAction implements Function0 {
    public final int kind;
    public final ChargingItem item;
    public final Function1 onSelected;

    /**
     * Parameter order (callback, item, kind) differs from field order, so callers must pass kind
     * last.
     */
    public ChargingItemTypeAction(Function1 onSelected, ChargingItem item, int kind) {
        this.kind = kind;
        this.onSelected = onSelected;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // getType is read at invoke time, not at construction, so a later change to the item's
        // type is what onSelected receives.
        ChargingItem item = this.item;
        Function1 onSelected = this.onSelected;
        switch (kind) {
            case 0:
                ChargingItemType type = item.getType();
                onSelected.invoke(type);
                return Unit.INSTANCE;
            case 1:
                ChargingItemType type2 = item.getType();
                onSelected.invoke(type2);
                return Unit.INSTANCE;
            default:
                ChargingItemType type3 = item.getType();
                onSelected.invoke(type3);
                return Unit.INSTANCE;
        }
    }
}
