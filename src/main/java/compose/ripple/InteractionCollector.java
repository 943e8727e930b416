/*
 * Feeds each interaction from a flow into a ripple instance. A press starts a ripple in the held
 * coroutine scope, a release or cancel removes the ripple of the press it refers to, and any other
 * interaction updates the state layer.
 */
package compose.ripple;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.material.ripple.RippleIndicationInstance;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class InteractionCollector
        implements FlowCollector {

    public final RippleIndicationInstance ripple;
    public final CoroutineScope scope;

    public InteractionCollector(RippleIndicationInstance ripple, CoroutineScope scope) {
        this.ripple = ripple;
        this.scope = scope;
    }

    /**
     * Handles each value and returns Unit without suspending, so the flow continues once the
     * ripple call returns; a value that is not an Interaction throws ClassCastException.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        Interaction interaction = (Interaction) value;
        boolean isPress = interaction instanceof PressInteraction.Press;
        CoroutineScope coroutineScope = scope;
        RippleIndicationInstance instance = ripple;
        if (isPress) {
            instance.addRipple((PressInteraction.Press) interaction, coroutineScope);
        } else if (interaction instanceof PressInteraction.Release) {
            // Release and Cancel both carry their original Press, which is how the ripple added
            // for that press is found and removed.
            instance.removeRipple(((PressInteraction.Release) interaction).getPress());
        } else if (interaction instanceof PressInteraction.Cancel) {
            instance.removeRipple(((PressInteraction.Cancel) interaction).getPress());
        } else {
            instance.updateStateLayer$material_ripple(interaction, coroutineScope);
        }
        return Unit.INSTANCE;
    }

}
