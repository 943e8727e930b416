/*
 * Composable lambda body for the IxlaVik bottom sheet; caseIndex picks one of two nested levels of
 * the same content. Case 0 wraps the content in VwdTheme and passes a new instance of this class
 * with index 1 as the themed content. Every other index renders IxlaVikBottomSheet with two
 * remembered callbacks built from the view model and fragment. Both levels skip their work when
 * Compose reports nothing changed, and both always return Unit.
 */
package app.ixlavik.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.daldazo.ui.VwdThemeKt;
import com.daldazo.ui.vehicle.seldelia.ixlavik.IxlaVikBottomSheetFragment;
import com.daldazo.ui.vehicle.seldelia.ixlavik.IxlaVikBottomSheetKt;
import com.daldazo.ui.vehicle.seldelia.ixlavik.IxlaVikViewModel;

import app.background.DispatchingLambda;
import app.genx.keyexchange.MultiActionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IxlaVikSetupContent implements Function2 {
    public final int caseIndex;
    public final IxlaVikViewModel viewModel;
    public final IxlaVikBottomSheetFragment fragment;

    public IxlaVikSetupContent(IxlaVikViewModel viewModel, IxlaVikBottomSheetFragment fragment, int i) {
        this.caseIndex = i;
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        int i2;
        int caseIndex = this.caseIndex;
        int i3 = 1;
        boolean z = false;
        final IxlaVikBottomSheetFragment fragment = this.fragment;
        final IxlaVikViewModel viewModel = this.viewModel;
        switch (caseIndex) {
            case 0:
                Composer composer2 = (Composer) composer;
                int intValue = ((Integer) i).intValue();
                i2 = IxlaVikBottomSheetFragment.$stable;
                // The first argument is true unless the low two bits of the mask equal 2, and the
                // second is bit 0. For example, a mask of 2 lets the composer skip this group and
                // jump to its end.
                if (!composer2.shouldExecute((intValue & 3) != 2 ? true : z, intValue & i3)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1742694978, intValue, -1, "com.daldazo.ui.vehicle.seldelia.ixlavik.IxlaVikBottomSheetFragment.setupView.<anonymous>.<anonymous> (IxlaVikBottomSheetFragment.kt:19)");
                    }
                    // The nested lambda is remembered under key 1054343115, the same key its own
                    // branch uses for tracing, so the themed content keeps one lambda instance
                    // across recompositions.
                    VwdThemeKt.VwdTheme(false, false, null, null, ComposableLambdaKt.rememberComposableLambda(1054343115, true, new IxlaVikSetupContent(viewModel, fragment, 1), composer2, 54), composer2, 24576, 15);
                    if (!ComposerKt.isTraceInProgress()) {
                        break;
                    }
                    ComposerKt.traceEventEnd();
                    break;
                }
            // Handles index 1 and any other non-zero caseIndex.
            default:
                Composer composer3 = (Composer) composer;
                int intValue2 = ((Integer) i).intValue();
                i2 = IxlaVikBottomSheetFragment.$stable;
                if (!composer3.shouldExecute((intValue2 & 3) == 2 ? z : true, intValue2 & i3)) {
                    composer3.skipToGroupEnd();
                    break;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1054343115, intValue2, -1, "com.daldazo.ui.vehicle.seldelia.ixlavik.IxlaVikBottomSheetFragment.setupView.<anonymous>.<anonymous>.<anonymous> (IxlaVikBottomSheetFragment.kt:20)");
                }
                // The first callback is rebuilt only when the view model or fragment instance
                // changed, or when the slot is still empty; otherwise the bottom sheet gets the
                // same lambda as before. The two rememberedValue reads use consecutive slots, so
                // their order must stay fixed across compositions.
                boolean changed = composer3.changedInstance(viewModel) | composer3.changedInstance(fragment);
                Object remembered = composer3.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new DispatchingLambda(viewModel, fragment, 11);
                    composer3.updateRememberedValue(remembered);
                }
                Function0 function0 = (Function0) remembered;
                // The second callback depends only on the fragment, so a new view model alone
                // leaves it in place.
                boolean fragmentChanged = composer3.changedInstance(fragment);
                Object remembered2 = composer3.rememberedValue();
                if (fragmentChanged || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new MultiActionCallback(fragment, 23);
                    composer3.updateRememberedValue(remembered2);
                }
                Function0 function02 = (Function0) remembered2;
                // The DispatchingLambda is passed first and the fragment-only callback second;
                // swapping them would swap the actions the bottom sheet triggers.
                IxlaVikBottomSheetKt.IxlaVikBottomSheet(function0, function02, composer3, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
