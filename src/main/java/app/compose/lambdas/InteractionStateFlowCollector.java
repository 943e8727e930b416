/*
 * Tracks which hover, focus and press interactions are currently active and turns them into a
 * single int state on the observer. Each emitted Interaction first updates the shared list: start
 * events are appended, and end events remove the start they refer to. The list is then scanned
 * from scratch, the observer's flag values for the active kinds are ORed together, and the result
 * is written into observer.b.
 */
package app.compose.lambdas;

import androidx.collection.MutableObjectList;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.text.LinkStateInteractionSourceObserver;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class InteractionStateFlowCollector implements FlowCollector {
    public final MutableObjectList interactions;
    public final LinkStateInteractionSourceObserver observer;

    public InteractionStateFlowCollector(MutableObjectList mutableObjectList, LinkStateInteractionSourceObserver linkStateInteractionSourceObserver) {
        this.interactions = mutableObjectList;
        this.observer = linkStateInteractionSourceObserver;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Interaction interaction = (Interaction) value;
        boolean isHoverEnter = interaction instanceof HoverInteraction.Enter;
        MutableObjectList mutableObjectList = this.interactions;
        // Start events are stored as objects, and the matching end event later carries this same
        // start, so removal finds it by equality.
        if (isHoverEnter || (interaction instanceof FocusInteraction.Focus) || (interaction instanceof PressInteraction.Press)) {
            mutableObjectList.add(interaction);
        } else if (interaction instanceof HoverInteraction.Exit) {
            mutableObjectList.remove(((HoverInteraction.Exit) interaction).getEnter());
        } else if (interaction instanceof FocusInteraction.Unfocus) {
            mutableObjectList.remove(((FocusInteraction.Unfocus) interaction).getFocus());
        } else if (interaction instanceof PressInteraction.Release) {
            mutableObjectList.remove(((PressInteraction.Release) interaction).getPress());
        } else if (interaction instanceof PressInteraction.Cancel) {
            mutableObjectList.remove(((PressInteraction.Cancel) interaction).getPress());
        }
        // The state is rebuilt from every active entry on each emit, including events that matched
        // no branch above, so an empty list writes 0.
        int state = 0;
        Object[] content = mutableObjectList.content;
        // Only slots below _size are read from the backing array; entries past it are not active.
        int size = mutableObjectList._size;
        for (int index = 0; index < size; index++) {
            Interaction current = (Interaction) content[index];
            // Example: with one Enter and one Press active the result is hovered | pressed; a
            // second Press ORs the same bit again and changes nothing.
            state = current instanceof HoverInteraction.Enter ? LinkStateInteractionSourceObserver.access$getHovered$p(this.observer) | state : current instanceof FocusInteraction.Focus ? LinkStateInteractionSourceObserver.access$getFocused$p(this.observer) | state : current instanceof PressInteraction.Press ? LinkStateInteractionSourceObserver.access$getPressed$p(this.observer) | state : state;
        }
        this.observer.b.setIntValue(state);
        return Unit.INSTANCE;
    }
}
