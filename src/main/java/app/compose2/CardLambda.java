/*
 * Stores the arguments of one of three card-like composables and replays that call when invoked
 * with a Composer. A mode chosen at construction picks a design-system card (0), a second card
 * composable (1) or a centered tile text (any other value). The shared content field holds a
 * composable lambda for the cards and a string for the tile text, and invoke casts it accordingly.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWCardKt;

import com.daldazo.ui.card.CardKt;
import com.daldazo.ui.vehicle.main.composable.VehicleTabTileDefaultsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardLambda implements Function2 {
    public final int mode;
    public final Modifier modifier;
    /**
     * Its runtime type must match the mode: Function2 for modes 0 and 1, String for mode 2, or the
     * cast in invoke throws.
     */
    public final Object content;
    public final long color;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The mode must be 0 or 1 here, since the stored content is a lambda that the tile-text branch
     * would cast to String.
     */
    public CardLambda(Modifier modifier, boolean z11, long j11, Function2 function2, int i, int i2, int i3) {
        this.mode = i3;
        this.modifier = modifier;
        this.enabled = z11;
        this.color = j11;
        this.content = function2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    // 2
    public CardLambda(Modifier modifier, String str, long j11, boolean z11, int i, int i2) {
        this.mode = 2;
        this.modifier = modifier;
        this.content = str;
        this.color = j11;
        this.enabled = z11;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 on the changed mask forces recomposition; the defaults mask passes
                // through unchanged.
                VWCardKt.VWCard_cf5BqRc(this.modifier, this.enabled, this.color, (Function2) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CardKt.Card_cf5BqRc(this.modifier, this.enabled, this.color, (Function2) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The tile text takes the color before the enabled flag, the reverse of the two
                // card calls.
                VehicleTabTileDefaultsKt.CenterTileText_cf5BqRc(this.modifier, (String) this.content, this.color, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
