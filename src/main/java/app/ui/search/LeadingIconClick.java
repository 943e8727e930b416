/*
 * Forwards a click to the leading icon's own click callback and returns Unit.
 */
package app.ui.search;

import com.daldazo.ui.bar.LeadingMenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LeadingIconClick implements Function0 {
    public final int kind;
    public final LeadingMenuItem.LeadingIcon leadingIcon;

    public LeadingIconClick(LeadingMenuItem.LeadingIcon leadingIcon, int kind) {
        this.kind = kind;
        this.leadingIcon = leadingIcon;
    }

    @Override
    public final Object invoke() {
        // Both kind values run the same callback, so kind does not change the outcome. The
        // callback is fetched from the icon on every call rather than captured once.
        switch (this.kind) {
            case 0:
                this.leadingIcon.getOnLeadingIconClick().invoke();
                return Unit.INSTANCE;
            default:
                this.leadingIcon.getOnLeadingIconClick().invoke();
                return Unit.INSTANCE;
        }
    }
}
