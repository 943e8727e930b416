/*
 * Stores the arguments for one of three composables in two untyped slots and replays them on a
 * Composer. Each constructor fixes selector to match what it puts in primary and secondary. The
 * String pair gives 0 and a list item; a LazyListState with a Modifier gives 1 and pagination; a
 * Modifier with a Function0 gives 2 and a partner action. invoke casts the slots back by selector,
 * and the casts hold because only these constructors set selector. flags and extraFlags are passed
 * unchanged, while changedFlags gets bit 0 set and goes through updateChangedFlags.
 */
package app.compose.lambdas3;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenHowChargingWorksBottomSheetKt;

import com.daldazo.ui.content.PaginationKt;
import com.daldazo.ui.cyretro.details.PartnerActionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetContentLambda implements Function2 {
    /**
     * Holds a String, a LazyListState or a Modifier depending on the constructor used; invoke
     * casts it back by selector.
     */
    public final Object primary;
    /**
     * Passed as a plain int argument to every callee and never run through updateChangedFlags.
     */
    public final int flags;
    public final Object secondary;
    public final boolean enabled;
    /**
     * The mask that is ORed with 1 and passed through updateChangedFlags; a stored 6 reaches the
     * callee as updateChangedFlags(7).
     */
    public final int changedFlags;
    public final int extraFlags;
    // set by the constructor used; decides which composable is called
    public final int selector;

    /**
     * Parameter order differs per constructor; this one places flags between the two Strings and
     * takes the boolean last.
     */
    public SheetContentLambda(String primary, int flags, String secondary, int changedFlags, int extraFlags, boolean enabled) {
        this.selector = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.flags = flags;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    public SheetContentLambda(Modifier primary, int flags, boolean enabled, Function0 secondary, int changedFlags, int extraFlags) {
        this.selector = 2;
        this.primary = primary;
        this.flags = flags;
        this.enabled = enabled;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    public SheetContentLambda(LazyListState primary, int flags, Modifier secondary, boolean enabled, int changedFlags, int extraFlags) {
        this.selector = 1;
        this.primary = primary;
        this.flags = flags;
        this.secondary = secondary;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        int cFlags = this.changedFlags;
        Object primary = this.primary;
        Object secondary = this.secondary;
        boolean b = this.enabled;
        switch (this.selector) {
            case 1: {
                float selectedDotSize = PaginationKt.selectedDotSize;
                int el = RecomposeScopeImplKt.updateChangedFlags(cFlags | 1);
                int er = this.extraFlags;
                // flags here is the field, since no local variable of that name exists in invoke.
                PaginationKt.LazyListPagination((LazyListState) primary, flags, (Modifier) secondary, b, composer, el, er);
                return Unit.INSTANCE;
            }
            case 2: {
                int el = RecomposeScopeImplKt.updateChangedFlags(cFlags | 1);
                int er = this.extraFlags;
                PartnerActionsKt.PartnerAction((Modifier) primary, flags, b, (Function0) secondary, composer, el, er);
                return Unit.INSTANCE;
            }
            // Only the String constructor sets selector 0, so both casts to String hold on this
            // path.
            default:
                VolkswagenHowChargingWorksBottomSheetKt.listItem((String) primary, (String) secondary, flags, b, composer, RecomposeScopeImplKt.updateChangedFlags(cFlags | 1), this.extraFlags);
                return Unit.INSTANCE;
        }
    }
}
