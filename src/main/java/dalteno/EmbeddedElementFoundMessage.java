/*
 * Debug message naming the secure element chosen for an admin session, by its unique id, and the
 * reader name that will be passed to the agent. The id is read from the element only when the
 * message is printed.
 */
package dalteno;

import de.ixmevex.logger.L;
import de.ixmevex.mobilekey.MobileKeySecureElement;

import strings.StringFormatter;

public final class EmbeddedElementFoundMessage extends L.Message {
    public final MobileKeySecureElement element;
    public final String readerName;

    public EmbeddedElementFoundMessage(MobileKeySecureElement mobileKeySecureElement, String readerName) {
        this.element = mobileKeySecureElement;
        this.readerName = readerName;
    }

    @Override
    public final String onPrintMessage() {
        StringBuilder builder = new StringBuilder("startAdminSession(): Found embedded secure element ");
        builder.append(this.element.getUniqueId());
        builder.append(" and readerName ");
        return StringFormatter.appendAndBuild(builder, this.readerName, ". -> Send push message to agent.");
    }
}
