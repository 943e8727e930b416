/*
 * Reports a transport type's enabled state. Which of the two texts invoke produces depends only on
 * the constructor's argument order.
 */
package technology.veltenor.cat.genx;

import kotlin.jvm.functions.Function0;

public final class TransportStateLog implements Function0 {
    public final int variant;
    public final boolean enabled;
    public final TransportType transportType;

    /**
     * Type-first constructor: variant 1, which gives the onStateUpdated line, for example the
     * transport followed by 'enabled: true'.
     */
    public TransportStateLog(TransportType transportType, boolean enabled) {
        this.variant = 1;
        this.transportType = transportType;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        TransportType transportType = this.transportType;
        boolean enabled = this.enabled;
        switch (i) {
            case 0:
                return ClientManagerCrossDelegate.updatedStateFailureMessage(transportType, enabled);
            default:
                return "onStateUpdated(): " + transportType + " enabled: " + enabled;
        }
    }

    /**
     * Flag-first constructor: variant 0, which passes type and flag to
     * ClientManagerCrossDelegate.updatedStateFailureMessage.
     */
    public TransportStateLog(boolean enabled, TransportType transportType) {
        this.variant = 0;
        this.enabled = enabled;
        this.transportType = transportType;
    }
}
