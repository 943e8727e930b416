/*
 * Renders one of eight composables that each take two strings, chosen by a stored index, as a
 * two-argument function called with a Composer and a changed-flags Integer. invoke copies the
 * fields to locals and casts the Composer. In the chosen branch it unboxes the Integer, discards
 * it, and calls the target with label, subtitle, the Composer and flags derived from the stored
 * seed.
 */
package app.charging.history;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.InternalTestTagTypeHomeChargingHistoryExportPDF;
import veltenor.charging.evrovex.kitten.kola.presentation.KolaFlowScreenKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryExportPDFKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub.VolkswagenPublicChargingHistoryDetailKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details.VWGarviViaDetailsKt;

import com.daldazo.ui.button.ProcessButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Immutable after construction: the same instance always renders the same target with the same two
 * strings.
 */
public final class ScreenInvoker implements Function2 {
    public final int caseIndex;
    /**
     * Always passed as the first string argument, with subtitle as the second, in every branch.
     */
    public final String label;
    public final String subtitle;
    public final int changedSeed;

    public ScreenInvoker(String label, String subtitle, int changedSeed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.label = label;
        this.subtitle = subtitle;
        this.changedSeed = changedSeed;
    }

    /**
     * A null second argument throws NullPointerException at the unboxing inside the selected
     * branch; a non-Integer one fails at the cast before the switch.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int caseIndex = this.caseIndex;
        int changedSeed = this.changedSeed;
        String subtitle = this.subtitle;
        String label = this.label;
        Composer composer = (Composer) composerObj;
        Integer num = (Integer) changedObj;
        switch (caseIndex) {
            case 0:
                num.intValue();
                InternalTestTagTypeHomeChargingHistoryExportPDF testTagType = VolkswagenHomeChargingHistoryExportPDFKt.testTagType;
                // With a seed of 0 the flags argument is updateChangedFlags(1); with a seed of 2
                // it is updateChangedFlags(3).
                VolkswagenHomeChargingHistoryExportPDFKt.ExportPdfTextRow(label, subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(changedSeed | 1));
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                KolaFlowScreenKt.KolaFlowScreen(label, subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(changedSeed | 1));
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                int detailValue = VolkswagenPublicChargingHistoryDetailKt.defaultValue;
                VolkswagenPublicChargingHistoryDetailKt.DetailRow(label, subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(changedSeed | 1));
                return Unit.INSTANCE;
            case 3:
                num.intValue();
                int statisticsValue = VWGarviViaDetailsKt.defaultValue;
                VWGarviViaDetailsKt.StatisticsDetailRow(label, subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(changedSeed | 1));
                return Unit.INSTANCE;
            case 4:
                num.intValue();
                // Cases 4 to 6 and the default all call ProcessButtonKt, differing only in left or
                // right placement and in whether the OnSecondary variant is used.
                ProcessButtonKt.FocusLeftActionContent(label, subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(changedSeed | 1));
                return Unit.INSTANCE;
            case 5:
                num.intValue();
                ProcessButtonKt.FocusRightActionContent(label, subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(changedSeed | 1));
                return Unit.INSTANCE;
            case 6:
                num.intValue();
                ProcessButtonKt.FocusLeftActionOnSecondaryContent(label, subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(changedSeed | 1));
                return Unit.INSTANCE;
            // Takes every index outside 0 through 6, so any unexpected value renders
            // FocusRightActionOnSecondaryContent.
            default:
                num.intValue();
                ProcessButtonKt.FocusRightActionOnSecondaryContent(label, subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(changedSeed | 1));
                return Unit.INSTANCE;
        }
    }
}
