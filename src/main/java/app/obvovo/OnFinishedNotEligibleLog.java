/*
 * Builds text stating that the named element is not eligible; onFinished logs it when the result
 * is 0.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class OnFinishedNotEligibleLog extends L.Message {
    public final String elementName;

    public OnFinishedNotEligibleLog(final String elementName) {
        this.elementName = elementName;
    }

    @Override
    public String onPrintMessage() {
        return "onFinished(): The " + this.elementName + " is not eligible.";
    }
}
