/*
 * Re-invokes one of two composables with arguments captured at construction. The first constructor
 * sets variant 0 and targets UIScreen with a scroll state and a three-argument content lambda. The
 * second sets variant 1 and targets LoyaltyCarouselCard with a screen model and a click callback.
 * The shared state and block fields are untyped, so invoke casts them according to the variant.
 */
package app.compose.screens4;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import technology.veltenor.cat.loyalty.products.base.model.LoyaltyScreen;
import technology.veltenor.cat.loyalty.products.vw.component.LoyaltyCarouselCardKt;
import technology.veltenor.cat.rcc.common.ui.UIScreenKt;

public final class ScreenComposable implements Function2 {

    public final int variant;
    /**
     * Holds a ScrollState under variant 0 and a LoyaltyScreen under variant 1. Any other pairing
     * fails the cast in invoke.
     */
    public final Object state;
    public final Modifier modifier;
    /**
     * Holds the Function3 content for variant 0 and the Function0 click handler for variant 1.
     */
    public final Function block;
    public final int defaults;
    public final int changed;
    public final float padding;

    public ScreenComposable(Modifier modifier, ScrollState scrollState, float padding, Function3 content, int changed, int defaults) {
        this.variant = 0;
        this.modifier = modifier;
        this.state = scrollState;
        this.changed = changed;
        this.padding = padding;
        this.block = content;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0:
                ((Integer) flagsArg).intValue();
                UIScreenKt.UIScreen_942rkJo(this.modifier, (ScrollState) this.state, this.padding, (Function3) this.block, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                ((Integer) flagsArg).intValue();
                // The argument order differs from the UIScreen call: the screen model comes first,
                // then the modifier.
                LoyaltyCarouselCardKt.LoyaltyCarouselCard_942rkJo((LoyaltyScreen) this.state, this.modifier, this.padding, (Function0) this.block, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }

    public ScreenComposable(LoyaltyScreen loyaltyScreen, Modifier modifier, float padding, Function0 onClick, int changed, int defaults) {
        this.variant = 1;
        this.state = loyaltyScreen;
        this.modifier = modifier;
        this.padding = padding;
        this.block = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
