/*
 * Supplies Compose content lambdas selected by kind, all sharing the string captured at
 * construction. Kind 0 hosts a news feed. It resolves a NewsFeedViewModel through Koin from the
 * current ViewModelStoreOwner, using the string as an optional qualifier. It then collects the
 * view model's state with lifecycle awareness, remembers one method reference per handler, passes
 * state and handlers to NewsFeedScreenContent, and launches an effect keyed on the post list. Kind
 * 1 draws the string with the design-system Text, and every other kind draws it with Material 3
 * Text. Each branch either runs its body between optional trace calls or skips to the group end,
 * and returns Unit.
 */
package app.ui.compose5;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import app.callbacks9.ViewModelMethodReference;
import app.belrinex.CoroutineActionLambda;
import app.snapper.FunctionReferenceAdapter;

import com.daldazo.ui.content.TextKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KFunction;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;

import technology.veltenor.cat.design.system.LifecycleExtensionsKt;
import technology.veltenor.cat.lifestyleui.presentation.NewsFeedViewModel;
import technology.veltenor.cat.lifestyleui.system.NewsFeedScreenKt;
import technology.veltenor.cat.mvvm.presentation.StatefulViewModel;
import technology.veltenor.cat.mvvm.system.StatefulViewModelExtensionsKt;

public final class ScreenContent implements Function2 {
    /**
     * Selects the branch in invoke. Values 0, 1 and 2 each have their own case, and any other
     * value, negative included, uses the last Material 3 text branch.
     */
    public final int kind;
    /**
     * For kind 0 this is a Koin qualifier name, where null means no qualifier. For the other kinds
     * it is the string displayed.
     */
    public final String text;

    public ScreenContent(String str, int kind) {
        this.kind = kind;
        this.text = str;
    }

