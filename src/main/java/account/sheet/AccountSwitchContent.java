/*
 * Supplies Compose content for an account switch sheet through one Function2 whose index picks its
 * role. Index 0 puts a theme around a remembered lambda built from a second instance with index 1,
 * and that instance draws the account switch screen. Both roles skip all work when the composer
 * reports unchanged input, and they emit trace events only while tracing runs. The screen role
 * remembers three callbacks bound to the view model, rebuilds them only when the view model
 * instance changes, and passes them with the account list to the screen.
 */
package account.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.daldazo.ui.VwdThemeKt;
import com.daldazo.ui.profile.account.AccountSwitchViewModel;
import com.daldazo.ui.profile.account.compose.SwitchAccountScreenKt;

import java.util.List;

import app.di.definitions.ViewModelActionReference;

import app.di.definitions2.ReceiverCallDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class AccountSwitchContent implements Function2<Composer, Integer, Unit> {

    // 0 wraps the content in the theme, any other value renders the account switch screen.
    public final int index;
    /**
     * Passed unchanged to the screen and copied into the nested index-1 instance; its element type
     * is not checked here.
     */
    public final List accounts;
    /**
     * Receiver of the three remembered callbacks; a different instance forces all three to be
     * rebuilt.
     */
    public final AccountSwitchViewModel viewModel;

    public AccountSwitchContent(List accounts, AccountSwitchViewModel viewModel, int index) {
        this.index = index;
        this.accounts = accounts;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        switch (index) {
            case 0: {
                // When the low two bits of changed equal 2, the caller reports unchanged parameters.
                // shouldExecute may then return false, and the whole group is skipped.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1606801166, changed, -1, "com.daldazo.ui.profile.account.AccountSwitchBottomSheetFragment.setupView.<anonymous>.<anonymous> (AccountSwitchBottomSheetFragment.kt:40)");
                    }
                    // The key 585998665 equals the trace key in the index-1 branch, and the nested
                    // instance gets the same accounts and view model, so the themed body renders
                    // the screen.
                    VwdThemeKt.VwdTheme(false, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(585998665, true, new AccountSwitchContent(accounts, viewModel, 1), composer, 54), composer, 24576, 15);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Same skip test as the theme branch, so with unchanged input neither the screen
                // nor its callbacks recompose.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(585998665, changed, -1, "com.daldazo.ui.profile.account.AccountSwitchBottomSheetFragment.setupView.<anonymous>.<anonymous>.<anonymous> (AccountSwitchBottomSheetFragment.kt:41)");
                    }
                    // Compose reads remember slots by position, so these three blocks must keep
                    // their order. Each builds a callback only when the view model changed or its
                    // slot is still empty, and otherwise reuses the stored one, so the screen sees
                    // stable callbacks across recompositions.
                    boolean changedInstance = composer.changedInstance(viewModel);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ReceiverCallDispatcher(viewModel, 9);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The remembered object is treated as a function reference and used as a
                    // one-argument callback.
                    Function1 onAccountClicked = (Function1) ((KFunction) rememberedValue);
                    boolean changedInstance2 = composer.changedInstance(viewModel);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // The selector, here 26 and 27 below, picks which view model action the
                        // reference calls, giving two distinct no-argument callbacks.
                        rememberedValue2 = new ViewModelActionReference(viewModel, 26);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 onNewAccountClicked = (Function0) ((KFunction) rememberedValue2);
                    boolean changedInstance3 = composer.changedInstance(viewModel);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new ViewModelActionReference(viewModel, 27);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    SwitchAccountScreenKt.SwitchAccountScreen(accounts, onAccountClicked, onNewAccountClicked, (Function0) ((KFunction) rememberedValue3), null, composer, 0, 16);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

}
