/*
 * Click callback that, when invoked, reads the pricing option's id, passes it to onSelect, then
 * returns Unit.
 */
package app.compose.screens6;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import technology.veltenor.cat.alvebex.presentation.DetailState;

// Reports the pricing option's id to onSelect; both kinds behave the same.
public final class PricingOptionSelectAction implements Function0 {
    
    /**
     * Only selects a branch. Both branches do the same thing, so every int value gives the same
     * call.
     */
    public final int kind;
    
    public final Function1 onSelect;
    
    public final DetailState.PricingOption option;

    public PricingOptionSelectAction(Function1 onSelect,
            DetailState.PricingOption option, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.option = option;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // The id is read at click time from the captured option, not when the action is
                // built.
                String id = option.getId();
                onSelect.invoke(id);
                return Unit.INSTANCE;
            }
            default: {
                String id = option.getId();
                onSelect.invoke(id);
                return Unit.INSTANCE;
            }
        }
    }
}
