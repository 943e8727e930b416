package search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import technology.veltenor.cat.navigation.ui.core.search.weltetro.WelteTroComponent;
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier;

/**
 * Zero-argument click handler that passes a stored button's key to a one-argument callback.
 */
public final class WelteTroClickAction implements Function0 {
    public final Function1 onClick;
    public final WelteTroComponent.Button button;

    public WelteTroClickAction(Function1 onClick, WelteTroComponent.Button button) {
        this.onClick = onClick;
        this.button = button;
    }

    @Override
    public final Object invoke() {
        // The key is read from the button each time the handler runs, not when the handler is
        // built.
        this.onClick.invoke(this.button.getKey());
        return Unit.INSTANCE;
    }
}
