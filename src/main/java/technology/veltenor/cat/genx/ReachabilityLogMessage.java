/*
 * Keeps a raw reachability byte and a transport. Only on invoke does it decode the byte with
 * ReachabilityKt.getReachability and read the transport identifier to build the
 * onReachabilityChanged line.
 */
package technology.veltenor.cat.genx;

import kotlin.jvm.functions.Function0;

public final class ReachabilityLogMessage implements Function0 {
  /**
   * Stored undecoded; the conversion to Reachability runs on every invoke call.
   */
  public final byte reachabilityValue;

  public final VehicleAntennaTransportImpl transportImpl;

  public ReachabilityLogMessage(byte reachability , VehicleAntennaTransportImpl transportImpl) {
    this.reachabilityValue = reachability;
    this.transportImpl = transportImpl;
  }

  @Override
  public final Object invoke() {
	  Reachability reachability = ReachabilityKt.getReachability(this.reachabilityValue);
      VehicleAntennaTransport.Identifier identifier = this.transportImpl.getIdentifier();
      return "onReachabilityChanged(): " + reachability + " - " + identifier;
}
  }
