/*
 * Builds a value per call from two captured flags. Variants 0 to 3 each construct a fresh
 * RtsSharedViewModelFactory, while variant 4 and any other value build a transition message
 * instead.
 */
package app.ixvazo;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsSharedViewModelFactory;

public final class SharedViewModelFactoryProvider implements Function0 {

    public final int variant;
    public final boolean first;
    public final boolean second;

    public SharedViewModelFactoryProvider(int variant, boolean first, boolean second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new RtsSharedViewModelFactory(this.first, this.second);
            case 1:
                return new RtsSharedViewModelFactory(this.first, this.second);
            case 2:
                return new RtsSharedViewModelFactory(this.first, this.second);
            case 3:
                return new RtsSharedViewModelFactory(this.first, this.second);
            case 4:
                // For example, first true and second false gives "setAvailability(): from true to
                // false".
                return "setAvailability(): from " + this.first + " to " + this.second;
            default:
                // Every variant outside 0 to 4 formats the reachability message.
                return "setReachability(): from " + this.first + " to " + this.second;
        }
    }
}
