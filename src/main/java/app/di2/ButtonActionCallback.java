/*
 * Adapts a recommendation card button to a no-argument Kotlin function: invoke reads the button's
 * current action, passes it to the onAction callback and returns Unit.
 */
package app.di2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction;

/**
 * Passes the button's action to the callback when invoked.
 */
public final class ButtonActionCallback implements Function0 {
    public ButtonActionCallback(Function1 onAction, RecommendationCardAction.Companion.Button button, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.button = button;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so every variant value gives the same result.
        switch (this.variant) {
            case 0:
                RecommendationCardAction action = this.button.getAction();
                this.onAction.invoke(action);
                return Unit.INSTANCE;
            default:
                RecommendationCardAction action2 = this.button.getAction();
                this.onAction.invoke(action2);
                return Unit.INSTANCE;
        }
    }

    /**
     * The action is read on each invoke, not captured when the object is built.
     */
    public final RecommendationCardAction.Companion.Button button;
    public final int variant;
    public final Function1 onAction;
}
