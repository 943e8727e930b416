/*
 * Holds two TaggedValues and changed flags. When called with a Composer, it renders them through
 * one of two composables in the home charging history detail file: variant 0 draws TaggedValueRow,
 * and any other value draws TaggedValueSection. Both receive the same arguments in the same order.
 */
package app.charging.history;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryDetailKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualContentSlot implements Function2 {
    public final int variant;
    public final TaggedValue first;
    public final TaggedValue second;
    /**
     * Compose changed-bit flags captured at construction. Invoke sets bit 0 and passes them
     * through updateChangedFlags before forwarding.
     */
    public final int changedFlags;

    public DualContentSlot(TaggedValue taggedValue, TaggedValue taggedValue2, int changedFlags, int variant) {
        this.variant = variant;
        this.first = taggedValue;
        this.second = taggedValue2;
        this.changedFlags = changedFlags;
    }

    /**
     * obj must be a Composer and obj2 an Integer. The cast or the unboxing throws on anything else
     * or on a null obj2, and the Integer's value is not forwarded.
     */
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                TaggedValue taggedValue = this.first;
                TaggedValue taggedValue2 = this.second;
                int flags = this.changedFlags;
                int homeDetailValue = VolkswagenHomeChargingHistoryDetailKt.staticValue;
                VolkswagenHomeChargingHistoryDetailKt.TaggedValueRow(taggedValue, taggedValue2, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                TaggedValue taggedValue3 = this.first;
                TaggedValue taggedValue4 = this.second;
                int flags2 = this.changedFlags;
                int homeDetailValue2 = VolkswagenHomeChargingHistoryDetailKt.staticValue;
                VolkswagenHomeChargingHistoryDetailKt.TaggedValueSection(taggedValue3, taggedValue4, composer, RecomposeScopeImplKt.updateChangedFlags(flags2 | 1));
                return Unit.INSTANCE;
        }
    }
}
