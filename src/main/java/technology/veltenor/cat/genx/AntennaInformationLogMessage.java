/*
 * Builds one of four log strings about a VehicleAntenna.Information on invoke, chosen by
 * caseIndex, so nothing is formatted until a caller asks.
 */
package technology.veltenor.cat.genx;

import kotlin.jvm.functions.Function0;

import strings.StringFormatter;

public final class AntennaInformationLogMessage implements Function0 {
  /**
   * Indices 0 to 2 select the update, updateAntenna and addAntenna texts; any other value falls to
   * the default branch.
   */
  public final int caseIndex;public final VehicleAntenna.Information information;

  public AntennaInformationLogMessage(VehicleAntenna.Information antennaInformation,int caseindex) {
    this.caseIndex=caseindex;
    this.information = antennaInformation;
  }
  @Override
  public final Object invoke() {
	  switch(this.caseIndex) {
	  		case 0 : 
      			VehicleAntenna.Information information = this.information;
      			return "update(): Antenna information updated to " + information;
	  		case 1 : 
      			return "updateAntenna(): Update antenna for " + this.information;
	  		case 2 : 
      			return "addAntenna(): Add new antenna for " + this.information;
	  default : 
      	// Only this branch calls methods on information, reading the VIN through getIdentifier();
      	// the other branches just concatenate its string form.
      	return StringFormatter.concat("createOrUpdateVehicleWithNewInnerAntenna(): Failed to create or update Vehicle for ", this.information.getIdentifier().getVin());
	  }
  }
}