    /**
     * The second argument is the boxed Compose changed mask. Each branch unboxes it, so null
     * throws NullPointerException and a non-Integer throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedObject).intValue();
                // The body runs unless the low two bits equal 2 and the composer allows skipping.
                // For example, changed = 6 gives 6 & 3 = 2, so the composer may skip and the else
                // branch calls skipToGroupEnd. Changed = 1 gives 1 & 3 = 1, so the body runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Trace calls run only while tracing is active, and this start must stay
                        // paired with the end call after the LaunchedEffect below.
                        ComposerKt.traceEventStart(1511445594, intValue, -1, "technology.veltenor.cat.lifestyleui.system.NewsFeedScreen.<anonymous> (NewsFeedScreen.kt:63)");
                    }
                    ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                    if (viewModelStoreOwner == null) {
                        // The feed cannot be hosted without a store owner in composition, so this
                        // fails immediately instead of resolving a view model with nowhere to
                        // store it.
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    CreationExtras defaultExtras = CreationExtrasExtKt.defaultExtras(viewModelStoreOwner);
                    Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composer, 0);
                    String str = this.text;
                    // A null string produces no qualifier, so Koin resolves the unqualified
                    // NewsFeedViewModel definition. A non-null string selects the definition
                    // registered under that name.
                    StringQualifier stringQualifier = str != null ? new StringQualifier(str) : null;
                    // Opens a replace group around view-model resolution. It must stay balanced
                    // with endReplaceGroup below, or the composer's group structure breaks.
                    composer.startReplaceGroup(-1614864554);
                    KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(NewsFeedViewModel.class);
                    ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
                    // Looks up or creates the view model through Koin in the owner's
                    // ViewModelStore, using the default extras, the qualifier and the current Koin
                    // scope.
                    ViewModel viewModel = GetViewModelKt.resolveViewModel(orCreateKotlinClass, viewModelStore, null, defaultExtras, stringQualifier, currentKoinScope, null);
                    composer.endReplaceGroup();
                    NewsFeedViewModel newsFeedViewModel = (NewsFeedViewModel) StatefulViewModelExtensionsKt.withRegisteredLifecycle((StatefulViewModel) viewModel, composer, 0);
                    // The final 7 is the default-argument mask: bits 0 to 2 mark the three null
                    // arguments as omitted, so defaults apply for the lifecycle owner, minimum
                    // state and coroutine context.
                    State collectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle(newsFeedViewModel.getStates(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    // Reading the State value here makes this scope recompose whenever the view
                    // model emits a new state.
                    NewsFeedViewModel.State state = (NewsFeedViewModel.State) collectAsStateWithLifecycle.getValue();
                    boolean changedInstance = composer.changedInstance(newsFeedViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    // Builds the onBack reference only on first composition or when the view model
                    // instance changes; otherwise the stored one is reused. Remembered slots are
                    // positional, so the order of these remember blocks must not change.
                    if (changedInstance || rememberedValue == companion.getEmpty()) {
                        rememberedValue = new ViewModelMethodReference(0, newsFeedViewModel, NewsFeedViewModel.class, "onBack", "onBack()V", 0, 17);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onlyIfResumed = LifecycleExtensionsKt.onlyIfResumed((Function0) ((KFunction) rememberedValue), composer, 0);
                    boolean changedInstance2 = composer.changedInstance(newsFeedViewModel);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == companion.getEmpty()) {
                        rememberedValue2 = new ViewModelMethodReference(0, newsFeedViewModel, NewsFeedViewModel.class, "onRetry", "onRetry()V", 0, 18);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 onlyIfResumed2 = LifecycleExtensionsKt.onlyIfResumed((Function0) ((KFunction) rememberedValue2), composer, 0);
                    boolean changedInstance3 = composer.changedInstance(newsFeedViewModel);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == companion.getEmpty()) {
                        // Handlers taking one argument use FunctionReferenceAdapter with arity 1
                        // and are cast to Function1. The no-argument handlers above and below use
                        // arity 0 and Function0.
                        rememberedValue3 = new FunctionReferenceAdapter(1, newsFeedViewModel, NewsFeedViewModel.class, "onToggleMore", "onToggleMore(Ljava/lang/String;)V", 0, 8);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function1 onlyIfResumed3 = LifecycleExtensionsKt.onlyIfResumed((Function1) ((KFunction) rememberedValue3), composer, 0);
                    boolean changedInstance4 = composer.changedInstance(newsFeedViewModel);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changedInstance4 || rememberedValue4 == companion.getEmpty()) {
                        rememberedValue4 = new FunctionReferenceAdapter(1, newsFeedViewModel, NewsFeedViewModel.class, "onOpenOriginalPost", "onOpenOriginalPost(Ljava/lang/String;)V", 0, 9);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Function1 onlyIfResumed4 = LifecycleExtensionsKt.onlyIfResumed((Function1) ((KFunction) rememberedValue4), composer, 0);
                    boolean changedInstance5 = composer.changedInstance(newsFeedViewModel);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changedInstance5 || rememberedValue5 == companion.getEmpty()) {
                        rememberedValue5 = new FunctionReferenceAdapter(1, newsFeedViewModel, NewsFeedViewModel.class, "onSharePost", "onSharePost(Ljava/lang/String;)V", 0, 10);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    Function1 onlyIfResumed5 = LifecycleExtensionsKt.onlyIfResumed((Function1) ((KFunction) rememberedValue5), composer, 0);
                    boolean changedInstance6 = composer.changedInstance(newsFeedViewModel);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changedInstance6 || rememberedValue6 == companion.getEmpty()) {
                        // Unlike the three string handlers before it, this handler's descriptor
                        // shows it takes a boolean.
                        rememberedValue6 = new FunctionReferenceAdapter(1, newsFeedViewModel, NewsFeedViewModel.class, "onTextExpandedChange", "onTextExpandedChange(Z)V", 0, 11);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    Function1 onlyIfResumed6 = LifecycleExtensionsKt.onlyIfResumed((Function1) ((KFunction) rememberedValue6), composer, 0);
                    boolean changedInstance7 = composer.changedInstance(newsFeedViewModel);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (changedInstance7 || rememberedValue7 == companion.getEmpty()) {
                        rememberedValue7 = new ViewModelMethodReference(0, newsFeedViewModel, NewsFeedViewModel.class, "onScrollToTop", "onScrollToTop()V", 0, 19);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    Function0 onlyIfResumed7 = LifecycleExtensionsKt.onlyIfResumed((Function0) ((KFunction) rememberedValue7), composer, 0);
                    boolean changedInstance8 = composer.changedInstance(newsFeedViewModel);
                    Object rememberedValue8 = composer.rememberedValue();
                    if (changedInstance8 || rememberedValue8 == companion.getEmpty()) {
                        rememberedValue8 = new ViewModelMethodReference(0, newsFeedViewModel, NewsFeedViewModel.class, "onPlayVideoButton", "onPlayVideoButton()V", 0, 20);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    // The final 512 is 2 to the 9th power, marking the tenth parameter, the null,
                    // as defaulted. The call therefore receives the state plus eight wrapped
                    // handlers.
                    NewsFeedScreenKt.NewsFeedScreenContent(state, onlyIfResumed, onlyIfResumed2, onlyIfResumed3, onlyIfResumed4, onlyIfResumed5, onlyIfResumed6, onlyIfResumed7, LifecycleExtensionsKt.onlyIfResumed((Function0) ((KFunction) rememberedValue8), composer, 0), null, composer, 0, 512);
                    List<NewsFeedViewModel.State.Post> posts = ((NewsFeedViewModel.State) collectAsStateWithLifecycle.getValue()).getPosts();
                    // Uses a bitwise | so both changedInstance checks always run. Short-circuiting
                    // would skip a slot read and shift the composer's remembered positions.
                    boolean changedInstance9 = composer.changedInstance(newsFeedViewModel) | composer.changedInstance(context);
                    Object rememberedValue9 = composer.rememberedValue();
                    if (changedInstance9 || rememberedValue9 == companion.getEmpty()) {
                        rememberedValue9 = new CoroutineActionLambda(newsFeedViewModel, context, null, 16);
                        composer.updateRememberedValue(rememberedValue9);
                    }
                    // The effect's coroutine restarts whenever the posts list differs from the
                    // previous key. The remembered lambda is rebuilt only when the view model or
                    // context instance changes.
                    EffectsKt.LaunchedEffect(posts, (Function2) rememberedValue9, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipping, the previous composition of this group is kept unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                // Auto-unboxing throws NullPointerException on a null changed value, as in every
                // branch.
                int intValue2 = (Integer) changedObject;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1599279006, intValue2, -1, "com.daldazo.ui.design.preview.system.common.DropDownList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ConfigurationPanel.kt:161)");
                    }
                    // 262141 is 2 to the 18th power minus 3, which has every one of the 18 default
                    // bits set except bit 1. Only the second parameter, the string, is supplied,
                    // and all others take their defaults.
                    TextKt.Text_Z9gSDhs(null, this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, 0, null, null, null, null, composer2, 0, 0, 262141);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObject;
                int intValue3 = (Integer) changedObject;
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1506010567, intValue3, -1, "technology.veltenor.appointmentbooking.vw.ui.screens.summary.ErrorDialog.<anonymous>.<anonymous> (VolkswagenSummaryScreen.kt:290)");
                    }
                    // 131070 is 2 to the 17th power minus 2, which has all 17 default bits set
                    // except bit 0. Only the first parameter, the string, is supplied.
                    androidx.compose.material3.TextKt.Text__4IGK_g(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Identical to case 2 apart from the trace key. Any kind other than 0, 1 or 2 lands
            // here.
            default:
                Composer composer4 = (Composer) composerObject;
                int intValue4 = (Integer) changedObject;
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1145550856, intValue4, -1, "technology.veltenor.appointmentbooking.vw.ui.screens.summary.ErrorDialog.<anonymous>.<anonymous> (VolkswagenSummaryScreen.kt:293)");
                    }
                    androidx.compose.material3.TextKt.Text__4IGK_g(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
