/*
 * Defers sending a protocol Message over a VehicleAntennaTransportImpl until invoke. Index 0 calls
 * sendMessage and any other value calls sendMessageDirect. The int status from either call is
 * boxed into the returned Object.
 */
package technology.veltenor.cat.genx;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.genx.protocol.Message;

public final class TransportSendResultProvider implements Function0 {
  public final int caseIndex;public final VehicleAntennaTransportImpl transportImpl;

  public final Message message;

  public TransportSendResultProvider(VehicleAntennaTransportImpl transportImpl , Message message,int caseindex) {
    this.caseIndex=caseindex;
    this.transportImpl = transportImpl;
    this.message = message;
  }

  @Override
  public final Object invoke() {
    int index = this.caseIndex;
    		int result;
    		switch(index) {
    		case 0 : result = VehicleAntennaTransportImpl.sendMessage(this.transportImpl, message);
    			break;
    		// Case 1 shares the default label, so 2 or -1 also take the direct send path.
    		case 1 : default : result = VehicleAntennaTransportImpl.sendMessageDirect(this.transportImpl, message);
    			break;
    		}
    		return result;
}
}
