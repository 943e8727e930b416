/*
 * Renders one of twenty-three composables chosen by a stored index, as a two-argument function
 * that the Compose runtime calls with a Composer and a changed-flags Integer. The constructor
 * fixes three values: the index, a boolean that is passed on as the first argument, and a seed for
 * the flags. invoke reads these fields, switches on the index, and forwards the boolean, the
 * incoming Composer and flags derived from the seed to the chosen function. Every branch returns
 * Unit.INSTANCE, so branches differ only in what gets composed, never in the result the caller
 * sees.
 */
package app.charging.history;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.zendavo.presentation.InternalTestTagTypeZendaVoOverview;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.InternalTestTagTypeHomeChargingHistoryExportPDF;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.VolkswagenZendaVoOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryExportPDFKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenWebViewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.coupons.VolkswagenCouponsOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenPrivoRioDetailKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenPrivorioChangeAuthModeKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenPrivorioChangeNameKt;

import com.daldazo.ui.bar.AppBarTopKt;
import com.daldazo.ui.button.IconElevatedButtonsKt;
import com.daldazo.ui.button.IconPrimaryButtonsKt;
import com.daldazo.ui.button.IconSecondaryButtonsKt;
import com.daldazo.ui.chip.ChipLKt;
import com.daldazo.ui.chip.ChipLPlainKt;
import com.daldazo.ui.chip.ChipSKt;
import com.daldazo.ui.content.LineDividerKt;
import com.daldazo.ui.content.TextKt;
import com.daldazo.lorvenia.charging.compose.ChargingMenuScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.loyalty.products.vw.component.DotKt;
import technology.veltenor.cat.rcc.common.ui.ExpandableCardKt;

/**
 * Holds no mutable state: all three fields are final and set once, so an instance renders the same
 * target with the same boolean and flags however many times it is invoked.
 */
public final class ComponentContentInvoker implements Function2 {
    /**
     * Selects the branch in invoke: 0 through 21 each map to one function, and any other value,
     * negative or above 21, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Passed unchanged as the first argument to whichever function the index selects; nothing else
     * in this class reads it.
     */
    public final boolean enabled;
    /**
     * Base for the flags passed on; the Integer given to invoke plays no part in computing them.
     */
    public final int changedSeed;

    /**
     * Argument order differs from field order: the index comes last here, so callers must pass
     * boolean, seed, index.
     */
    public ComponentContentInvoker(boolean enabled, int changedSeed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
        this.changedSeed = changedSeed;
    }

