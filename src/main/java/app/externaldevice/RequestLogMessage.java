/*
 * Lazily formats one of three log texts describing an outgoing or incoming EDI request.
 */
package app.externaldevice;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage;

public final class RequestLogMessage implements Function0 {
    // Selects which log message this instance produces.
    public final int variant;
    public final EDIMessage.Request request;

    public RequestLogMessage(EDIMessage.Request request, int variant) {
        this.variant = variant;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        EDIMessage.Request request = this.request;
        // Concatenation uses the request's string form, so a null request prints as null rather
        // than failing.
        switch (variant) {
            case 0:
                return "sendRequest(): ediRequest = " + request;
            case 1:
                return "sendRequest(): ignored " + request + " by null mapping";
            // Variant 2 and any unmatched value fall through to the incoming-request text.
            default:
                return "handleRequest(): incomingRequest = " + request;
        }
    }
}
