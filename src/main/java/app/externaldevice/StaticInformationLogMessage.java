/*
 * Lazily formats one of two log texts about a static information response.
 */
package app.externaldevice;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage;

public final class StaticInformationLogMessage implements Function0 {
    // Selects which log message this instance produces.
    public final int variant;
    public final EDIMessage.StaticInformation.Response staticInformationResponse;

    public StaticInformationLogMessage(EDIMessage.StaticInformation.Response response, int variant) {
        this.variant = variant;
        this.staticInformationResponse = response;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        EDIMessage.StaticInformation.Response response = this.staticInformationResponse;
        switch (variant) {
            // Variant 0 prints the whole response and tolerates null through string concatenation.
            case 0:
                return "handleStaticInformationResponse(): staticInformationResponse = " + response + " -> Updating flows";
            // Any other variant compares the protocol version reported in the response with the
            // one ProtocolCompanion exposes, so the response must be non-null here.
            default:
                return "handleStaticInformationResponse(): APK protocolLibraryVersion = " + response.getEdiProtocolVersion() + " - library protocolLibraryVersion = " + EDIMessage.ProtocolCompanion.getProtocolLibraryVersion();
        }
    }
}
