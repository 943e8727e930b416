/*
 * Adapts a fixed set of preview composables to the two-argument content lambda shape that Compose
 * calls. Each instance is built with the flags to forward and an index, and invoke renders exactly
 * one preview chosen by that index. The composer passed to invoke goes straight to the chosen
 * composable. The second argument is only dereferenced, so the recomposition flags come from the
 * constructor instead. Indices 0 through 22 map to specific previews, and any other value,
 * negative ones included, falls through to the error dialog preview; every branch returns Unit.
 */
package app.ui.compose5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.zendavo.presentation.InternalTestTagTypeZendaVoOverview;
import veltenor.charging.evrovex.kitten.payment.presentation.PaymentFlowScreenKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.VolkswagenZendaVoOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.VolkswagenZendaVoWarningKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenPrivorioChangeNameKt;

import com.daldazo.ui.design.preview.system.common.ConstructionScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.appointmentbooking.vw.ui.screens.summary.VolkswagenSummaryScreenKt;
import technology.veltenor.cat.lifestyleui.system.MenuBottomSheetKt;
import technology.veltenor.cat.remotediagnosticsui.volkswagen.result.ResultDemoScreenPreviewVolkswagenKt;

public final class PreviewDispatcher implements Function2 {
    /**
     * Compose changed-flag bits captured when the lambda was created. Invoke forwards these with
     * the low bit set, so the changed value received at invoke time never reaches the preview.
     */
    public final int changedFlags;
    /**
     * Chooses the preview: 0 to 22 each select one composable, and anything else lands on the
     * default branch.
     */
    public final int index;

    /**
     * Stores both values without checks, so an out-of-range index is not rejected here; it routes
     * to the error dialog preview when invoked.
     */
    public PreviewDispatcher(int changedFlags, int index) {
        this.index = index;
        this.changedFlags = changedFlags;
    }

    /**
     * Called with the composer and a boxed changed value. The casts throw ClassCastException if
     * the arguments are of other types, and the result is always Unit.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int index = this.index;
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) composerObject;
        Integer changed = (Integer) changedObject;
        // The index selects which preview composable to render.
        switch (index) {
            case 0:
                // The unboxed value is discarded. Its only effect is a NullPointerException when
                // null is passed, so a null second argument fails before anything renders.
                changed.intValue();
                // Setting bit 0 of the stored flags before updateChangedFlags follows the Compose
                // restart convention of forcing the callee to run its body rather than skip. For
                // example, stored flags 6 become 7. Every other branch passes flags the same way.
                MenuBottomSheetKt.MenuBottomSheetContentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                changed.intValue();
                ResultDemoScreenPreviewVolkswagenKt.ResultCriticalPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                changed.intValue();
                ResultDemoScreenPreviewVolkswagenKt.ResultNoDataPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                changed.intValue();
                ResultDemoScreenPreviewVolkswagenKt.ResultUnknownPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                changed.intValue();
                ResultDemoScreenPreviewVolkswagenKt.ResultTechnicalPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                changed.intValue();
                ConstructionScreenKt.ConstructionScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                changed.intValue();
                PaymentFlowScreenKt.PaymentFlowScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                changed.intValue();
                InternalTestTagTypeZendaVoOverview internalTestTagTypeZendaVoOverview = VolkswagenZendaVoOverviewKt.overviewTestTag;
                // Indices 7 through 13 all render parts of the same overview, differing only in
                // which composable is called.
                VolkswagenZendaVoOverviewKt.connectToContract(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                changed.intValue();
                InternalTestTagTypeZendaVoOverview internalTestTagTypeZendaVoOverview2 = VolkswagenZendaVoOverviewKt.overviewTestTag;
                VolkswagenZendaVoOverviewKt.drawNoCardTitle(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                changed.intValue();
                InternalTestTagTypeZendaVoOverview internalTestTagTypeZendaVoOverview3 = VolkswagenZendaVoOverviewKt.overviewTestTag;
                VolkswagenZendaVoOverviewKt.drawNoCardDescription(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                changed.intValue();
                InternalTestTagTypeZendaVoOverview internalTestTagTypeZendaVoOverview4 = VolkswagenZendaVoOverviewKt.overviewTestTag;
                VolkswagenZendaVoOverviewKt.DrawNoCardImage(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                changed.intValue();
                InternalTestTagTypeZendaVoOverview internalTestTagTypeZendaVoOverview5 = VolkswagenZendaVoOverviewKt.overviewTestTag;
                VolkswagenZendaVoOverviewKt.drawStatusIcon(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 12:
                changed.intValue();
                InternalTestTagTypeZendaVoOverview internalTestTagTypeZendaVoOverview6 = VolkswagenZendaVoOverviewKt.overviewTestTag;
                VolkswagenZendaVoOverviewKt.zendaVoImageOrErrorScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 13:
                changed.intValue();
                InternalTestTagTypeZendaVoOverview internalTestTagTypeZendaVoOverview7 = VolkswagenZendaVoOverviewKt.overviewTestTag;
                VolkswagenZendaVoOverviewKt.drawMutablePricesDisclaimer(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 14:
                // From here through index 19 the argument is dereferenced with getClass instead of
                // unboxing. A null argument still throws NullPointerException before rendering.
                changed.getClass();
                int warningStable = VolkswagenZendaVoWarningKt.$stable;
                VolkswagenZendaVoWarningKt.PreviewVolkswagenZendaVoWarning(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 15:
                changed.getClass();
                int warningStable2 = VolkswagenZendaVoWarningKt.$stable;
                VolkswagenZendaVoWarningKt.bottomSheetHeadline(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 16:
                changed.getClass();
                int warningStable3 = VolkswagenZendaVoWarningKt.$stable;
                VolkswagenZendaVoWarningKt.bottomSheetBody(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 17:
                changed.getClass();
                int warningStable4 = VolkswagenZendaVoWarningKt.$stable;
                VolkswagenZendaVoWarningKt.drawFakeScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 18:
                changed.getClass();
                int privorioStable = VolkswagenPrivorioChangeNameKt.$stable;
                VolkswagenPrivorioChangeNameKt.penImage(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 19:
                changed.getClass();
                int privorioStable2 = VolkswagenPrivorioChangeNameKt.$stable;
                VolkswagenPrivorioChangeNameKt.descriptionText(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 20:
                // Indices 20 to 22 and the default branch all draw summary-screen previews.
                changed.intValue();
                VolkswagenSummaryScreenKt.SummaryScreenSuccessPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 21:
                changed.intValue();
                VolkswagenSummaryScreenKt.SummaryScreenLoadingPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 22:
                changed.intValue();
                VolkswagenSummaryScreenKt.SummaryScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            // Reached for 23 and above and for any negative index, since the constructor never
            // bounds the value. For example, index 40 renders ErrorDialogPreview.
            default:
                changed.intValue();
                VolkswagenSummaryScreenKt.ErrorDialogPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
