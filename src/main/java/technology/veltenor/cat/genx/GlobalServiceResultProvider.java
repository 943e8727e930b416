/*
 * Defers one of two VehicleAntennaTransportImpl lookups for a GlobalServiceID until invoke. Index
 * 0 asks getAddresses, every other value asks getFunctionState, and the result is returned untyped
 * as Object.
 */
package technology.veltenor.cat.genx;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.genx.protocol.GlobalServiceID;

public final class GlobalServiceResultProvider implements Function0{
  public final int caseIndex;
  public final VehicleAntennaTransportImpl transportImpl;

  public final GlobalServiceID serviceId;

  public GlobalServiceResultProvider(VehicleAntennaTransportImpl  transportImpl , GlobalServiceID serviceId ,int caseindex) {
    this.caseIndex=caseindex;
    this.transportImpl = transportImpl;
    this.serviceId = serviceId;
  }

  @Override
  public final Object invoke() {
	  int index = this.caseIndex;
		Object result;
		// Only exactly 0 selects the addresses; 1, 2 or -1 all read the function state.
		if(index==0)result=VehicleAntennaTransportImpl.getAddresses(this.transportImpl, serviceId);
		else result=VehicleAntennaTransportImpl.getFunctionState(this.transportImpl, serviceId);
		return result;
}
}
