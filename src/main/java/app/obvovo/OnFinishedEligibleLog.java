/*
 * Builds text stating that the named element is eligible; onFinished logs it before adding the
 * connection.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class OnFinishedEligibleLog extends L.Message {
    public final String elementName;

    public OnFinishedEligibleLog(final String elementName) {
        this.elementName = elementName;
    }

    @Override
    public String onPrintMessage() {
        return "onFinished(): The " + this.elementName + " is eligible.";
    }
}
