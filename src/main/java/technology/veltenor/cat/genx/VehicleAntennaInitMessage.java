/*
 * Supplies an init log text for a VehicleAntennaImpl and its Information on invoke. caseIndex 0
 * assembles the VIN, the antenna and the remote credentials inline. Any other value delegates to
 * VehicleAntennaImpl.remoteCredentialsAlreadySetUpMessage with the same two objects.
 */
package technology.veltenor.cat.genx;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.genx.crypto.RemoteCredentials;

public final class VehicleAntennaInitMessage implements Function0 {
  public final int caseIndex;public final VehicleAntennaImpl antennaImpl;

  public final VehicleAntenna.Information information;

  public VehicleAntennaInitMessage(VehicleAntennaImpl antennaImpl , VehicleAntenna.Information information,int caseindex) {
    this.caseIndex=caseindex;
    this.antennaImpl = antennaImpl;
    this.information = information;
  }

  @Override
  public final Object invoke() {
	switch(this.caseIndex) {
	case 0 : 
    	// The VIN and antenna come from the antenna object through VehicleAntennaKt, and the
    	// credentials come from information, so the line combines both captured values.
    	String vin = VehicleAntennaKt.getVin(this.antennaImpl);
    	Antenna antenna = VehicleAntennaKt.getAntenna(this.antennaImpl);
    	RemoteCredentials remoteCredentials = this.information.getRemoteCredentials();
    return "init(): " + vin + ", " + antenna + ", " + remoteCredentials;
	default : return VehicleAntennaImpl.remoteCredentialsAlreadySetUpMessage(this.antennaImpl, this.information);
  }
}
}
