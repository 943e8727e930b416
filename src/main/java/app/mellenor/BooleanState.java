/*
 * Wraps a fixed boolean as a Compose State; getValue boxes it, and the value never changes.
 */
package app.mellenor;

import androidx.compose.runtime.State;

public final class BooleanState implements State {
    public final boolean value;

    public BooleanState(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
