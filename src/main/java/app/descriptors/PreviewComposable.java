/*
 * Replays a parameterless composable, chosen by kind from a fixed table of thirty entries, each
 * time it is invoked with a Composer and an Integer. Only the kind and the changed mask are kept,
 * so every invocation repeats the same call. Each branch passes just the composer and the adjusted
 * mask, so adding a target means adding one case of the same shape.
 */
package app.descriptors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.invoices.VolkswagenInvoicesOverviewKt;

import com.daldazo.rootdetection.ui.RootDetectionScreenKt;
import com.daldazo.ui.button.IconElevatedButtonsKt;
import com.daldazo.ui.button.IconPrimaryButtonsKt;
import com.daldazo.ui.button.IconSecondaryButtonsKt;
import com.daldazo.ui.button.PrimaryButtonsKt;
import com.daldazo.ui.button.SecondaryButtonsKt;
import com.daldazo.ui.button.TertiaryButtonsKt;
import com.daldazo.ui.button.TextButtonsKt;
import com.daldazo.ui.card.CardHeaderKt;
import com.daldazo.ui.card.CardKt;
import com.daldazo.ui.profile.account.compose.SwitchAccountScreenKt;
import com.daldazo.ui.vehicle.ixdator.onetoncargo.preferedtimes.OneTonCargoPreferredTimesViewKt;
import com.daldazo.lorvenia.uvi.ui.development.UviScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.design.system.CardCarouselKt;
import technology.veltenor.cat.design.system.CircledNumberIndicatorKt;
import technology.veltenor.cat.design.system.FullScreenErrorKt;
import technology.veltenor.cat.design.system.FullScreenLoadingKt;
import technology.veltenor.cat.design.system.ImageStageKt;
import technology.veltenor.cat.design.system.MaxTextLinesColumnKt;
import technology.veltenor.cat.loyalty.products.vw.component.LoyaltyCarouselKt;
import technology.veltenor.cat.loyalty.products.vw.component.TextWithTrailingIconKt;

public final class PreviewComposable implements Function2 {
    public final int kind;
    /**
     * Recompose flag mask from the original call; every branch sets its low bit and runs it
     * through updateChangedFlags before passing it on.
     */
    public final int changed;

    /**
     * The argument order is changed first and kind second, the reverse of the field order; new
     * PreviewComposable(0, 16), for example, stores kind 16 and changed 0.
     */
    public PreviewComposable(int i, int i2) {
        this.kind = i2;
        this.changed = i;
    }

    /**
     * Both arguments are cast on entry, so a first argument that is not a Composer or a second
     * that is not an Integer fails with ClassCastException before the call it selects runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = this.changed;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Cases 0 through 28 each name one function; 29 and every other value, including
        // negatives, fall to the default branch and call MaxTextLinesColumnPreview, so a kind
        // outside 0..28 never throws here but selects that function.
        switch (i) {
            // Kinds 0 to 3 call the loyalty carousel and text-with-trailing-icon functions from
            // the loyalty products component package.
            case 0:
                num.intValue();
                LoyaltyCarouselKt.LoyaltyCarousePreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                LoyaltyCarouselKt.LoyaltyCarouselOneCardPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                TextWithTrailingIconKt.PreviewTextWithTrailingIcon(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 3:
                num.intValue();
                TextWithTrailingIconKt.PreviewTextWithTrailingIconOverflowing(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 4:
                num.intValue();
                // Kind 4 calls RootDetectionPreview, while kind 5 calls RootDetection itself, not
                // a function named as a preview.
                RootDetectionScreenKt.RootDetectionPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 5:
                num.intValue();
                RootDetectionScreenKt.RootDetection(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 6:
                num.intValue();
                // Kinds 6 through 15 call the button functions: icon grids in elevated, primary
                // and secondary styles, then the primary, secondary, tertiary and text button
                // grids and previews.
                IconElevatedButtonsKt.IconButtonElevatedGrid(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 7:
                num.intValue();
                IconPrimaryButtonsKt.IconButtonGrid(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 8:
                num.intValue();
                IconSecondaryButtonsKt.IconButtonSecondaryGrid(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 9:
                num.intValue();
                PrimaryButtonsKt.PrimaryButtonPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 10:
                num.intValue();
                PrimaryButtonsKt.PrimaryButtonGrid(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 11:
                num.intValue();
                SecondaryButtonsKt.ButtonSecondaryGrid(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 12:
                num.intValue();
                TertiaryButtonsKt.TertiaryButtonGrid(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 13:
                num.intValue();
                TertiaryButtonsKt.PreviewTertiaryButton(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 14:
                num.intValue();
                TextButtonsKt.TextButtonGrid(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 15:
                num.intValue();
                TextButtonsKt.PreviewTextButton(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            // Tracing kind 16 with changed 0: the mask becomes updateChangedFlags(0 | 1), that is
            // updateChangedFlags(1), and only PreviewSwitchAccountScreen runs.
            case 16:
                num.intValue();
                float f = SwitchAccountScreenKt.screenPadding;
                SwitchAccountScreenKt.PreviewSwitchAccountScreen(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                // Kinds 17 to 19 reach screens from other feature modules: preferred charging
                // times, the UVI screen and the invoices overview.
                return Unit.INSTANCE;
            case 17:
                num.intValue();
                OneTonCargoPreferredTimesViewKt.PreferredChargingTimesViewDialogPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 18:
                num.intValue();
                UviScreenKt.UviScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 19:
                // Unlike the other branches, this one checks the Integer with getClass instead of
                // unboxing it; either way a null second argument throws NullPointerException.
                num.getClass();
                int i3 = VolkswagenInvoicesOverviewKt.itemCount;
                VolkswagenInvoicesOverviewKt.InvoicesOverviewPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            // Kinds 20 and up cover the card header and card columns from the shared UI card
            // package, then the design-system carousel, circled number indicator, error, loading,
            // image stage and max-text-lines functions.
            case 20:
                num.intValue();
                CardHeaderKt.CardHeaderColumn(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 21:
                num.intValue();
                CardKt.CardColumn(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 22:
                num.intValue();
                CardCarouselKt.CardCarouselPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 23:
                num.intValue();
                CardCarouselKt.PreviewCarouselItem(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 24:
                num.intValue();
                CircledNumberIndicatorKt.CircleIndicatorPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            // Kind 25 uses the design-system FullScreenErrorKt imported here, not either
            // FullScreenError used by ErrorComposable.
            case 25:
                num.intValue();
                FullScreenErrorKt.PageErrorContentRetryPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 26:
                num.intValue();
                FullScreenLoadingKt.FullScreenLoadingPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            // Kinds 27 and 28 call the two ImageStageKt functions, the one with a button and the
            // one without.
            case 27:
                num.intValue();
                ImageStageKt.ImageStageWithButtonPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 28:
                num.intValue();
                ImageStageKt.ImageStageWithoutButtonPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                num.intValue();
                MaxTextLinesColumnKt.MaxTextLinesColumnPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
