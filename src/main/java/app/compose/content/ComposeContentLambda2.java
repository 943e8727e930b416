/*
 * Renders one of thirteen small composables that each take a modifier and a text string, chosen by
 * an integer variant fixed at construction. The class acts as a restart lambda. Compose calls
 * invoke with the current Composer, and invoke passes the stored modifier, text and adjusted
 * changed flags to the selected function. The two constructors store the same four values and
 * differ only in whether the text or the modifier comes first, so callers can use either argument
 * order.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.VolkswagenPrivorioSuccessKt;

import com.daldazo.ui.design.preview.system.GradientsScreenKt;
import com.daldazo.ui.image.ImageListItemKt;
import com.daldazo.ui.image.ImageTileLKt;
import com.daldazo.ui.profile.main.compose.ProfileScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.alvebex.system.AlreadyPurchasedKt;
import technology.veltenor.cat.alvebex.system.AvailableUpgradeKt;
import technology.veltenor.cat.alvebex.system.InCarAppKt;
import technology.veltenor.cat.alvebex.system.OverviewScreenKt;
import technology.veltenor.cat.alvebex.system.ProductDetailGeneralLayoutKt;

public final class ComposeContentLambda2 implements Function2 {

    // Selects which composable this shared lambda class renders.
    public final int variant;

    /**
     * Changed-flag bits captured from the original call. Before each call, invoke sets their
     * lowest bit and runs the result through updateChangedFlags.
     */
    public final int changedFlags;

    public final Modifier modifier;

    /**
     * Text handed to whichever composable the variant selects, always as its second argument.
     */
    public final String text;

    /**
     * Takes the text before the modifier. Here i is the changed flags and i2 is the variant.
     */
    public ComposeContentLambda2(String str, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.text = str;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        final int changedFlags = this.changedFlags;
        final String str = this.text;
        final Modifier modifier = this.modifier;
        // The Integer argument is unboxed but its value is not used. Only the Composer takes part
        // in the calls.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Variants 0 to 11 each map to a named composable. Every other value, including negatives,
        // falls to the default branch and shows AppVersion. For example, variant 6 calls
        // SectionTitle with the stored modifier and text.
        switch (i) {
            case 0:
                // ORing 1 sets the lowest flag bit, so stored flags of 0 reach updateChangedFlags
                // as 1 and stored flags of 6 reach it as 7. Every branch applies the same
                // adjustment.
                VolkswagenPrivorioSuccessKt.Description(modifier, str, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                AlreadyPurchasedKt.AlreadyPurchasedImage(modifier, str, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                AvailableUpgradeKt.AvailableUpgradeImage(modifier, str, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                InCarAppKt.InCarAppImage(modifier, str, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                OverviewScreenKt.AlreadyPurchasedHeader(modifier, str, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                OverviewScreenKt.AlreadyPurchasedDisclaimer(modifier, str, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                OverviewScreenKt.SectionTitle(modifier, str, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                ProductDetailGeneralLayoutKt.productDetailImage(modifier, str, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                ImageListItemKt.ExtraContent(modifier, str, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                ImageListItemKt.Headline(modifier, str, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                ImageTileLKt.headline(modifier, str, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                GradientsScreenKt.GradientCard(modifier, str, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ProfileScreenKt.AppVersion(modifier, str, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the same fields as the other constructor but takes the modifier first.
     */
    public ComposeContentLambda2(Modifier modifier, String str, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier;
        this.text = str;
        this.changedFlags = i;
    }
}
