/*
 * Produces one of four removeAntennaFromVehicle log texts for an antenna and an InternalVehicle,
 * picked by caseIndex when invoke runs.
 */
package technology.veltenor.cat.genx;

import kotlin.jvm.functions.Function0;

public final class RemoveAntennaLogMessage implements Function0{
  public final int caseIndex;  public final Antenna antenna;

  public final InternalVehicle vehicle;

  public RemoveAntennaLogMessage(Antenna antenna, InternalVehicle vehicle, int caseindex) {
    this.caseIndex=caseindex;
    this.antenna = antenna;
    this.vehicle = vehicle;
  }

  @Override
  public final Object invoke() {
    switch (this.caseIndex) {
		      case 0 :
        
		// The removed and unregistered cases (0 and 2) print only the VIN. The failure cases (1
		// and the default) print the whole vehicle through its string form.
		String vin = vehicle.getVin();
    		return "removeAntennaFromVehicle(): Remove Antenna " +antenna + " from vehicle " + vin;
		
		case 1 : 
		return "removeAntennaFromVehicle(): Failed to remove antenna " +antenna + " from vehicle for " +vehicle;
		
		case 2 : 
		
		String vehicleVin = vehicle.getVin();
        return "removeAntennaFromVehicle(): After " +antenna + " was removed, vehicle for " +
         vehicleVin +" has no registered antennas and vehicle is unregistered";
		
		// Covers index 3 and every other value outside 0 to 2.
		default : 
		return "removeAntennaFromVehicle(): " +antenna +  " was removed, but unregistering " + vehicle + " failed";

    }
  }
}
