/*
 * Supplies the text giving how many elements the counter's fetch task holds. The count is read
 * from fetchedElements.size() when onPrintMessage runs, and SecureElementFetchCounter builds the
 * message once the expected count is reached.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class FetchedCountCheckedMessage extends L.Message {
    public final SecureElementFetchCounter fetchCounter;

    public FetchedCountCheckedMessage(SecureElementFetchCounter fetchCounter) {
        this.fetchCounter = fetchCounter;
    }

    @Override
    public final String onPrintMessage() {
        return "increaseFetchedCountAndInformCallbackWhenAllItemsChecked(): Found " +
                fetchCounter.fetchTask.fetchedElements.size() + " secure elements.";
    }
}
