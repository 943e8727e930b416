/*
 * Lets one class restart any of thirty composables that take only a composer and changed flags.
 * The constructor records which composable through kind and keeps the caller's changed mask.
 * invoke derives the flags once and calls the single composable that kind picks. There is no
 * argument state besides these two ints, so instances differ only in kind and changed.
 */
package app.compose.screens6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.ui.vehicle.charging.ChargeModalPreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.alvebex.presentation.OverviewState;
import technology.veltenor.cat.alvebex.system.InCarAppKt;
import technology.veltenor.cat.alvebex.system.MenuBottomSheetKt;
import technology.veltenor.cat.alvebex.system.OverviewScreenKt;
import technology.veltenor.cat.alvebex.system.ProductDetailGeneralLayoutKt;
import technology.veltenor.cat.alvebex.system.ProductDetailPartnerKt;
import technology.veltenor.cat.alvebex.system.ProductDetailPricingOptionsKt;
import technology.veltenor.cat.alvebex.system.ProductDetailScreenKt;
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.helper.AccessoryKt;

// Preview wrapper: kind selects the preview composable, which is called with
// RecomposeScopeImplKt.updateChangedFlags(changed | 1).
public final class PreviewRegistry implements Function2 {

    /**
     * Kinds 0 to 28 each name one composable. Every other value, including negative ones, falls to
     * the default branch.
     */
    public final int kind;
    public final int changed;

    /**
     * Parameters come in the order changed, kind, which is the reverse of the field order.
     * Swapping them at a call site silently picks a different composable and changes the flags.
     */
    public PreviewRegistry(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    /**
     * Casts the first argument to Composer, so it must be the current composer. Returns Unit after
     * exactly one call.
     */
    @Override
    public Object invoke(Object composer, Object defaultMask) {
        Composer c = (Composer) composer;
        // The forwarded value is updateChangedFlags(changed | 1) in every
        // branch; compute it once before the dispatch.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Dispatch is grouped by source. Kinds 0 and 1 are app-level previews, 2 to 4 are overview
        // sections, 5 to 17 are product detail layouts and screens, 18 is the accessory spacer,
        // and 19 onward are the charge modal range states.
        switch (kind) {
            case 0: {
                InCarAppKt.InCarAppPreview(c, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                MenuBottomSheetKt.MenuBottomSheetContentPreview(c, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                OverviewState.ProductState sampleAvailableProduct1 = OverviewScreenKt.sampleAvailableProduct1;
                OverviewScreenKt.OverviewUpgradesPreview(c, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                OverviewState.ProductState sampleAvailableProduct1 = OverviewScreenKt.sampleAvailableProduct1;
                OverviewScreenKt.OverviewAdditionalFunctionsPreview(c, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                OverviewState.ProductState sampleAvailableProduct1 = OverviewScreenKt.sampleAvailableProduct1;
                OverviewScreenKt.OverviewInCarAppsPreview(c, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                // Kinds 5 to 7 are the same general layout shown in its active, multiline and
                // disabled variants.
                ProductDetailGeneralLayoutKt.ProductDetailGeneralLayoutActivePreview(c, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                ProductDetailGeneralLayoutKt.ProductDetailGeneralLayoutMultilinePreview(c, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                ProductDetailGeneralLayoutKt.ProductDetailGeneralLayoutDisabledPreview(c, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                ProductDetailPartnerKt.ProductDetailPartnerPreview(c, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                ProductDetailPricingOptionsKt.PricingOptionsPreview(c, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                ProductDetailPricingOptionsKt.PricingOptionSinglePreview(c, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                // Kinds 11 to 17 all come from the product detail screen and differ only in which
                // screen state they render.
                ProductDetailScreenKt.ProductDetailAdditionalImagesPreview(c, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                ProductDetailScreenKt.ProductDetailAccordionPreview(c, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                ProductDetailScreenKt.ProductDetailSinglePreview(c, flags);
                return Unit.INSTANCE;
            }
            case 14: {
                ProductDetailScreenKt.ProductDetailBottomSheetPreview(c, flags);
                return Unit.INSTANCE;
            }
            case 15: {
                ProductDetailScreenKt.ProductDetailSingleVatIncludedPreview(c, flags);
                return Unit.INSTANCE;
            }
            case 16: {
                ProductDetailScreenKt.ProductDetailPreview(c, flags);
                return Unit.INSTANCE;
            }
            case 17: {
                ProductDetailScreenKt.ProductDetailBottomSheetLoadingPreview(c, flags);
                return Unit.INSTANCE;
            }
            case 18: {
                // accessorySpacer is not named as a preview, but it has the same
                // composer-and-flags signature, so it is dispatched the same way.
                AccessoryKt.accessorySpacer(c, flags);
                return Unit.INSTANCE;
            }
            case 19: {
                // Kinds 19 to 28 and the default branch each call one charge modal range-state
                // preview, one state per kind.
                ChargeModalPreviewKt.RangeModal_ActiveCharging_WithTSOCPreview(c, flags);
                return Unit.INSTANCE;
            }
            case 20: {
                ChargeModalPreviewKt.RangeModal_Syncing_PendingStopPreview(c, flags);
                return Unit.INSTANCE;
            }
            case 21: {
                ChargeModalPreviewKt.RangeModal_ActiveCharging_WithoutTSOCPreview(c, flags);
                return Unit.INSTANCE;
            }
            case 22: {
                ChargeModalPreviewKt.RangeModal_StoppedPreview(c, flags);
                return Unit.INSTANCE;
            }
            case 23: {
                ChargeModalPreviewKt.RangeModal_EmptyStatePreview(c, flags);
                return Unit.INSTANCE;
            }
            case 24: {
                ChargeModalPreviewKt.RangeModal_TSOCReached_Case2Preview(c, flags);
                return Unit.INSTANCE;
            }
            case 25: {
                ChargeModalPreviewKt.RangeModal_ReadyForCharging_WithTSOCPreview(c, flags);
                return Unit.INSTANCE;
            }
            case 26: {
                ChargeModalPreviewKt.RangeModal_ActiveCharging_OneStatisticPreview(c, flags);
                return Unit.INSTANCE;
            }
            case 27: {
                ChargeModalPreviewKt.RangeModal_NotReadyForCharging_ConnectChargingCablePreview(c, flags);
                return Unit.INSTANCE;
            }
            case 28: {
                ChargeModalPreviewKt.RangeModal_Syncing_PendingStartPreview(c, flags);
                return Unit.INSTANCE;
            }
            // Catches kind 29 and every value not matched above. For example, kind -1 or 100 also
            // renders RangeModal_ReadyForCharging_WithoutTSOCPreview, so an out-of-range kind
            // still renders this preview rather than failing.
            default: {
                ChargeModalPreviewKt.RangeModal_ReadyForCharging_WithoutTSOCPreview(c, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
