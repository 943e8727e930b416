/*
 * Holds every argument of one CustomerFeedbackRootScreen call so that Compose can run that call
 * again. The constructor captures the provider, strings, config, transformers, screen state,
 * callbacks, mode and the changed and defaults bit masks. invoke replays them with the Composer it
 * receives. No field is written after construction, so each invocation passes the same values.
 */
package app.mainthread;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackRootStrings;
import technology.veltenor.cat.customerfeedbackui.api.RequestTypeConfig;
import technology.veltenor.cat.customerfeedbackui.start.CustomerFeedbackRootScreenState;
import technology.veltenor.cat.customerfeedbackuivw.screenprovider.VolkswagenScreenProvider;

public final class FeedbackRootScreenContent implements Function2 {
    public final CustomerFeedbackRootScreenState screenState;
    public final Function0 onDismiss;
    public final Function1 onFeedbackChanged;
    public final Function1 onOpenUrl;
    public final Function0 onRetry;
    public final Function1 onResult;
    public final Function1 onTextChanged;
    public final CustomerFeedbackRootStrings strings;
    public final VolkswagenScreenProvider screenProvider;
    public final RequestTypeConfig requestTypeConfig;
    public final List viewTransformers;
    public final Function1 onRequestChanged;
    public final Function2 onNavigationResult;
    public final Function1 onOpenLink;
    public final Function2 onLinkWithLabel;
    /**
     * Passed through unchanged as the mode argument of CustomerFeedbackRootScreen.
     */
    public final int mode;
    /**
     * Bit mask from the original call; invoke sets its lowest bit and runs it through
     * updateChangedFlags before passing it on.
     */
    public final int changed;
    /**
     * Bit mask passed through updateChangedFlags the same way, but without the extra bit.
     */
    public final int defaults;

    /**
     * Parameters arrive in call order with the provider first, while the fields are declared in
     * another order and matched by name, so a new parameter needs a field, an assignment here and
     * a slot in invoke.
     */
    public FeedbackRootScreenContent(VolkswagenScreenProvider volkswagenScreenProvider, CustomerFeedbackRootStrings
            customerFeedbackRootStrings, RequestTypeConfig requestTypeConfig, List viewTransformers,
                                     CustomerFeedbackRootScreenState customerFeedbackRootScreenState,
                                     Function1 onResult, Function1 onTextChanged, Function1 onFeedbackChanged,
                                     Function0 onDismiss, Function1 onRequestChanged, Function0 onRetry,
                                     Function2 onNavigationResult, Function1 onOpenLink, Function2 onLinkWithLabel,
                                     Function1 onOpenUrl,
                                     int mode, int changed, int defaults) {
        this.screenProvider = volkswagenScreenProvider;
        this.strings = customerFeedbackRootStrings;
        this.requestTypeConfig = requestTypeConfig;
        this.viewTransformers = viewTransformers;
        this.screenState = customerFeedbackRootScreenState;
        this.onResult = onResult;
        this.onTextChanged = onTextChanged;
        this.onFeedbackChanged = onFeedbackChanged;
        this.onDismiss = onDismiss;
        this.onRequestChanged = onRequestChanged;
        this.onRetry = onRetry;
        this.onNavigationResult = onNavigationResult;
        this.onOpenLink = onOpenLink;
        this.onLinkWithLabel = onLinkWithLabel;
        this.onOpenUrl = onOpenUrl;
        this.mode = mode;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Recomposition re-invokes the screen with the original argument flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaults);
        // Argument order must match CustomerFeedbackRootScreen exactly: several neighbouring
        // parameters share a type such as Function1 or Function2, so a swap would still compile.
        this.screenProvider.CustomerFeedbackRootScreen(this.strings, this.requestTypeConfig, this.viewTransformers,
                this.screenState, this.onResult, this.onTextChanged, this.onFeedbackChanged, this.onDismiss,
                this.onRequestChanged, this.onRetry, this.onNavigationResult, this.onOpenLink, this.onLinkWithLabel,
                this.onOpenUrl, this.mode,
                composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