    /**
     * Both arguments arrive as Object and are cast before any branch runs, so a first argument
     * that is not a Composer or a second that is not an Integer throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int caseIndex = this.caseIndex;
        int changedSeed = this.changedSeed;
        boolean enabled = this.enabled;
        Composer composer = (Composer) composerObj;
        // Each branch unboxes this Integer and drops the result, so a null second argument throws
        // NullPointerException inside the chosen branch before anything is composed.
        Integer num = (Integer) changedObj;
        switch (caseIndex) {
            case 0:
                num.intValue();
                InternalTestTagTypeHomeChargingHistoryExportPDF exportPdfTag = VolkswagenHomeChargingHistoryExportPDFKt.testTagType;
                // OR with 1 sets the lowest bit of the seed before updateChangedFlags adjusts it:
                // a seed of 6 becomes 7 and a seed of 7 stays 7. The callee therefore always sees
                // that bit set, which Compose reads as a forced recomposition.
                VolkswagenHomeChargingHistoryExportPDFKt.ExportPdfStateContent(enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedSeed | 1));
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                // Cases 1 through 17 follow the same pattern as case 0: unbox, call the target
                // with enabled, composer and the derived flags, then return Unit.
                ExpandableCardKt.ExpandIndicator(enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedSeed | 1));
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                VolkswagenWebViewKt.VolkswagenWebView(enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedSeed | 1));
                return Unit.INSTANCE;
            case 3:
                num.intValue();
                ChargingMenuScreenKt.ChargingMenuToggleContent(enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedSeed | 1));
                return Unit.INSTANCE;
            case 4:
                num.intValue();
                ChargingMenuScreenKt.ChargingMenuStateContent(enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedSeed | 1));
                return Unit.INSTANCE;
            case 5:
                num.intValue();
                int couponsValue = VolkswagenCouponsOverviewKt.defaultValue;
                VolkswagenCouponsOverviewKt.CouponsOverviewContent(enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedSeed | 1));
                return Unit.INSTANCE;
            case 6:
                num.intValue();
                DotKt.Dot(enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedSeed | 1));
                return Unit.INSTANCE;
            case 7:
                num.intValue();
                IconElevatedButtonsKt.IconButtonElevatedSLine(enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedSeed | 1));
                return Unit.INSTANCE;
            case 8:
                num.intValue();
                IconPrimaryButtonsKt.IconButtonPrimaryLLine(enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedSeed | 1));
                return Unit.INSTANCE;
            case 9:
                num.intValue();
                IconSecondaryButtonsKt.IconButtonSecondaryLLine(enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedSeed | 1));
                return Unit.INSTANCE;
            case 10:
                num.intValue();
                ChipLKt.PreviewIcon(enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedSeed | 1));
                return Unit.INSTANCE;
            case 11:
                num.intValue();
                ChipLKt.ChipLBasePreviewContent(enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedSeed | 1));
                return Unit.INSTANCE;
            case 12:
                num.intValue();
                ChipLKt.ChipLIconPreviewContent(enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedSeed | 1));
                return Unit.INSTANCE;
            case 13:
                num.intValue();
                ChipLPlainKt.ChipLPlainPreviewContent(enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedSeed | 1));
                return Unit.INSTANCE;
            case 14:
                num.intValue();
                ChipSKt.ChipSInstanceTest(enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedSeed | 1));
                return Unit.INSTANCE;
            case 15:
                num.intValue();
                AppBarTopKt.TrailingProgress(enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedSeed | 1));
                return Unit.INSTANCE;
            case 16:
                num.intValue();
                LineDividerKt.LineDividerGrid(enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedSeed | 1));
                return Unit.INSTANCE;
            case 17:
                num.intValue();
                TextKt.TextContent(enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedSeed | 1));
                return Unit.INSTANCE;
            case 18:
                num.intValue();
                InternalTestTagTypeZendaVoOverview cardOverviewTag = VolkswagenZendaVoOverviewKt.testTagType;
                VolkswagenZendaVoOverviewKt.drawStatus(enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedSeed | 1));
                return Unit.INSTANCE;
            case 19:
                num.intValue();
                int privorioDetailValue = VolkswagenPrivoRioDetailKt.defaultValue;
                VolkswagenPrivoRioDetailKt.drawChargingSessionHeader(enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedSeed | 1));
                return Unit.INSTANCE;
            // Cases 20 and 21 both call into VolkswagenPrivorioChangeAuthModeKt and differ only in
            // the function called.
            case 20:
                num.intValue();
                float authModeSize = VolkswagenPrivorioChangeAuthModeKt.defaultSize;
                VolkswagenPrivorioChangeAuthModeKt.AccessRightsIllustration(enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedSeed | 1));
                return Unit.INSTANCE;
            case 21:
                num.intValue();
                float accessRightsSize = VolkswagenPrivorioChangeAuthModeKt.defaultSize;
                VolkswagenPrivorioChangeAuthModeKt.AccessRightsText(enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedSeed | 1));
                return Unit.INSTANCE;
            // Catches every index not matched above, so a caseIndex of 22, 100 or -1 all render
            // notificationText; a new target needs its own explicit case above this one.
            default:
                num.intValue();
                int changeNameValue = VolkswagenPrivorioChangeNameKt.defaultValue;
                VolkswagenPrivorioChangeNameKt.notificationText(enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedSeed | 1));
                return Unit.INSTANCE;
        }
    }
}
