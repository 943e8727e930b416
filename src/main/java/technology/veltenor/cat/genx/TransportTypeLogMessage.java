/*
 * Formats a TransportType log line on invoke. caseIndex 0 reports that no transport could be
 * retrieved for the type; any other value reports an error encountered on that type.
 */
package technology.veltenor.cat.genx;

import kotlin.jvm.functions.Function0;

public final class TransportTypeLogMessage implements Function0 {
  public final int caseIndex;public final TransportType transportType;

  public TransportTypeLogMessage(TransportType transportType,int caseindex) {
    this.caseIndex=caseindex;
    this.transportType = transportType;
  }

  @Override
  public final Object invoke() {
    switch(this.caseIndex) {
    case 0 : return "getTransport(): Unable to retrieve Transport for " + this.transportType;
    default : return "onEncounteredError(): transportType = " + this.transportType;
  }
  }
}
