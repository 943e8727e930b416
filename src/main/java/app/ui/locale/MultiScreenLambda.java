/*
 * Stores one loosely typed argument, two booleans and a changed mask so five different composables
 * can be called again when their Compose scope restarts. invoke switches on kind, casts argument
 * to the type the chosen composable needs, and passes both flags in the order firstFlag then
 * secondFlag. Before each call, the stored mask gets its lowest bit set and runs through
 * updateChangedFlags. The argument's runtime type must agree with kind, or the cast throws
 * ClassCastException when the scope restarts rather than when the object is built.
 */
package app.ui.locale;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.elmerex.presentation.InternalRemoteStartTestTags;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.add.VolkswagenAddZendaVoUiKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.VolkswagenRemoteStartKt;

import com.daldazo.domain.models.cyretro.CyreTro;
import com.daldazo.ui.input.InputTrailingItem;
import com.daldazo.ui.input.decorationbox.InputDecorationBoxKt;
import com.daldazo.ui.cyretro.maintenance.ServiceAndMaintenanceScreenKt;
import com.daldazo.vehiclehealth.screensection.LegalTextKt;

import java.time.Instant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiScreenLambda implements Function2 {
    // Selects which composable invoke() restarts.
    public final int kind;
    /**
     * Typed only as Object: kind 0 expects an Instant, 1 an InputTrailingItem.Icon, 2 a Function0,
     * 3 a CyreTro, and any other kind a Function1.
     */
    public final Object argument;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int changed;

    public MultiScreenLambda(Object argument, boolean firstFlag, boolean secondFlag, int changed, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        int changed = this.changed;
        Object argument = this.argument;
        boolean secondFlag = this.secondFlag;
        boolean firstFlag = this.firstFlag;
        switch (kind) {
            case 0:
                Instant instant = (Instant) argument;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // For example, a stored changed of 4 goes into updateChangedFlags as 4 | 1 = 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // LegalText, RemoteStartSection and activateCardButton take the two flags before
                // the object. InputTrailingIcon and ServiceAndMaintenancePreviewContent take the
                // object first.
                LegalTextKt.LegalText(firstFlag, secondFlag, instant, composer, updateChangedFlags);
                break;
            case 1:
                InputTrailingItem.Icon icon = (InputTrailingItem.Icon) argument;
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                int threshold = InputDecorationBoxKt.DEFAULT_SHOW_CHARACTER_COUNT_THRESHOLD;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                InputDecorationBoxKt.InputTrailingIcon(icon, firstFlag, secondFlag, composer2, updateChangedFlags2);
                break;
            case 2:
                Function0 function0 = (Function0) argument;
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                InternalRemoteStartTestTags remoteStartTestTags = VolkswagenRemoteStartKt.remoteStartTestTags;
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                VolkswagenRemoteStartKt.RemoteStartSection(firstFlag, secondFlag, function0, composer3, updateChangedFlags3);
                break;
            case 3:
                CyreTro cyreTro = (CyreTro) argument;
                Composer composer4 = (Composer) p1;
                ((Integer) p2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ServiceAndMaintenanceScreenKt.ServiceAndMaintenancePreviewContent(cyreTro, firstFlag, secondFlag, composer4, updateChangedFlags4);
                break;
            default:
                Function1 function1 = (Function1) argument;
                Composer composer5 = (Composer) p1;
                ((Integer) p2).getClass();
                int initialIndex = VolkswagenAddZendaVoUiKt.initialIndex;
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                VolkswagenAddZendaVoUiKt.activateCardButton(firstFlag, secondFlag, function1, composer5, updateChangedFlags5);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Both constructors store the same five values and take kind explicitly. They differ only in
     * whether argument comes before or after the two flags.
     */
    public MultiScreenLambda(boolean firstFlag, boolean secondFlag, Object argument, int changed, int kind) {
        this.kind = kind;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.argument = argument;
        this.changed = changed;
    }
}
