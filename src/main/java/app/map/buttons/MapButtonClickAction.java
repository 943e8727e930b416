/*
 * Binds a map button identifier to a one-argument callback, so a caller that expects a no-argument
 * function can trigger the callback with that identifier.
 */
package app.map.buttons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import technology.veltenor.cat.navigation.ui.core.map.MapButtonIdentifier;

public final class MapButtonClickAction implements Function0 {
    public final Function1 action;
    public final MapButtonIdentifier identifier;
    public final int kind;

    public MapButtonClickAction(Function1 action, MapButtonIdentifier identifier, int kind) {
        this.kind = kind;
        this.action = action;
        this.identifier = identifier;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Whatever the callback returns is dropped, and invoke returns Unit.INSTANCE on
                // either branch.
                this.action.invoke(this.identifier);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.identifier);
                return Unit.INSTANCE;
        }
    }
}
