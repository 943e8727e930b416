/*
 * Wraps a trailing icon's click callback as a no-argument function, whose invoke fetches the
 * icon's onTrailingIconClick and calls it.
 */
package app.sheet2;

import com.daldazo.ui.bar.TrailingMenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrailingIconClickAction implements Function0 {
    /**
     * Tag read by the switch in invoke, where every value, including ones outside 0 to 2, takes
     * the same action.
     */
    public final int variant;
    public final TrailingMenuItem.TrailingIcon icon;

    public TrailingIconClickAction(TrailingMenuItem.TrailingIcon icon, int variant) {
        this.variant = variant;
        this.icon = icon;
    }

    @Override
    public final Object invoke() {
        // All four branches are identical, and the callback is fetched from the icon on every
        // invoke rather than cached.
        switch (this.variant) {
            case 0:
                this.icon.getOnTrailingIconClick().invoke();
                return Unit.INSTANCE;
            case 1:
                this.icon.getOnTrailingIconClick().invoke();
                return Unit.INSTANCE;
            case 2:
                this.icon.getOnTrailingIconClick().invoke();
                return Unit.INSTANCE;
            default:
                this.icon.getOnTrailingIconClick().invoke();
                return Unit.INSTANCE;
        }
    }
}
