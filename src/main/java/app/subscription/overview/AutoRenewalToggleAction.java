/*
 * Click handler for the auto-renewal control. It updates a shared Compose boolean state and then
 * reports the outcome to onAction, so the state always changes before the event is sent.
 */
package app.subscription.overview;

import androidx.compose.runtime.MutableState;

import veltenor.charging.evrovex.kitten.subscription.presentation.InternalTestTagTypeSubscriptionOverview;
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewUiEvent;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.VolkswagenSubscriptionOverviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// kind 0 flips the boolean state and reports the new value to onAction;
// any other kind sets the state to false and reports a cancel-auto-renewal click.
public final class AutoRenewalToggleAction implements Function0 {
    public final int kind;
    public final Function1 onAction;
    public final MutableState state;

    public AutoRenewalToggleAction(Function1 onAction, MutableState state, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.state = state;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            InternalTestTagTypeSubscriptionOverview tag =
                VolkswagenSubscriptionOverviewKt.getOverviewTestTag();
            // The state is cleared before the cancel event is dispatched, so it reads false even
            // if onAction throws.
            state.setValue(false);
            onAction.invoke(SubscriptionOverviewUiEvent.OnCancelAutoRenewalClick.INSTANCE);
            return Unit.INSTANCE;
        }
        // The state must hold a non-null Boolean. Because the value is toggled and then read back,
        // onAction gets the new value: a true state becomes false, and false is sent.
        state.setValue(!((Boolean) state.getValue()).booleanValue());
        boolean current = ((Boolean) state.getValue()).booleanValue();
        onAction.invoke(Boolean.valueOf(current));
        return Unit.INSTANCE;
    }
}
