/*
 * Works as a restartable Compose lambda for six composables that each take a string and a
 * one-argument callback. The constructor stores the string, the changed word, the selector and the
 * callback. Each invoke switches on the selector and passes the stored string, the stored
 * callback, the composer and updateChangedFlags(changed | 1) to the chosen composable, then
 * returns Unit. Values 0 to 4 pick one screen each, and any other value reaches
 * LeadingContentText.
 */
package app.navigation.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.detail.HomeChargingHistoryDetailScreenKt;
import veltenor.charging.evrovex.kitten.subscription.presentation.SubscribeFlowScreenKt;
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffSelectionScreenKt;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware.PrivorioFirmwareScreenKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryDetailKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenPrivorioChangeNameKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Recomposition lambda for composables taking a string and a callback; $kind selects the composable. */
public final class ScreenRouteContent implements Function2 {
    public final int $kind;
    public final String $stringArg;
    public final Function1 $value;
    public final int $$changed;

    /**
     * The selector is the third argument and the callback the last: new ScreenRouteContent("id",
     * 4, 2, cb) stores kind 2 and draws TariffSelectionScreen.
     */
    public ScreenRouteContent(String stringArg, int changed, int kind, Function1 value) {
        this.$kind = kind;
        this.$stringArg = stringArg;
        this.$value = value;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.$kind;
        int changed = this.$$changed;
        // The stored callback is handed on as it is; this class never calls it itself.
        Function1 value = this.$value;
        String stringArg = this.$stringArg;
        Composer composer = (Composer) composerArg;
        Integer changedFlags = (Integer) changedArg;
        switch (kind) {
            case 0:
                changedFlags.intValue();
                // ORing in 1 sets the low bit of the stored word, so 4 becomes 5, before
                // updateChangedFlags turns it into the flags the callee receives.
                SubscribeFlowScreenKt.SubscribeFlowScreen(stringArg, value, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 1:
                changedFlags.getClass();
                VolkswagenHomeChargingHistoryDetailKt.LowerBarPlain(stringArg, value, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 2:
                changedFlags.intValue();
                TariffSelectionScreenKt.TariffSelectionScreen(stringArg, value, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 3:
                changedFlags.intValue();
                PrivorioFirmwareScreenKt.PrivorioFirmwareScreen(stringArg, value, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 4:
                changedFlags.intValue();
                HomeChargingHistoryDetailScreenKt.HomeChargingHistoryDetailScreen(stringArg, value, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            // Selectors such as 5, 9 or -1 all land here, so a wrong number draws
            // LeadingContentText instead of failing.
            default:
                changedFlags.getClass();
                VolkswagenPrivorioChangeNameKt.LeadingContentText(stringArg, value, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
