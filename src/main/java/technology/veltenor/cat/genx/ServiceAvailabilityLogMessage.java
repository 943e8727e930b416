/*
 * Captures three service availability flags and a transport. On invoke it builds one
 * onTransportStateChanged line listing BL3, BLE and KES availability, followed by the transport
 * identifier read at that moment.
 */
package technology.veltenor.cat.genx;

import kotlin.jvm.functions.Function0;

import app.lokator.LokatorResolver;

public final class ServiceAvailabilityLogMessage implements Function0{
  public final boolean bl3Available;
  public final boolean bleAvailable;
  public final boolean kesAvailable;
  public final VehicleAntennaTransportImpl transportImpl;

  /**
   * The parameter blAvailable is stored in bleAvailable, the flag printed after the BLE label.
   */
  public ServiceAvailabilityLogMessage(boolean bl3Available , boolean blAvailable , boolean kesAvailable, VehicleAntennaTransportImpl antennaTransport) {
 
    this.bl3Available = bl3Available;
    this.bleAvailable = blAvailable;
    this.kesAvailable = kesAvailable;
    this.transportImpl = antennaTransport;
  }

  @Override
  public final Object invoke() {
    VehicleAntennaTransport.Identifier identifier = this.transportImpl.getIdentifier();
    // The three label fragments go in with only the first two flags. The KES flag, a separator and
    // the identifier are appended afterwards, so the order of labels and values must stay aligned
    // when editing.
    return LokatorResolver.startBuilder("onTransportStateChanged(): BL3-Service available = ", ", BLE-Service available = ", ", KES-Service available = ", this.bl3Available, this.bleAvailable).append(this.kesAvailable).append(" - ").append(identifier).toString();
  }
}
