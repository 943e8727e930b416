/*
 * Runs the click listener of a trailing toolbar icon when invoked, does nothing if that icon has
 * no listener, and returns Unit. Both variant branches behave the same.
 */
package app.focus;

import com.daldazo.lorvenia.resources.toolbar.TrailingMenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrailingIconClickAction implements Function0 {
    public final int variant;
    public final TrailingMenuItem.TrailingIcon icon;
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The listener is fetched from the icon at each invocation instead of being
                // captured when this object is built, and a null result is skipped.
                Function0<Unit> clickListener = this.icon.getClickListener();
                if (clickListener != null) {
                    clickListener.invoke();
                }
                return Unit.INSTANCE;
            default:
                Function0<Unit> listener = this.icon.getClickListener();
                if (listener != null) {
                    listener.invoke();
                }
                return Unit.INSTANCE;
        }
    }
    public TrailingIconClickAction(TrailingMenuItem.TrailingIcon trailingIcon, int variant) {
        this.variant = variant;
        this.icon = trailingIcon;
    }
}
