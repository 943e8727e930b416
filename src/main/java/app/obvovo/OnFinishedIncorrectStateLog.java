/*
 * Builds text for an onFinished result that is neither eligible nor not eligible.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class OnFinishedIncorrectStateLog extends L.Message {
    public final String elementName;
    public final int state;
    public final String serviceId;

    public OnFinishedIncorrectStateLog(String elementName, int state, String serviceId) {
        this.elementName = elementName;
        this.state = state;
        this.serviceId = serviceId;
    }

    @Override
    public String onPrintMessage() {
        // Only whether serviceId is null is printed, not its value; for state 2 and a null id the
        // text ends "incorrect state = 2 or seiServiceId is null = true".
        return "onFinished(): The " + this.elementName + " has incorrect state = " + this.state + " or seiServiceId is null = " + (this.serviceId == null);
    }
}
