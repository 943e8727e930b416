/*
 * Maps an integer caseIndex to one fixed GenX log text, which invoke returns only when a caller
 * asks. Indices 0 to 28 each pick a message tagged with the operation it belongs to. Any other
 * value, including negatives, falls to the beacon-scanning text in the default branch. Index 5 is
 * the one branch that returns an object instead of text: an enum serializer for Antenna.
 */
package technology.veltenor.cat.genx;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.EnumsKt;

public final class GenXLogMessage implements Function0{
  /**
   * There is no range check: the constructor accepts any int, and the switch in invoke gives it
   * meaning later.
   */
  public final int caseIndex;  public GenXLogMessage(int caseindex) {
    this.caseIndex=caseindex;
  
  }

  @Override
  public final Object invoke() {
    switch (this.caseIndex) {
  	case 0 : 
  		return  "clientManagerProvider(): Provide BluetoothClientManager";
  	case 1 : 
  		return "clientManagerProvider(): Provide WifiConnectionManager";
  	case 2 : 
  		return "parseFromQRCode(): The public key in QR code invalid.";
  	case 3 : 
  		return "parseFromQRCode(): The signature of the QR code is invalid.";
  	case 4 : 
  		return  "close(): VehicleManagerReference was 'null', maybe the token was closed already.";
  	case 5 : 
  		// values() returns every Antenna constant in declaration order, and that array becomes the
  		// serializer's constant list.
  		Antenna[] antennas = Antenna.values();
  		// Reading this static field initializes VehicleAntenna.Identifier before the serializer is
  		// created.
  		VehicleAntenna.Identifier.Companion companion = VehicleAntenna.Identifier.Companion;
  		// The first argument is the serial name the kotlinx.serialization enum serializer reports.
  		return EnumsKt.createSimpleEnumSerializer("technology.veltenor.cat.genx.Antenna", antennas);
  	case 6 : 
  		return "update(): Failed to update RemoteCredentials and Beacons";
  	case 7 : 
  		return "update(): LocalKeyPair cannot be updated";
  	case 8 : 
  		return  "connect(): Location is not enabled";
  	case 9 : 
  		return "connect(): Transport is not enabled";
  	case 10 : 
  		return "disconnect(): Vehicle has been disconnected or closed already";
  	case 11 : 
  		return "onServiceDiscoveryUpdated()";
  	case 12 : 
  		return  "onSmartphoneInformationResponseSent(): SmartphoneInformation was sent, notify connections about successful connect";
    case 13 : 
		 return  "init(): Could not setup VehicleAntennaTransport";
    case 14 : 
		 return  "notifyConnectCompletions(): Notify connectCompletions about successful connection";
    case 15 : 
		 return  "connect(): Transport is not reachable";
	case 16 : 
		 return  "connect(): Location permission is not granted";
	case 17 : 
	   return "close(): Close inner Antenna";
	case 18 : 
	   return "close(): Close outer Antenna";
	case 19 : 
	   return "addAntenna(): Inner antenna already exist";
	case 20 : 
	   return "addAntenna(): Outer antenna already exist";
	case 21 : 
		 return  "updateAntenna(): Inner Antenna could not be updated since it does not exist";
	case 22 : 
		 return  "updateAntenna(): Outer Antenna could not be updated since it does not exist";
	case 23 : 
		 return "onAntennaAdded(): Inner antenna added, but Inner antenna was 'null'";
	case 24 : 
		 return  "onAntennaAdded(): Outer antenna added, but Outer antenna was 'null'";
	case 25 : 
		 return "startKeyExchange(): Cannot start Key Exchange";
	case 26 : 
		 return  "startKeyExchange(): Location permission is not granted";
	case 27 : 
		 return "startKeyExchange(): Location is not enabled";
	case 28 : 
	   return "registerVehicles(): Failed to register new vehicles";
	// Reached for 29 and above as well as for negative indices, so a new message needs its own
	// case before this default.
	default : 
	   return "registerVehicles(): Beacon scanning started";
	  }
  
}
}
