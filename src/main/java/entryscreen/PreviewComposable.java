/*
 * Acts as a two-argument composable lambda that renders one of thirty static preview or component
 * functions from several screen and component modules, chosen by classId. The Compose runtime
 * calls invoke with a Composer and an Integer. The Integer is unboxed but its value is dropped,
 * and the changed flags come instead from the value fixed at construction. Each branch forwards
 * the Composer and those flags, with the lowest bit set, to exactly one target and returns Unit.
 * Both fields are final, so an instance always renders the same target with the same flags.
 */
package entryscreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.carkeykitui.vw.screenprovider.PairedKeyScreenKt;
import technology.veltenor.cat.carkeykitui.vw.screenprovider.ServiceCardScreenKt;
import technology.veltenor.cat.carkeykitui.vw.screenprovider.SetupKeyScreenKt;
import technology.veltenor.cat.carkeykitui.vw.ui.ListItemWithStatusAndActionKt;
import technology.veltenor.cat.customerfeedbackuivw.start.RootScreenVWPreviewsKt;
import technology.veltenor.cat.loyalty.products.vw.api.VolkswagenLoyaltyProductViewProviderKt;
import technology.veltenor.cat.loyalty.products.vw.component.ClickableTextWithInlineIconKt;
import technology.veltenor.cat.loyalty.products.vw.component.DotKt;
import technology.veltenor.cat.loyalty.products.vw.component.FeatureListHeadingKt;
import technology.veltenor.cat.loyalty.products.vw.component.FullScreenLoadingKt;
import technology.veltenor.cat.loyalty.products.vw.component.TelmeRenKt;
import technology.veltenor.cat.loyalty.products.vw.component.HorizontalListIndicatorKt;
import technology.veltenor.cat.loyalty.products.vw.component.LoyaltyCarouselCardKt;

public final class PreviewComposable implements Function2 {
    /**
     * Selects the branch in invoke: 0 through 28 each have their own case, and every other value,
     * including negatives, renders LoyaltyCarouselServiceCardPreview.
     */
    public final int classId;
    /**
     * Changed flags captured when the lambda was built; invoke passes these on instead of anything
     * Compose supplies on the call.
     */
    public final int changedFlags;

    /**
     * Takes the flags first and the selector second, the reverse of the field order. Swapping the
     * two int arguments at a call site still compiles but renders the wrong target with the wrong
     * flags.
     */
    public PreviewComposable(int changedFlags, int classId) {
        this.classId = classId;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.classId;
        int flags = this.changedFlags;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Each branch sets the lowest bit of the stored flags before updateChangedFlags, which
        // Compose treats as a forced call, so the target recomposes rather than skipping; for
        // example, stored flags 6 become 7.
        switch (id) {
            case 0:
                PairedKeyScreenKt.UnpairKeyPopupWithPopupFailurePreview(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 1:
                PairedKeyScreenKt.PairedKeyScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 2:
                PairedKeyScreenKt.PairedKeyScreenWithoutChevronIconsPreview(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 3:
                ServiceCardScreenKt.ActivatedServiceCardScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 4:
                ServiceCardScreenKt.UnactivatedServiceCardWithoutPairedKeyScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 5:
                ServiceCardScreenKt.UnactivatedServiceCardWithPairedKeyScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 6:
                SetupKeyScreenKt.SetupScreenRunningPreview(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 7:
                SetupKeyScreenKt.SetupScreenSuccessPreview(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 8:
                SetupKeyScreenKt.SetupScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 9:
                SetupKeyScreenKt.SetupScreenFailurePreview(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 10:
                RootScreenVWPreviewsKt.RootScreenGeneralVWPreview(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 11:
                RootScreenVWPreviewsKt.RootScreenDescriptionMissingV2VWPreview(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 12:
                RootScreenVWPreviewsKt.RootScreenDescriptionFilledVWPreview(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 13:
                RootScreenVWPreviewsKt.RootScreenDescriptionTooLongVWPreview(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 14:
                RootScreenVWPreviewsKt.RootScreenDescriptionMissingV1VWPreview(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 15:
                VolkswagenLoyaltyProductViewProviderKt.VolkswagenLoyaltyProductViewProviderPreview(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 16:
                // This target, and FullScreenLoading in case 22, is not named as a preview but is
                // called the same way as the previews, with only the Composer and flags.
                ListItemWithStatusAndActionKt.AccessorySpacer(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 17:
                ClickableTextWithInlineIconKt.PreviewDefaultClickableTextWithInlineIcon(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 18:
                ClickableTextWithInlineIconKt.PreviewCustomClickableTextWithInlineIcon(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 19:
                DotKt.DotUnSelectedPreview(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 20:
                DotKt.DotSelectedPreview(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 21:
                FeatureListHeadingKt.FeatureListHeadingPreview(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 22:
                // Renders the loading component itself, while case 23 renders its preview wrapper.
                FullScreenLoadingKt.FullScreenLoading(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 23:
                FullScreenLoadingKt.FullScreenLoadingPreview(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // Cases 24 and 25 use braces so each can declare its own gradientSize local; without
            // them the two declarations would clash in the shared switch scope.
            case 24: {
                // reading the field makes sure TelmeRenKt is initialized
                float gradientSize = TelmeRenKt.gradientSize;
                TelmeRenKt.TelmeRenVerticalEdgeBottomPreview(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                // reading the field makes sure TelmeRenKt is initialized
                float gradientSize = TelmeRenKt.gradientSize;
                TelmeRenKt.TelmeRenVerticalEdgeTopPreview(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 26:
                HorizontalListIndicatorKt.HorizontalListIndicatorPreview(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 27:
                LoyaltyCarouselCardKt.LoyaltyCarouselWarrantyCardPreview(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 28:
                LoyaltyCarouselCardKt.LoyaltyCarouselCarInsuranceCardPreview(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // Reached for classId 29 and for any value outside 0 to 28, so a new target needs its
            // own case inserted before default.
            default:
                LoyaltyCarouselCardKt.LoyaltyCarouselServiceCardPreview(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
