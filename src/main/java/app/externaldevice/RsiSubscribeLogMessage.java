/*
 * Lazily formats one of three log texts about handling an RSI subscribe request: a subscription,
 * an unsubscription, or an unsubscription with nothing to remove.
 */
package app.externaldevice;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage;

public final class RsiSubscribeLogMessage implements Function0 {
    // Selects which log message this instance produces.
    public final int variant;
    public final EDIMessage.Request.RSISubscribeRequest request;

    public RsiSubscribeLogMessage(EDIMessage.Request.RSISubscribeRequest subscribeRequest, int variant) {
        this.variant = variant;
        this.request = subscribeRequest;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        EDIMessage.Request.RSISubscribeRequest subscribeRequest = this.request;
        // No branch dereferences the request, so a null request is printed as null.
        switch (variant) {
            case 0:
                return "handleSubscription(): incomingRequest = " + subscribeRequest;
            case 1:
                return "handleUnsubscription(): incomingRequest = " + subscribeRequest;
            // Variant 2 and any other unmatched value produce the no-ongoing-subscription text.
            default:
                return "handleUnsubscription(): no ongoing subscription found for " + subscribeRequest;
        }
    }
}
