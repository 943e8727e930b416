/*
 * Replays one of thirty preview composables chosen by a stored index, passing only the Composer
 * and a normalized change mask. Each case of the switch in invoke maps one index from 0 to 28 to a
 * single preview function. The default covers every other index with
 * UnpairKeyPopupWithPopupSuccessPreview. The previews come from the password and VIN inputs, a
 * bottom sheet, the deactivate-service popup, the entry screen, the how-to-use and
 * lost-or-broken-phone screens, and the paired-key screen.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.ui.input.InputSingleLinePasswordPreviewKt;
import com.daldazo.ui.input.InputSingleLineVinPreviewKt;
import com.daldazo.ui.vehicle.seldelia.ixlavik.IxlaVikBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.carkeykitui.vw.screenprovider.DeactivateServiceCardPopupKt;
import technology.veltenor.cat.carkeykitui.vw.screenprovider.EntryScreenKt;
import technology.veltenor.cat.carkeykitui.vw.screenprovider.HowToUseScreenKt;
import technology.veltenor.cat.carkeykitui.vw.screenprovider.LostOrBrokenPhoneScreenKt;
import technology.veltenor.cat.carkeykitui.vw.screenprovider.PairedKeyScreenKt;

public final class ScreenPreviewLambda implements Function2 {
    // selects which preview composable is invoked
    public final int variant;
    /**
     * Every case ORs in the low bit before updateChangedFlags, so a stored 0 arrives as 1.
     */
    public final int changedFlags;

    /**
     * variant comes second, after the mask. Passing the two ints in the wrong order selects the
     * wrong preview without any type error.
     */
    public ScreenPreviewLambda(int changedFlags, int variant) {
        this.variant = variant;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The Integer cast above only validates changedArg; no case uses its value.
        switch (this.variant) {
            // Cases 0 to 2 run the password input previews.
            case 0:
                InputSingleLinePasswordPreviewKt.InputSingleLinePasswordFloatingPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                InputSingleLinePasswordPreviewKt.InputSingleLinePasswordPlaceholderPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                InputSingleLinePasswordPreviewKt.InputSingleLinePasswordPlaceholderSecondaryPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Cases 3 to 6 run the VIN input previews, the placeholder ones first and then the
            // floating ones.
            case 3:
                InputSingleLineVinPreviewKt.InputSingleLineVinPlaceholderPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                InputSingleLineVinPreviewKt.InputSingleLineVinPlaceholderSecondaryPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                InputSingleLineVinPreviewKt.InputSingleLineVinFloatingSecondaryPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                InputSingleLineVinPreviewKt.InputSingleLineVinFloatingPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Case 7 is the only bottom-sheet preview.
            case 7:
                IxlaVikBottomSheetKt.IxlaVikBottomSheetPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Cases 8 to 12 cover the deactivate-service popup: a null-parameter preview, then the
            // failure, running, success and not-started states.
            case 8:
                DeactivateServiceCardPopupKt.DeactivatePreconditionParamNullPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                DeactivateServiceCardPopupKt.DeactivateServiceCardPopupFailurePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                DeactivateServiceCardPopupKt.DeactivateServiceCardPopupRunningPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                DeactivateServiceCardPopupKt.DeactivateServiceCardPopupSuccessPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 12:
                DeactivateServiceCardPopupKt.DeactivateServiceCardPopupNotStartedPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Cases 13 to 25 all run entry-screen previews. They are not grouped by flow, so look
            // a preview up by its case number rather than assuming neighbouring cases are related.
            case 13:
                EntryScreenKt.PairedPhoneIsOtherPhonePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 14:
                EntryScreenKt.CompatibleKeyFlowPreviewAfterPairing(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 15:
                EntryScreenKt.ServiceUnavailablePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 16:
                EntryScreenKt.IncompatibleKeyFlowWithUriNullPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 17:
                EntryScreenKt.InitialLoadPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 18:
                EntryScreenKt.EvreZaAndServiceCardIconsNullPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 19:
                EntryScreenKt.EntryScreenWithoutChevronIconsPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 20:
                EntryScreenKt.CompatibleKeyFlowPreviewBeforePairing(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 21:
                EntryScreenKt.IncompatibleKeyFlowWithReadRequirementsTextNullPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 22:
                EntryScreenKt.IncompatibleKeyFlowWithReadRequirementsTextAndIconNullPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 23:
                EntryScreenKt.AllSetupPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 24:
                EntryScreenKt.IncompatibleKeyFlowWithReadRequirementsIconNullPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 25:
                EntryScreenKt.IncompatibleKeyFlowPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Cases 26 and 27 run the how-to-use and lost-or-broken-phone screen previews.
            case 26:
                HowToUseScreenKt.HowToUseScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 27:
                LostOrBrokenPhoneScreenKt.LostOrBrokenPhoneScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Case 28 and the default both target the paired-key screen's unpair popup, in its
            // running and success states respectively.
            case 28:
                PairedKeyScreenKt.UnpairKeyPopupRunningPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Reached by 29 and every index no case lists, so an out-of-range variant still shows
            // the unpair success preview instead of failing.
            default:
                PairedKeyScreenKt.UnpairKeyPopupWithPopupSuccessPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
