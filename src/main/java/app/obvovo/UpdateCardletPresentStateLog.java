/*
 * Builds text naming the element whose cardlet-present state is being updated; the unique id is
 * read from the task's secureElement when the text is printed.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class UpdateCardletPresentStateLog extends L.Message {
    public final UpdateCardletPresentTask task;

    public UpdateCardletPresentStateLog(UpdateCardletPresentTask task) {
        this.task = task;
    }

    @Override
    public String onPrintMessage() {
        return "updateCardletPresentState(): Mobile key secure element with unique id = " + this.task.secureElement.getUniqueId();
    }
}
