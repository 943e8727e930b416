/*
 * Holds a VehicleImpl and a VehicleAntennaImpl and defers work to invoke. The vehicle-first
 * constructor makes invoke return the result of VehicleImpl.setAntenna. The antenna-first
 * constructor makes it return a failure log text.
 */
package technology.veltenor.cat.genx;

import kotlin.jvm.functions.Function0;

public final class AntennaAddLogMessage implements Function0 {
	/**
	 * Set only by the constructors: 0 means setAntenna and 1 means the failure text. invoke treats
	 * any value other than 0 as the failure case.
	 */
	public final int caseIndex;
	
	public final VehicleAntennaImpl antennaImpl;

	public final VehicleImpl vehicleImpl;
	
	public AntennaAddLogMessage(VehicleImpl vehicle1, VehicleAntennaImpl antenna){
		this.caseIndex=0;
		this.antennaImpl=antenna;
		this.vehicleImpl=vehicle1;
				
	}
	

   public AntennaAddLogMessage(VehicleAntennaImpl antenna , VehicleImpl vehicle) { 
        this.caseIndex=1;
   	    this.antennaImpl = antenna;
   	    this.vehicleImpl = vehicle;
               
   }

   @Override
   public final Object invoke() {
	switch(this.caseIndex) {
	// The call happens only on invoke, and setAntenna takes the antenna first and the vehicle
	// second.
	case 0 : return VehicleImpl.setAntenna(antennaImpl, vehicleImpl);
	default : return "addAntenna(): Could not add " + antennaImpl + " to " + vehicleImpl;
	}
  }
}
