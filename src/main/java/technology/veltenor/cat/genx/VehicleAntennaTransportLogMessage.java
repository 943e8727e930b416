/*
 * Bundles many deferred values for one VehicleAntennaTransportImpl behind a caseIndex switch: log
 * texts, protocol requests such as the smartphone information response, and one disconnect path
 * with side effects. Case 2 passes a new instance with index 11 to GenXErrorKt.checkStatus. If
 * that yields an error, case 2 logs the index 12 text at Error level, so cases 11 and 12 feed case
 * 2. Every value is computed from the transport's state at invoke time.
 */
package technology.veltenor.cat.genx;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.genx.protocol.data.LinkParameters;
import technology.veltenor.cat.genx.protocol.data.ProtocolDataExtensionKt;
import technology.veltenor.cat.lcclog.LCCLog;
import technology.veltenor.cat.lcclog.LogFunctionsKt;
import technology.veltenor.cat.lcclog.LogLevel;
import technology.veltenor.cat.lcclog.LogMessage;

import compose.runtime.CodeHelpers;
import formatting.MessageFormatter;
import app.di.registration.CommonUtils2;

public final class VehicleAntennaTransportLogMessage implements Function0 {
  public final int caseIndex;public final VehicleAntennaTransportImpl transportImpl;

  public VehicleAntennaTransportLogMessage(VehicleAntennaTransportImpl transportImpl,int caseindex) {
    this.caseIndex=caseindex;
    this.transportImpl = transportImpl;
  }

  @Override
  public final Object invoke() {
	switch(this.caseIndex) {
	case 0 : return CodeHelpers.appendIdentifier("onErrorEncountered() - ", transportImpl.getIdentifier());
	case 1 : return CodeHelpers.appendIdentifier("connect(): Could not start scanning for this connection - ",transportImpl.getIdentifier());
	case 2 : 
		// checkStatus receives a Function0 that calls forwardDisconnect when invoked; a non-null
		// CoreGenX result counts as failure.
		GenXError.CoreGenX error = GenXErrorKt.checkStatus(new VehicleAntennaTransportLogMessage(this.transportImpl, 11));
  	  if (error != null) {
    	  // The message is passed as a Function0, so the VIN and identifier are read only when it
    	  // is invoked.
    	  Function0 message = new VehicleAntennaTransportLogMessage(transportImpl, 12);
    	  LogLevel.Error level = LogLevel.Error.INSTANCE;
    	  // Tagged GenX, with the error attached along with the transport's class and the current
    	  // thread name.
    	  LogMessage logMessage = new LogMessage("GenX", level, message, error, LogFunctionsKt.correctedClassFromThisDoNotUse(transportImpl), CommonUtils2.currentThreadName("getName(...)"), null, 64, null);
    	  LCCLog.INSTANCE.log(logMessage);
   	  } return Unit.INSTANCE;
	case 3 : 
		return CodeHelpers.appendIdentifier("onTransportStateChanged(): Transport connected, request StaticInformation and wait for SmartphoneInformationExchange - " ,transportImpl.getIdentifier());
	case 4 : 
    // Unlike cases 3 and 5, this text embeds the current request values ahead of the identifier.
    LinkParameters.RequestValues requestValues = this.transportImpl.requestValues;
    VehicleAntennaTransport.Identifier identifier = this.transportImpl.getIdentifier();
    return "onTransportStateChanged(): Transport connected, request link parameters: " + requestValues + " and wait for SmartphoneInformationExchange - " + identifier;
	case 5 : 
		return CodeHelpers.appendIdentifier("onTransportStateChanged(): Error occurred after connection was established -> terminate connection - ",transportImpl.getIdentifier());
	case 6 : 
		// Cases 6 and 8 both build a SmartphoneInformationResponse from the owner's device
		// information, freshly on each call.
		return ProtocolDataExtensionKt.toSmartphoneInformationResponse(this.transportImpl.owner.getDeviceInformation());
	case 7 : 
		// Returns the stored field itself, not a new object.
		return transportImpl.requestValues;
	case 8 : 
		return ProtocolDataExtensionKt.toSmartphoneInformationResponse(this.transportImpl.owner.getDeviceInformation());
	case 9 : 
		return VehicleAntennaTransportImpl.staticInformationRequest(this.transportImpl);
	case 10:
		// The count is the connections size at invoke time.
		return "notifyConnectionsAboutDisconnect(): Disconnect all " + transportImpl.connections.size() + " active connections - " + transportImpl.getIdentifier();
	case 11 : 
		// Performs the disconnect forwarding when invoked; case 2 reaches it through checkStatus.
		return VehicleAntennaTransportImpl.forwardDisconnect(this.transportImpl);
	case 12 : 
		return "disconnect(): Failed to forward disconnect for " + VehicleAntennaTransportKt.getVin(transportImpl) + " to 'CGXVehicleDisconnect' - " + transportImpl.getIdentifier();
	case 13 : 
		return CodeHelpers.appendIdentifier("close() - ", transportImpl.getIdentifier());
	case 14 : 
		return MessageFormatter.formatCount(transportImpl.connections.size(), "close(): Close all ", " connections");
		// Covers 15 and every other index outside 0 to 14.
		default : 
   		return VehicleAntennaTransportImpl.connectionsDescription(transportImpl);
	  }
  
  }
  
}
