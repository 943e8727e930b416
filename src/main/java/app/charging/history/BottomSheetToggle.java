/*
 * Wraps one BottomSheetScope and a variant number into a no-argument Kotlin function, so one class
 * can serve many sheet actions. Each invoke reads a callback from the scope through a getter, runs
 * it, and returns Unit. Variants 0–3, 7–9 and 14 expand the sheet. Variants 4–6, 10–12 and 15
 * collapse it, and so does every other number. Only 13 calls onCollapsed instead.
 */
package app.charging.history;

import veltenor.charging.evrovex.common.presentation.BottomSheetScope;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryDetailKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub.VolkswagenPublicChargingHistoryDetailKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details.VWGarviViaDetailsKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details.VWEnergyDetailContentKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details.VWPriceDetailContentKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenSessionIdBottomSheetKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.ComposableSingletons$VolkswagenPrivoRioDetailKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenPrivoRioDetailKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.VolkswagenTelveRioKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.sheets.RestartPrivorioSheetKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.sheets.UnlinkPrivorioSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Instances hold no mutable state, so one object can be invoked any number of times, and each run
 * calls into the same scope.
 */
public final class BottomSheetToggle implements Function0 {
    /**
     * Picks the branch in invoke. It is fixed at construction and never range-checked, so an
     * out-of-range value such as 16 or -1 falls to the collapsing default.
     */
    public final int variant;
    /**
     * Source of the expand, collapse and onCollapsed functions. A null scope only fails when
     * invoke runs, with a NullPointerException on the getter call.
     */
    public final BottomSheetScope scope;

    public BottomSheetToggle(BottomSheetScope bottomSheetScope, int variant) {
        this.variant = variant;
        this.scope = bottomSheetScope;
    }

    /**
     * Returns Unit for every variant; the real work is the call into the scope. Example: variant 4
     * reaches getCollapseBottomSheet().invoke(), while variant 13 reaches
     * getOnCollapsed().invoke() and leaves collapseBottomSheet alone.
     */
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                BottomSheetScope bottomSheetScope = this.scope;
                int homeDetailValue = VolkswagenHomeChargingHistoryDetailKt.staticValue;
                // Expand path: the getter returns a Function0 and invoke() runs it. Its own result
                // is dropped and Unit is returned.
                bottomSheetScope.getExpandBottomSheet().invoke();
                return Unit.INSTANCE;
            case 1:
                BottomSheetScope bottomSheetScope2 = this.scope;
                int publicDetailValue = VolkswagenPublicChargingHistoryDetailKt.staticValue;
                bottomSheetScope2.getExpandBottomSheet().invoke();
                return Unit.INSTANCE;
            case 2:
                BottomSheetScope bottomSheetScope3 = this.scope;
                int statisticsValue = VWGarviViaDetailsKt.staticValue;
                bottomSheetScope3.getExpandBottomSheet().invoke();
                return Unit.INSTANCE;
            case 3:
                BottomSheetScope bottomSheetScope4 = this.scope;
                int statisticsValue2 = VWGarviViaDetailsKt.staticValue;
                bottomSheetScope4.getExpandBottomSheet().invoke();
                return Unit.INSTANCE;
            case 4:
                BottomSheetScope bottomSheetScope5 = this.scope;
                int energyValue = VWEnergyDetailContentKt.staticValue;
                // First of the collapsing cases. Cases 4, 5 and 6 differ only in which Kotlin file
                // class is read before the collapse.
                bottomSheetScope5.getCollapseBottomSheet().invoke();
                return Unit.INSTANCE;
            case 5:
                BottomSheetScope bottomSheetScope6 = this.scope;
                int priceValue = VWPriceDetailContentKt.staticValue;
                bottomSheetScope6.getCollapseBottomSheet().invoke();
                return Unit.INSTANCE;
            case 6:
                BottomSheetScope bottomSheetScope7 = this.scope;
                int sessionIdValue = VolkswagenSessionIdBottomSheetKt.staticValue;
                bottomSheetScope7.getCollapseBottomSheet().invoke();
                return Unit.INSTANCE;
            case 7:
                BottomSheetScope bottomSheetScope8 = this.scope;
                int settingsValue = VolkswagenTelveRioKt.staticValue;
                bottomSheetScope8.getExpandBottomSheet().invoke();
                return Unit.INSTANCE;
            case 8:
                BottomSheetScope bottomSheetScope9 = this.scope;
                int settingsValue2 = VolkswagenTelveRioKt.staticValue;
                bottomSheetScope9.getExpandBottomSheet().invoke();
                return Unit.INSTANCE;
            case 9:
                BottomSheetScope bottomSheetScope10 = this.scope;
                int settingsValue3 = VolkswagenTelveRioKt.staticValue;
                bottomSheetScope10.getExpandBottomSheet().invoke();
                return Unit.INSTANCE;
            case 10:
                // Collapses without reading any other class first.
                this.scope.getCollapseBottomSheet().invoke();
                return Unit.INSTANCE;
            case 11:
                BottomSheetScope bottomSheetScope11 = this.scope;
                int restartValue = RestartPrivorioSheetKt.staticValue;
                bottomSheetScope11.getCollapseBottomSheet().invoke();
                return Unit.INSTANCE;
            case 12:
                BottomSheetScope bottomSheetScope12 = this.scope;
                int unlinkValue = UnlinkPrivorioSheetKt.staticValue;
                bottomSheetScope12.getCollapseBottomSheet().invoke();
                return Unit.INSTANCE;
            case 13:
                // The one branch that runs onCollapsed. It does not call collapseBottomSheet, so
                // no collapse request is made here.
                this.scope.getOnCollapsed().invoke();
                return Unit.INSTANCE;
            case 14:
                BottomSheetScope bottomSheetScope13 = this.scope;
                ComposableSingletons$VolkswagenPrivoRioDetailKt composableSingletons$VolkswagenPrivoRioDetailKt = ComposableSingletons$VolkswagenPrivoRioDetailKt.INSTANCE;
                bottomSheetScope13.getExpandBottomSheet().invoke();
                return Unit.INSTANCE;
            case 15:
                BottomSheetScope bottomSheetScope14 = this.scope;
                int privoRioDetailValue = VolkswagenPrivoRioDetailKt.staticValue;
                bottomSheetScope14.getCollapseBottomSheet().invoke();
                return Unit.INSTANCE;
            // Reached by 16 and by any number not listed, including negatives. It collapses the
            // sheet exactly as case 15 does.
            default:
                BottomSheetScope bottomSheetScope15 = this.scope;
                int privoRioDetailValue2 = VolkswagenPrivoRioDetailKt.staticValue;
                bottomSheetScope15.getCollapseBottomSheet().invoke();
                return Unit.INSTANCE;
        }
    }
}
