/*
 * Formats a scanning-token log line on invoke. caseIndex 0 reports close, 1 a freshly started
 * scan, and any other value a scan that was already running; each appends the token's string form.
 */
package technology.veltenor.cat.genx;

import kotlin.jvm.functions.Function0;

public final class ScanningTokenLogMessage implements Function0 {
  public final int caseIndex;  public final ScanningTokenImpl scanningToken;

  public ScanningTokenLogMessage(ScanningTokenImpl scanningToken,int caseindex) {
    this.caseIndex=caseindex;
    this.scanningToken = scanningToken;
  }

  @Override
  public final Object invoke() {
    switch (this.caseIndex) {
		case 0 :
			ScanningTokenImpl token = this.scanningToken;
    		return "close(): token = " +token;
		case 1 : 
			return "startScanningForClients(): Successfully started scanning - newToken = " + this.scanningToken;
		// Index 2 and anything other than 0 and 1 land here.
		default : 
			return "startScanningForClients(): Scanning is already running - newToken = " + this.scanningToken;
	 }
  }
}
