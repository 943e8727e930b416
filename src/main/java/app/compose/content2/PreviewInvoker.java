/*
 * Replays one of many parameterless preview or fake-screen composables, chosen by an integer fixed
 * at construction. The chosen function receives only the Composer and a forced changed mask. The
 * selector and mask are read, and the Composer cast, once before the switch, so every branch
 * shares them. Values 0 to 28 each map to one function, and every other value renders
 * GetFakeTorvoRioOperatorItem_IsPreferred. A new entry therefore needs its own case before the
 * default, because the default already owns a function.
 */
package app.compose.content2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.cariad.cat.design.system.MenuBottomSheetItemKt;
import technology.cariad.cat.design.system.StageKt;
import technology.cariad.cat.design.system.TopBarKt;
import technology.cariad.cat.design.system.VwdChipLShopKt;
import technology.cariad.cat.design.system.VwdPlaceholderPainterKt;
import technology.cariad.cat.design.system.VwdTeaserKt;
import technology.cariad.cat.design.system.VwdTeaserSKt;
import technology.cariad.cat.loyalty.products.vw.screen.LoyaltyProductScreenKt;
import technology.cariad.cat.navigation.ui.core.fakes.BrideVioNavBlocksFakeKt;
import technology.cariad.cat.navigation.ui.core.fakes.TorvoRioOperatorsNavBlocksFakeKt;

public final class PreviewInvoker implements Function2 {
    public final int changed;
    // Selects which preview composable is rendered
    public final int variant;

    /**
     * The first argument is the changed mask and the second is the selector. Passing them in
     * reverse order picks a different preview without any error.
     */
    public PreviewInvoker(int i, int i2) {
        this.variant = i2;
        this.changed = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.variant;
        int i3 = this.changed;
        // The cast runs before the switch, so a first argument that is not a Composer throws
        // whatever the selector is. The second argument must be a non-null Integer, although its
        // value is never passed on.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Each branch computes updateChangedFlags(changed | 1) itself. With a stored mask of 0,
        // every branch passes the adjusted value of 1, which marks the call as forced.
        switch (i2) {
            case 0:
                MenuBottomSheetItemKt.MenuBottomSheetItemPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 1:
                StageKt.StageMPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 2:
                TopBarKt.TopBarLeadingIconPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 3:
                TopBarKt.TopBarTextsPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            // Cases 4 and 5 call two functions of the same class, and only the selector decides
            // which of the pair runs.
            case 4:
                VwdChipLShopKt.ChipLShopNoRadioPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 5:
                VwdChipLShopKt.ChipLShopRadioPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 6:
                VwdPlaceholderPainterKt.VwdPlaceholderPainterPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 7:
                // Cases 7 to 10 all call into VwdTeaserKt and differ only in which teaser preview
                // they select.
                float f = VwdTeaserKt.TeaserHeightSmall;
                VwdTeaserKt.VwdTeaserLPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 8:
                float f2 = VwdTeaserKt.TeaserHeightSmall;
                VwdTeaserKt.VwdTeaserMPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 9:
                float f3 = VwdTeaserKt.TeaserHeightSmall;
                VwdTeaserKt.VwdTeaserMMultilinePreview(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 10:
                float f4 = VwdTeaserKt.TeaserHeightSmall;
                VwdTeaserKt.VwdTeaserLMultilinePreview(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 11:
                VwdTeaserSKt.VwdTeaserSPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 12:
                LoyaltyProductScreenKt.LPServicePlansScreenWithSheetPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 13:
                LoyaltyProductScreenKt.LPServicePlansScreenContentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 14:
                // Cases 14 to 24 call BrideVioNavBlocksFakeKt functions, while 25 to 28 and the
                // default call TorvoRioOperatorsNavBlocksFakeKt ones. Each takes only the Composer
                // and the mask.
                BrideVioNavBlocksFakeKt.GetFakeTextToggleRowWithBadge(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 15:
                BrideVioNavBlocksFakeKt.GetFakeInfo(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 16:
                BrideVioNavBlocksFakeKt.GetFakeChargingOperatorsRow_LongName(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 17:
                BrideVioNavBlocksFakeKt.GetFakeChargingOperatorsRow_EmptyName(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 18:
                BrideVioNavBlocksFakeKt.GetFakeChargingPowerSelector(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 19:
                BrideVioNavBlocksFakeKt.GetFakeCPOFiltersScreen(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 20:
                BrideVioNavBlocksFakeKt.GetFakeCheckBoxRow_Unselected(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 21:
                BrideVioNavBlocksFakeKt.GetFakeBrideVioScreen(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 22:
                BrideVioNavBlocksFakeKt.GetFakeBrideVioScreen_WithModifiedFilters(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 23:
                BrideVioNavBlocksFakeKt.GetFakeChargingOperatorsRow(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 24:
                BrideVioNavBlocksFakeKt.GetFakeCheckBoxRow_Selected(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 25:
                TorvoRioOperatorsNavBlocksFakeKt.GetFakeTorvoRioOperatorItem_WithoutPreference(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 26:
                TorvoRioOperatorsNavBlocksFakeKt.GetFakeTorvoRioOperatorsScreen_Error(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 27:
                TorvoRioOperatorsNavBlocksFakeKt.GetFakeAppBar_NoAction(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 28:
                TorvoRioOperatorsNavBlocksFakeKt.GetFakeTorvoRioOperatorsScreen_Loading(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            // Any selector outside 0 to 28 lands here, so a mistyped value renders this item
            // instead of failing.
            default:
                TorvoRioOperatorsNavBlocksFakeKt.GetFakeTorvoRioOperatorItem_IsPreferred(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
        }
    }
}
