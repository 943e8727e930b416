/*
 * Wraps a composable call and up to nine arguments in a Function2 that Compose can call back with
 * a composer and a changed value, so the same call can be repeated later with the same inputs. The
 * constructor fixes the target object, the arguments and a selector. invoke casts each value back
 * to the type its target expects and makes the call. Selector values 0 to 5 each pick one target,
 * and any other value falls through to the customer-feedback root screen.
 */
package app.compose.screens5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import app.poi.VwThemedComposables;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.cariad.cat.carkeykitui.api.localization.ServiceCardCollections;
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardImages;
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardStrings;
import technology.cariad.cat.carkeykitui.servicecard.ServiceCardViewState;
import technology.veltenor.cat.carkeykitui.vw.screenprovider.VolkswagenScreenProvider;
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackInterruptionStrings;
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackRootStrings;
import technology.veltenor.cat.customerfeedbackui.api.RequestTypeConfig;
import technology.veltenor.cat.customerfeedbackui.screenprovider.ScreenProvider;
import technology.veltenor.cat.customerfeedbackui.start.CustomerFeedbackRootScreenBaseKt;
import technology.veltenor.cat.navigation.domain.routing.Percent;
import technology.veltenor.cat.navigation.routing.domain.VehicleEngineType;
import technology.veltenor.cat.navigation.ui.core.map.states.TripOverviewSegmentType;
import technology.cariad.cat.navigation.ui.vw.tripsummary.TripSummaryComposablesImpl;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider;
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra.RtsRalreTraViewModel;
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsSharedViewModel;
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.dashboard.RtsDashboardScreenViewModel;
import technology.veltenor.cat.remotetripstatistics.ui.vw.RtsVolkswagenScreenProvider;

/**
 * All fields are final and set once in the constructor, so every invoke repeats the same call with
 * the same arguments; only the composer comes from the caller.
 */
public final class ComposableScreenLambda implements Function2 {
    /**
     * Picks the branch in invoke: 0 to 5 each name one target, and every other value reaches the
     * default branch.
     */
    public final int type;
    /**
     * The target of the call; its runtime class must match the selector, because each branch casts
     * it without checking and a mismatch throws ClassCastException.
     */
    public final Object provider;
    /**
     * arg1 to arg9 are passed in order as the target's first nine parameters, and their meaning
     * depends on type; for example, arg1 is a Modifier for types 1 and 5 but a NavController for
     * type 2.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;
    public final Object arg8;
    public final Object arg9;
    /**
     * Changed bits captured when the lambda was built; invoke derives the flags it passes from
     * this value, never from the changed argument it receives.
     */
    public final int changedFlags;

    /**
     * The second-to-last int is stored as changedFlags and the last as type; both are ints, so
     * swapping them still compiles but misroutes the call.
     */
    public ComposableScreenLambda(Object provider, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, int i, int i2) {
        this.type = i2;
        this.provider = provider;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg8 = arg8;
        this.arg9 = arg9;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Only case 0 uses this form, which sets bit 0 after the update; with changedFlags 0 it
        // passes updateChangedFlags(0) | 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1;
        // Types 1 to 5 and the default use this form, which sets bit 0 before the update; with
        // changedFlags 0 they pass updateChangedFlags(1). Both values are computed on every call,
        // although each branch uses only one.
        int forcedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        switch (this.type) {
            case 0:
                ((ComposableLambdaImpl) this.provider).invoke(this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, this.arg7, this.arg8, this.arg9, (Composer) composer, updateChangedFlags);
                break;
            case 1:
                ((VwThemedComposables) this.provider).TripOverviewCard_Zug_YMw((Modifier) this.arg1, (TripOverviewSegmentType) this.arg2, (VehicleEngineType) this.arg3, (String) this.arg4, (String) this.arg5, (Integer) this.arg6, (String) this.arg7, (Percent) this.arg8, (String) this.arg9, (Composer) composer, forcedChangedFlags);
                break;
            case 2:
                ((VolkswagenScreenProvider) this.provider).ServiceCardScreenLoaded((NavController) this.arg1, (ServiceCardStrings) this.arg2, (ServiceCardImages) this.arg3, (ServiceCardCollections) this.arg4, (Function0) this.arg5, (Function0) this.arg6, (Function0) this.arg7, (Function0) this.arg8, (ServiceCardViewState.Loaded) this.arg9, (Composer) composer, forcedChangedFlags);
                break;
            case 3:
                ((RtsVolkswagenScreenProvider) this.provider).RtsRalreTraScreen((RtsRalreTraViewModel) this.arg1, (RtsSharedViewModel) this.arg2, (Function1) this.arg3, (RtsStrings) this.arg4, (RtsUnitsProvider) this.arg5, (RtsImages) this.arg6, (Locale) this.arg7, (List) this.arg8, (Function2) this.arg9, (Composer) composer, forcedChangedFlags);
                break;
            case 4:
                ((RtsVolkswagenScreenProvider) this.provider).RtsDashboardScreen((RtsDashboardScreenViewModel) this.arg1, (RtsSharedViewModel) this.arg2, (Function1) this.arg3, (RtsStrings) this.arg4, (RtsImages) this.arg5, (Locale) this.arg6, (RtsUnitsProvider) this.arg7, (Function2) this.arg8, (Function0) this.arg9, (Composer) composer, forcedChangedFlags);
                break;
            case 5:
                ((TripSummaryComposablesImpl) this.provider).TripOverviewCard_Zug_YMw((Modifier) this.arg1, (TripOverviewSegmentType) this.arg2, (VehicleEngineType) this.arg3, (String) this.arg4, (String) this.arg5, (Integer) this.arg6, (String) this.arg7, (Percent) this.arg8, (String) this.arg9, (Composer) composer, forcedChangedFlags);
                break;
            default:
                // Here the provider is not the receiver but the first argument of a static call,
                // so it must be a ScreenProvider.
                CustomerFeedbackRootScreenBaseKt.CustomerFeedbackRootScreen_K_Vscec((ScreenProvider) this.provider, (CustomerFeedbackRootStrings) this.arg1, (String) this.arg2, (CustomerFeedbackInterruptionStrings) this.arg3, (RequestTypeConfig) this.arg4, (String) this.arg5, (List) this.arg6, (Function1) this.arg7, (Function0) this.arg8, (Function1) this.arg9, (Composer) composer, forcedChangedFlags);
                break;
        }
        // Returns Unit whichever branch ran, because Function2 must return a value.
        return Unit.INSTANCE;
    }
}
