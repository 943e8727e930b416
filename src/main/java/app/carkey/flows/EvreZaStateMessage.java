/*
 * Produces one of two log strings that embed a captured Boolean, built on each invoke call by
 * string concatenation.
 */
package app.carkey.flows;

import kotlin.jvm.functions.Function0;

public final class EvreZaStateMessage implements Function0 {
    // Chooses which message is produced.
    public final int selector;
    public final Boolean value;

    public EvreZaStateMessage(Boolean value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return "isSupportedByDevice=" + this.value;
            // Any selector other than 0 lands here; a null value prints as "null" in either
            // message.
            default:
              return "Leaving isEvreZaEnabledByVehicle as " + this.value;
        }

    }
}
