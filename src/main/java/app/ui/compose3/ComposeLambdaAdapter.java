/*
 * Adapts one of five composable calls to Compose's two-argument lambda shape (composer, changed
 * flags), so a caller can hold a callback that re-invokes a composable with its captured
 * arguments. The kind field picks the target in invoke; first and second carry the two object
 * arguments, whose types depend on kind, and the three ints are forwarded as the call's own flag
 * arguments. The changed argument given to invoke is never read; each call builds its changed mask
 * from the stored bits instead.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.media3.common.Player;
import androidx.media3.ui.compose.PlayerSurfaceKt;

import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffConditionGroup;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffcomponent.VolkswagenTariffConditionKt;

import com.daldazo.ui.legals.composable.LegalTextItemLinkKt;
import com.daldazo.ui.legals.links.LegalTextLinkItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.alvebex.system.ProductDetailPricingOptionsKt;
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.text.HeadingContentSectionKt;

public final class ComposeLambdaAdapter implements Function2 {
    public final int changedBits;
    public final int defaultBits;
    public final Object first;
    public final int flags;
    public final int kind;
    public final Object second;

    /**
     * Fixes kind 3, the player-surface call, with the player in first and the modifier in second.
     */
    public ComposeLambdaAdapter(Player player, Modifier modifier, int flags, int changedBits, int defaultBits) {
        this.kind = 3;
        this.first = player;
        this.second = modifier;
        this.flags = flags;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kinds 0 to 3 each name one target; any other value falls to the tariff-condition call,
        // so an unexpected kind still casts first to String and second to TariffConditionGroup.
        switch (this.kind) {
            case 0:
                // Setting bit 0 before updateChangedFlags asks the composable to run again rather
                // than skip, as Compose restart lambdas do.
                HeadingContentSectionKt.HeadingContentSection_8iNrtrE((Modifier) this.second, (AnnotatedString) this.first, this.flags, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            case 1:
                ProductDetailPricingOptionsKt.PricingOptionsSection((List) this.second, this.flags, (Function1) this.first, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            case 2:
                // Here the roles shift: changedBits goes through as a plain argument, and
                // defaultBits is the value OR-ed with 1 and passed as the changed mask.
                LegalTextItemLinkKt.LegalTextItemLink((Function1) this.second, (LegalTextLinkItem.Link) this.first, this.flags, this.changedBits, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.defaultBits | 1));
                return Unit.INSTANCE;
            case 3:
                PlayerSurfaceKt.PlayerSurface((Player) this.first, (Modifier) this.second, this.flags, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            default:
                // Static read kept for its class-initialization side effect.
                int initMarker = VolkswagenTariffConditionKt.initMarker;
                VolkswagenTariffConditionKt.DrawTariffDetailsConditionGroup((TariffConditionGroup) this.second, this.flags, (String) this.first, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets the same fields as the next constructor; only the parameter order differs, with flags
     * before first.
     */
    public ComposeLambdaAdapter(Object second, int flags, Object first, int changedBits, int defaultBits, int kind) {
        this.kind = kind;
        this.second = second;
        this.flags = flags;
        this.first = first;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    public ComposeLambdaAdapter(Object second, Object first, int flags, int changedBits, int defaultBits, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.flags = flags;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }
}
