/*
 * Builds a log message lazily as a Function0. invoke picks a fixed prefix by messageKind, asks the
 * handler for its transport identifier at that moment, and lets CodeHelpers.appendIdentifier
 * combine the two. Because the identifier is read on every invoke, the message reflects the
 * handler's identifier at call time, not at construction.
 */
package app.callbacks3;

import kotlin.jvm.functions.Function0;

import compose.runtime.CodeHelpers;

import technology.veltenor.cat.genx.VehicleAntennaTransport;
import technology.veltenor.cat.genx.services.ble.BLEMessageHandler;

public final class BleLogMessageSupplier implements Function0 {
   public final BLEMessageHandler handler;
   public final int messageKind;

   public BleLogMessageSupplier(BLEMessageHandler handler, int messageKind) {
      this.messageKind = messageKind;
      this.handler = handler;
   }

   @Override
   public final Object invoke() {
      VehicleAntennaTransport.Identifier identifier;
      String message;
      // Kinds 0 to 3 each pick their own prefix, and any other value, such as 4 or -1, falls to
      // the default prefix. For example, kind 3 yields the "Sending SmartphoneInfo response"
      // prefix. Every branch calls the handler, so a null handler throws NullPointerException when
      // invoke runs.
      switch(this.messageKind) {
         case 0:
            identifier = this.handler.getVehicleAntennaTransportIdentifier();
            message = "handleMessage(): Received 'linkParameterResponse' - ";
            break;
         case 1:
            identifier = this.handler.getVehicleAntennaTransportIdentifier();
            message = "handleMessage(): Received 'smartphoneInformationRequest' - ";
            break;
         case 2:
            identifier = this.handler.getVehicleAntennaTransportIdentifier();
            message = "sendLinkParameterRequest(): Failed to send SmartphoneInfo response - ";
            break;
         case 3:
            identifier = this.handler.getVehicleAntennaTransportIdentifier();
            message = "sendSmartphoneInformationResponse(): Sending SmartphoneInfo response - ";
            break;
         default:
            identifier = this.handler.getVehicleAntennaTransportIdentifier();
            message = "sendSmartphoneInformationResponse(): Failed to send SmartphoneInfo response - ";
            break;
      }

      return CodeHelpers.appendIdentifier(message, identifier);
   }
}
