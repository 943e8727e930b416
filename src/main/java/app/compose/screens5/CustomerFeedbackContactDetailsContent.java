/*
 * Stores a screen provider, thirteen screen inputs and two changed-flag words, so that the
 * contact-details screen can be composed again with the same inputs when it is called with a
 * composer. The type selector chooses between two calls. One calls the provider as a composable
 * lambda with the thirteen values uncast. The other calls the provider's contact-details screen
 * method with each value cast to the type it expects. Both calls pass a first flags word derived
 * from changedFlags and a second derived from changedFlags2.
 */
package app.compose.screens5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.cariad.cat.customerfeedbackui.api.CustomerFeedbackContactDetailsStrings;
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackInterruptionStrings;
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackResources;
import technology.veltenor.cat.customerfeedbackui.contactdetails.CustomerFeedbackContactDetailsScreenState;
import technology.veltenor.cat.customerfeedbackuivw.screenprovider.VolkswagenScreenProvider;

/**
 * All fields are final and set only in the constructor, so repeated invokes make the same call.
 */
public final class CustomerFeedbackContactDetailsContent implements Function2 {
    /**
     * 0 routes to the lambda branch; every other value reaches the default branch.
     */
    public final int type;
    /**
     * Cast to ComposableLambdaImpl when type is 0 and to the screen-provider class otherwise; an
     * object of the wrong class throws at the cast.
     */
    public final Object screenProvider;
    public final Object contactDetailsStrings;
    public final Object interruptionStrings;
    public final Object resources;
    public final Object screenState;
    public final Object onBack;
    public final Object onValueChange;
    public final Object onAction;
    public final Object contentSlot;
    public final Object onSelect;
    public final Object onRetry;
    public final Object onDismiss;
    public final Object topBarSlot;
    public final Object bottomBarSlot;
    public final int changedFlags;
    /**
     * The second flags word, passed as the last argument in both branches.
     */
    public final int changedFlags2;

    /**
     * changedFlags and changedFlags2 are the two changed-flag words and type is the selector. All three are ints, so
     * swapping them still compiles but misroutes the call.
     */
    public CustomerFeedbackContactDetailsContent(Object screenProvider, Object contactDetailsStrings, Object interruptionStrings, Object resources, Object screenState, Object onBack, Object onValueChange, Object onAction, Object contentSlot, Object onSelect, Object onRetry, Object onDismiss, Object topBarSlot, Object bottomBarSlot, int changedFlags, int changedFlags2, int type) {
        this.type = type;
        this.screenProvider = screenProvider;
        this.contactDetailsStrings = contactDetailsStrings;
        this.interruptionStrings = interruptionStrings;
        this.resources = resources;
        this.screenState = screenState;
        this.onBack = onBack;
        this.onValueChange = onValueChange;
        this.onAction = onAction;
        this.contentSlot = contentSlot;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.topBarSlot = topBarSlot;
        this.bottomBarSlot = bottomBarSlot;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The incoming changed value is ignored. The flags captured at construction are used
        // instead.
        // The second flags word is updated but never has bit 0 set, in either branch.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // Only the first flags word differs between branches: with changedFlags 0, case 0 passes
        // updateChangedFlags(0) | 1 and the default passes updateChangedFlags(1).
        switch (this.type) {
            case 0:
                ((ComposableLambdaImpl) this.screenProvider).invoke(this.contactDetailsStrings, this.interruptionStrings, this.resources, this.screenState, this.onBack, this.onValueChange, this.onAction, this.contentSlot, this.onSelect, this.onRetry, this.onDismiss, this.topBarSlot, this.bottomBarSlot, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1, updateChangedFlags2);
                break;
            default:
                ((VolkswagenScreenProvider) this.screenProvider).CustomerFeedbackContactDetailsScreen((CustomerFeedbackContactDetailsStrings) this.contactDetailsStrings, (CustomerFeedbackInterruptionStrings) this.interruptionStrings, (CustomerFeedbackResources) this.resources, (CustomerFeedbackContactDetailsScreenState) this.screenState, (Function0) this.onBack, (Function1) this.onValueChange, (Function1) this.onAction, (Function2) this.contentSlot, (Function1) this.onSelect, (Function0) this.onRetry, (Function0) this.onDismiss, (Function2) this.topBarSlot, (Function2) this.bottomBarSlot, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), updateChangedFlags2);
                break;
        }
        // Returns Unit after either branch.
        return Unit.INSTANCE;
    }
}
