/*
 * A no-argument callback whose behaviour is chosen by the kind number given at construction. Most
 * kinds write a fixed value into the held MutableState, kind 6 reads the value back as a Boolean,
 * and kind 1 changes nothing. Kinds 0 and 2 store newly created state objects, so each call
 * replaces the previous instance.
 */
package app.ui.state;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.daldazo.ui.design.preview.system.chip.ChipState;

public final class StateSetter implements Function0 {
    public final int $reqHeight;
    public final MutableState $reqWidth;

    public StateSetter(MutableState state, int kind) {
        this.$reqHeight = kind;
        this.$reqWidth = state;
    }

    @Override
    public final Object invoke() {
        // Kinds 3, 8 and 9 store true, while kinds 4, 5, 7 and 10, and any number outside 0 to 10,
        // store false.
        switch (this.$reqHeight) {
            case 0:
                this.$reqWidth.setValue(new RecommendationCardState());
                return Unit.INSTANCE;
            case 1:
                // The compiled form inverted the chip state's expanded flag here (the closable chip's
                // close). This version's preview ChipState has no expanded flag and no close, so the
                // state is left as it is.
                return Unit.INSTANCE;
            case 2:
                this.$reqWidth.setValue(new ChipState());
                return Unit.INSTANCE;
            case 3:
                this.$reqWidth.setValue(true);
                return Unit.INSTANCE;
            case 4:
                this.$reqWidth.setValue(false);
                return Unit.INSTANCE;
            case 5:
                this.$reqWidth.setValue(false);
                return Unit.INSTANCE;
            case 6:
                // Kind 6 returns the current value instead of Unit, so the state must hold a
                // Boolean or the cast throws.
                return (Boolean) this.$reqWidth.getValue();
            case 7:
                this.$reqWidth.setValue(false);
                return Unit.INSTANCE;
            case 8:
                this.$reqWidth.setValue(true);
                return Unit.INSTANCE;
            case 9:
                this.$reqWidth.setValue(true);
                return Unit.INSTANCE;
            case 10:
                this.$reqWidth.setValue(false);
                return Unit.INSTANCE;
            default:
                this.$reqWidth.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
