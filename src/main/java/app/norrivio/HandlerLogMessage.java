/*
 * Supplies one of fifteen fixed log messages about the BL3 message exchange, chosen by kind, each
 * tagged with the handler's vehicle antenna transport identifier. As a Function0, it builds the
 * string only when some caller invokes it. The handler is read at that moment, so the identifier
 * reflects the handler's state at invocation, not at construction.
 */
package app.norrivio;

import kotlin.jvm.functions.Function0;

import compose.runtime.CodeHelpers;

import technology.veltenor.cat.genx.services.bl3.BL3MessageHandler;

public final class HandlerLogMessage implements Function0 {
    /**
     * Selects the message: 0 to 13 map to specific texts, and any other value, including 14 or a
     * negative, yields the smartphoneInformationRequest text.
     */
    public final int kind;
    public final BL3MessageHandler handler;

    /**
     * The handler comes first and kind second; the handler reference is kept rather than its
     * identifier, so nothing is read from it here.
     */
    public HandlerLogMessage(BL3MessageHandler bl3MessageHandler, int i) {
        this.kind = i;
        this.handler = bl3MessageHandler;
    }

    // Builds the log text selected by kind, followed by the handler's antenna transport identifier.
    @Override
    public final Object invoke() {
        int i = this.kind;
        BL3MessageHandler bl3MessageHandler = this.handler;
        // Example: kind 10 returns CodeHelpers.withIdentifier("sendGetBeacon() - ", id), where id
        // is whatever getVehicleAntennaTransportIdentifier returns during this call. Case 0 sits
        // after 13, but the order of cases has no effect on which branch matches.
        switch (i) {
            case 1:
                return CodeHelpers.withIdentifier("handleMessage(): Received 'staticInformationResponse' - ", bl3MessageHandler.getVehicleAntennaTransportIdentifier());
            case 2:
                return CodeHelpers.withIdentifier("handleMessage(): Received 'linkParameterResponse' - ", bl3MessageHandler.getVehicleAntennaTransportIdentifier());
            case 3:
                return CodeHelpers.withIdentifier("handleMessage(): Received 'beaconResponse' - ", bl3MessageHandler.getVehicleAntennaTransportIdentifier());
            // Kinds 4 and 9 report a response ignored because protocol versions did not match;
            // kind 5 reports a version that could not be extracted from the received bytes.
            case 4:
                return CodeHelpers.withIdentifier("handleBeaconResponse(): Previous protocol versions did not match -> Ignore 'beaconConfigurationResponse' - ", bl3MessageHandler.getVehicleAntennaTransportIdentifier());
            case 5:
                return CodeHelpers.withIdentifier("handleStaticInformationResponse(): Version could not be extracted from received bytearray - ", bl3MessageHandler.getVehicleAntennaTransportIdentifier());
            case 6:
                return CodeHelpers.withIdentifier("sendSmartphoneInformationResponse(): Sending SmartphoneInfo response - ", bl3MessageHandler.getVehicleAntennaTransportIdentifier());
            case 7:
                return CodeHelpers.withIdentifier("sendSmartphoneInformationResponse(): Failed to send SmartphoneInfo response - ", bl3MessageHandler.getVehicleAntennaTransportIdentifier());
            case 8:
                return CodeHelpers.withIdentifier("sendStaticInformationRequest(): Failed to send message - ", bl3MessageHandler.getVehicleAntennaTransportIdentifier());
            case 9:
                return CodeHelpers.withIdentifier("handleLinkParameterResponse(): Previous protocol versions did not match -> Ignore 'linkParameterResponse' - ", bl3MessageHandler.getVehicleAntennaTransportIdentifier());
            case 10:
                return CodeHelpers.withIdentifier("sendGetBeacon() - ", bl3MessageHandler.getVehicleAntennaTransportIdentifier());
            case 11:
                return CodeHelpers.withIdentifier("sendGetBeacon(): Failed to send message - ", bl3MessageHandler.getVehicleAntennaTransportIdentifier());
            case 12:
                return CodeHelpers.withIdentifier("sendLinkParameterRequest(): Failed to send SmartphoneInfo response - ", bl3MessageHandler.getVehicleAntennaTransportIdentifier());
            case 13:
                return CodeHelpers.withIdentifier("sendUpdateBeacon(): Failed to send message - ", bl3MessageHandler.getVehicleAntennaTransportIdentifier());
            case 0:
                return CodeHelpers.withIdentifier("sendStaticInformationRequest() - ", bl3MessageHandler.getVehicleAntennaTransportIdentifier());
            default:
                return CodeHelpers.withIdentifier("handleMessage(): Received 'smartphoneInformationRequest' - ", bl3MessageHandler.getVehicleAntennaTransportIdentifier());
        }
    }
}
