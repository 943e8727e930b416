/*
 * Gives one of four log texts about a VehicleAntennaImpl when invoked, choosing by caseIndex. Two
 * texts are built here and two are delegated to static helpers on VehicleAntennaImpl.
 */
package technology.veltenor.cat.genx;

import kotlin.jvm.functions.Function0;

import formatting.MessageFormatter;

public final class VehicleAntennaLogMessage implements Function0 {
  public final int caseIndex;  public final VehicleAntennaImpl antennaImpl;

  public VehicleAntennaLogMessage(VehicleAntennaImpl antenna,int caseindex) {
    this.caseIndex=caseindex;
    this.antennaImpl = antenna;
  }

  @Override
  public final Object invoke() {
    switch (this.caseIndex) {
		case 0 : 
			VehicleAntenna.Identifier identifier = VehicleAntennaKt.getIdentifier(this.antennaImpl);
    		return "update(): Successfully updated remoteCredentials of " + identifier;
		case 1 : 
			// The transport count is read at invoke time, so it shows the list size when the
			// message is rendered, not when this object was created.
			return MessageFormatter.formatCount(antennaImpl.transports.size(), "close(): Close all ", " transports");
		case 2 : 
			return VehicleAntennaImpl.updateFailureMessage(this.antennaImpl);
		// Covers index 3 and every value outside 0 to 2.
		default : 
			return VehicleAntennaImpl.transportsDescription(this.antennaImpl);
	}
  }
}
