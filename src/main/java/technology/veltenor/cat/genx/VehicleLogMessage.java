/*
 * Provides a vehicle log text on invoke. caseIndex 0 delegates to VehicleImpl.destroyMessage; any
 * other value reports that registering the new vehicle failed and appends the vehicle's string
 * form.
 */
package technology.veltenor.cat.genx;

import kotlin.jvm.functions.Function0;

public final class VehicleLogMessage implements Function0{
  public final int caseIndex;public final VehicleImpl vehicleImpl;

  public VehicleLogMessage(VehicleImpl vehicleImpl,int caseindex) {
    this.caseIndex=caseindex;
    this.vehicleImpl = vehicleImpl;
  }

  @Override
  public final Object invoke() {
    switch(this.caseIndex) {
    case 0 : return VehicleImpl.destroyMessage(this.vehicleImpl);
    default : return "createOrUpdateVehicleWithNewInnerAntenna(): Failed to register new vehicle " + this.vehicleImpl;
  }
}

}
