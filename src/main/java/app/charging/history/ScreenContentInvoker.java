/*
 * Renders one of twelve composables chosen by a stored index, each taking a title string and a
 * no-argument action, as a two-argument function called with a Composer and a changed-flags
 * Integer. invoke casts the Composer and unboxes the Integer without using it. It then forwards
 * the stored title, the stored action and flags derived from the stored seed to the selected
 * function. The action is only passed along here and never called, so the chosen composable
 * decides when it runs.
 */
package app.charging.history;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.InternalTestTagTypeHomeChargingHistoryExportPDF;
import veltenor.charging.evrovex.kitten.elmerex.presentation.stop.RemoteStopScreenKt;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates.PrideTiaAutomaticUpdateScreenKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryExportPDFKt;

import com.daldazo.cat.loyalty.products.ui.detail.LoyaltyProductDetailScreenKt;
import com.daldazo.lib.trees.ui.composable.BottomActionItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.couponsui.system.CouponConsentScreenKt;
import technology.veltenor.cat.customerfeedbackuivw.vwui.VwdAlertDialogKt;
import technology.veltenor.cat.design.system.FullScreenErrorKt;
import technology.veltenor.cat.recommendationcardsui.system.RenewLicenseScreenKt;
import technology.veltenor.cat.remotetripstatistics.ui.vw.customrtsui.RtsDateRangeEntryKt;

/**
 * All four fields are final, so one instance always renders the same target with the same title,
 * action and flags.
 */
public final class ScreenContentInvoker implements Function2 {
    public final int caseIndex;
    public final String title;
    public final Function0 onAction;
    public final int changedSeed;

    /**
     * The index comes last in the constructor; callers pass title, action, seed, index.
     */
    public ScreenContentInvoker(String title, Function0 onAction, int changedSeed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.title = title;
        this.onAction = onAction;
        this.changedSeed = changedSeed;
    }

    /**
     * The Integer is unboxed once, before the switch, so a null flags argument throws
     * NullPointerException before the index is examined.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        switch (this.caseIndex) {
            case 0:
                InternalTestTagTypeHomeChargingHistoryExportPDF testTagType = VolkswagenHomeChargingHistoryExportPDFKt.testTagType;
                // Flags are changedSeed | 1 passed through updateChangedFlags: a seed of 4 becomes
                // 5, while an odd seed such as 5 is unchanged.
                VolkswagenHomeChargingHistoryExportPDFKt.ExportPdfActionItem(this.title, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1));
                return Unit.INSTANCE;
            case 1:
                InternalTestTagTypeHomeChargingHistoryExportPDF exportPdfTestTagType = VolkswagenHomeChargingHistoryExportPDFKt.testTagType;
                VolkswagenHomeChargingHistoryExportPDFKt.ExportPdfActionRow(this.title, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1));
                return Unit.INSTANCE;
            case 2:
                LoyaltyProductDetailScreenKt.LoyaltyAppBar(this.title, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1));
                return Unit.INSTANCE;
            case 3:
                // Resolved through the onboarding2 import; case 10 must use a fully qualified name
                // because this import already claims the simple name
                // PrideTiaAutomaticUpdateScreenKt.
                PrideTiaAutomaticUpdateScreenKt.PrideTiaAutomaticUpdateScreen(this.title, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1));
                return Unit.INSTANCE;
            case 4:
                VwdAlertDialogKt.VwdAlertDialogTextButton(this.title, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1));
                return Unit.INSTANCE;
            case 5:
                FullScreenErrorKt.BottomButton(this.title, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1));
                return Unit.INSTANCE;
            case 6:
                RenewLicenseScreenKt.stickySingleButtonFooter(this.title, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1));
                return Unit.INSTANCE;
            case 7:
                float defaultSize = RtsDateRangeEntryKt.defaultSize;
                RtsDateRangeEntryKt.RtsChip(this.title, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1));
                return Unit.INSTANCE;
            case 8:
                CouponConsentScreenKt.CouponConsentScreen(this.title, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1));
                return Unit.INSTANCE;
            case 9:
                RemoteStopScreenKt.RemoteStopScreen(this.title, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1));
                return Unit.INSTANCE;
            case 10:
                // First-generation onboarding flow, distinct from the onboarding2 screen used in case 3
                veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.automaticupdates.PrideTiaAutomaticUpdateScreenKt.PrideTiaAutomaticUpdateScreen(this.title, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1));
                return Unit.INSTANCE;
            // Any index other than 0 through 10, negatives included, renders BottomActionItem.
            default:
                BottomActionItemKt.BottomActionItem(this.title, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1));
                return Unit.INSTANCE;
        }
    }
}
