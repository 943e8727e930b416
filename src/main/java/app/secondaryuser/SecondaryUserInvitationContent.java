/*
 * Renders the secondary-user invitation response screen as Compose content, with one class serving
 * as two nested lambdas chosen by contentId. Id 0 is the outer lambda: it wraps a remembered
 * instance of this class with id 1 in VwdTheme. Id 1 reads the vehicle name and valid-day count
 * from the view model, caches three callbacks bound to that view model in the composer's
 * remembered slots, and passes all five to SecondaryUserInvitationResponseView. Both branches
 * receive the Composer and an int of change flags, and they skip their body when the composer
 * reports that nothing needs to run.
 */
package app.secondaryuser;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.daldazo.ui.VwdThemeKt;
import com.daldazo.ui.vehicle.secondaryuser.SecondaryUserInvitationResponseFragment;
import com.daldazo.ui.vehicle.secondaryuser.SecondaryUserInvitationResponseViewKt;
import com.daldazo.ui.vehicle.secondaryuser.SecondaryUserInvitationResponseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import app.bindings.ViewModelInvoker;
import app.bindings.ViewModelEventFunctionRef;

/**
 * Composable content of the response view
 */
public final class SecondaryUserInvitationContent implements Function2 {
    /**
     * 0 selects the themed outer content, and any other value selects the inner screen content.
     */
    public final int contentId;
    public final SecondaryUserInvitationResponseViewModel viewModel;

    public SecondaryUserInvitationContent(SecondaryUserInvitationResponseViewModel secondaryUserInvitationResponseViewModel, int i) {
        this.contentId = i;
        this.viewModel = secondaryUserInvitationResponseViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // z tells shouldExecute whether this call must run; it starts true and only the flag test
        // clears it.
        boolean z = true;
        switch (this.contentId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i = SecondaryUserInvitationResponseFragment.$stable;
                SecondaryUserInvitationResponseViewModel viewModel = this.viewModel;
                // Example: with flags 2, 2 & 3 = 2, so z is false and the composer may skip the
                // body; with flags 3, the result is 3 and z stays true.
                if ((intValue & 3) == 2) {
                    z = false;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1867299875, intValue, -1, "com.daldazo.ui.vehicle.secondaryuser.SecondaryUserInvitationResponseFragment.setupView.<anonymous> (SecondaryUserInvitationResponseFragment.kt:32)");
                    }
                    // The key given to rememberComposableLambda equals the key that the id-1
                    // branch uses to start its trace, and the new instance shares this view model.
                    VwdThemeKt.VwdTheme(false, false, null, null, ComposableLambdaKt.rememberComposableLambda(-234867590, true, new SecondaryUserInvitationContent(viewModel, 1), composer, 54), composer, 24576, 15);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // A skipped body must still move the composer past this group, so that the
                    // slots of later content line up.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i2 = SecondaryUserInvitationResponseFragment.$stable;
                SecondaryUserInvitationResponseViewModel viewModel2 = this.viewModel;
                if ((intValue2 & 3) == 2) {
                    z = false;
                }
                if (composer2.shouldExecute(z, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-234867590, intValue2, -1, "com.daldazo.ui.vehicle.secondaryuser.SecondaryUserInvitationResponseFragment.setupView.<anonymous>.<anonymous> (SecondaryUserInvitationResponseFragment.kt:33)");
                    }
                    // Both values are read each time this body runs, so a recomposition shows the
                    // view model's current values.
                    String vehicleName$ui_vehicle_release = viewModel2.getVehicleName$ui_vehicle_release();
                    long validDays$ui_vehicle_release = viewModel2.getValidDays$ui_vehicle_release();
                    // A callback is rebuilt only when the view model instance differs from the
                    // last composition or the slot is still empty; otherwise the cached object is
                    // reused.
                    boolean changedInstance = composer2.changedInstance(viewModel2);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ViewModelInvoker(viewModel2, 26);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // The cached object must be both a KFunction and a Function0; any other type
                    // in this slot would throw ClassCastException.
                    Function0 function0 = (Function0) ((KFunction) rememberedValue);
                    boolean changedInstance2 = composer2.changedInstance(viewModel2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ViewModelInvoker(viewModel2, 27);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function02 = (Function0) ((KFunction) rememberedValue2);
                    // The three rememberedValue reads use consecutive slots in call order, so
                    // reordering or skipping one would hand each read another callback's cached
                    // value.
                    boolean changedInstance3 = composer2.changedInstance(viewModel2);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new ViewModelEventFunctionRef(viewModel2, 19);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    // The third callback is cast to Function1, so the view passes it one argument.
                    SecondaryUserInvitationResponseViewKt.SecondaryUserInvitationResponseView(vehicleName$ui_vehicle_release, validDays$ui_vehicle_release, function0, function02, (Function1) ((KFunction) rememberedValue3), composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
