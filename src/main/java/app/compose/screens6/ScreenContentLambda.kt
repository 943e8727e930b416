package app.compose.screens6

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextButton as MaterialTextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenBottomSheet
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.bottomSheetLambda

import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.button.ButtonPrimaryS
import com.daldazo.ui.button.TextButton
import com.daldazo.ui.button.icon.TrailingIcon

import app.compose.screens.CallbackLambda
import app.compose.nested.MultiActionCoroutine
import app.bindings.ViewModelInvoker
import app.bindings.ViewModelEventFunctionRef
import app.departure.lambdas.DelegatingFunctionRef
import app.departure.lambdas.ViewModelMethodReference
import app.callbacks9.ViewModelMethodReference as ViewModelMethodRef
import app.charging.history.ComposableTextLambda
import app.ui.locale.ScreenLambda
import app.logging.lambda.ActionInvoker
import app.galsatro.coroutines.CallbackAdapter
import app.chiplayout.SwitchedFunction0
import app.ui.screens2.ViewModelFunctionReference
import app.ui.screens2.CouponNotAvailableHandler
import app.ui.compose5.LifestyleTileClickAdapter
import app.coroutines.ChannelAwaitCloseBlock

import kotlinx.coroutines.CoroutineScope

import org.koin.compose.currentKoinScope
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

import technology.veltenor.cat.couponsui.presentation.CouponConsentViewModel
import technology.veltenor.cat.couponsui.system.CouponsConsentContent
import technology.veltenor.cat.design.system.onlyIfResumed
import technology.veltenor.cat.design.system.shadowSecondary
import technology.veltenor.cat.obrilio.model.AdditionalFunction
import technology.veltenor.cat.obrilio.model.ProductSelection
import technology.veltenor.cat.alvebex.presentation.OverviewViewModel
import technology.veltenor.cat.alvebex.system.OverviewContent
import technology.veltenor.cat.lifestyleui.presentation.LifestyleOverviewViewModel
import technology.veltenor.cat.alvebex.presentation.OverviewState
import technology.veltenor.cat.lifestyleui.system.LifestyleOverviewScreenContent
import technology.veltenor.cat.mvvm.system.withRegisteredLifecycle
import technology.veltenor.cat.tabteaserui.presentation.VideoPreviewViewModel
import technology.veltenor.cat.tabteaserui.system.videoPreviewContent

/* Composable content lambdas of several screens; [kind] selects which one runs. */
class ScreenContentLambda(@JvmField val text: String?, @JvmField val onClick: Function0<Unit>, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {

    /**
     * The secondary constructor takes onClick first and only reorders the arguments into the
     * primary one, so both orders build the same object.
     */
    constructor(onClick: Function0<Unit>, text: String?, kind: Int) : this(text, onClick, kind)

    /**
     * i carries the caller's change flags. Each branch first asks the composer whether it must
     * run. When it need not, skipToGroupEnd keeps the output of the previous pass. Any kind other
     * than 0 to 8 falls through to the last branch instead of failing.
     */
    override fun invoke(composer: Composer, i: Int): Unit {
        when (kind) {
            0 -> run {
                var i = i
                // The body can be skipped only when the two low bits of i equal 2. Any other
                // pattern makes the first argument true and forces a run.
                if (!composer.shouldExecute((i and 3) != 2, i and 1)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // traceEventStart and traceEventEnd are each called only while a trace is in
                // progress. The early return above has to stay ahead of this line so that no
                // return leaves a started event open.
                if (isTraceInProgress()) traceEventStart(538378155, i, -1, "technology.veltenor.cat.alvebex.system.OverviewScreen.<anonymous> (OverviewScreen.kt:73)")
                val current = LocalViewModelStoreOwner.current
                // Composing this branch with no ViewModelStoreOwner in scope fails here with
                // IllegalStateException.
                if (current == null) throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModelStoreOwner: ViewModelStoreOwner = current
                val defaultExtras: CreationExtras = viewModelStoreOwner.defaultExtras()
                val currentScope: Scope = currentKoinScope(composer, 0)
                // text is used as the Koin qualifier. Null resolves the unqualified
                // OverviewViewModel binding, and any other string resolves only the binding
                // registered under exactly that name.
                val qualifier: StringQualifier? = if (text != null) StringQualifier(text) else null
                // The resolve call sits in its own replaceable group, so the slots it uses stay
                // apart from the remembered values that follow.
                composer.startReplaceGroup(-1614864554)
                val resolveViewModel: ViewModel = resolveViewModel(OverviewViewModel::class, viewModelStoreOwner.viewModelStore, null, defaultExtras, qualifier, currentScope, null)
                composer.endReplaceGroup()
                val registeredLifecycle: OverviewViewModel = (resolveViewModel as OverviewViewModel).withRegisteredLifecycle(composer, 0)
                val collectAsStateWithLifecycle: State<OverviewViewModel.State> = registeredLifecycle.states.collectAsStateWithLifecycle(null, null, null, composer, 0, 7)
                val changed: Boolean = composer.changed(onClick)
                // Remembered values are read back by position. Each rememberedValue call takes the
                // next slot, so every remember block in a branch must appear in the same order and
                // number on each pass. Composer.Companion.Empty marks a slot that has never been
                // filled, which happens on the first pass.
                var rememberedValue: Any? = composer.rememberedValue()
                if (changed || rememberedValue == Composer.Companion.Empty) {
                    rememberedValue = CallbackLambda(14, onClick)
                    composer.updateRememberedValue(rememberedValue)
                }
                BackHandler(false, rememberedValue as Function0<Unit>, composer, 0, 1)
                val overviewState = collectAsStateWithLifecycle.value
                // This is keyed on the view model instance, not on equality. A new instance from
                // the store gets fresh method references, while the same instance keeps the old
                // ones, so the content receives the same lambda objects across passes.
                val changedInstance: Boolean = composer.changedInstance(registeredLifecycle)
                var rememberedValue2: Any? = composer.rememberedValue()
                if (changedInstance || rememberedValue2 == Composer.Companion.Empty) {
                    rememberedValue2 = DelegatingFunctionRef(0, registeredLifecycle, OverviewViewModel::class.java, "onToggleMenu", "onToggleMenu()V", 0, 21)
                    composer.updateRememberedValue(rememberedValue2)
                }
                val function0OnlyIfResumed: Function0<Unit> = onlyIfResumed(rememberedValue2 as Function0<Unit>, composer, 0)
                val changedInstance2: Boolean = composer.changedInstance(registeredLifecycle)
                var rememberedValue3: Any? = composer.rememberedValue()
                if (changedInstance2 || rememberedValue3 == Composer.Companion.Empty) {
                    rememberedValue3 = DelegatingFunctionRef(0, registeredLifecycle, OverviewViewModel::class.java, "onCheckAvailability", "onCheckAvailability()V", 0, 22)
                    composer.updateRememberedValue(rememberedValue3)
                }
                val function0OnlyIfResumed2: Function0<Unit> = onlyIfResumed(rememberedValue3 as Function0<Unit>, composer, 0)
                val changedInstance3: Boolean = composer.changedInstance(registeredLifecycle)
                var rememberedValue4: Any? = composer.rememberedValue()
                if (changedInstance3 || rememberedValue4 == Composer.Companion.Empty) {
                    rememberedValue4 = ViewModelMethodReference(1, registeredLifecycle, OverviewViewModel::class.java, "onCancelContract", "onCancelContract(Ljava/lang/String;)V", 0, 14)
                    composer.updateRememberedValue(rememberedValue4)
                }
                val function1OnlyIfResumed: Function1<String, Unit> = onlyIfResumed(rememberedValue4 as Function1<String, Unit>, composer, 0)
                val changedInstance4: Boolean = composer.changedInstance(registeredLifecycle)
                var rememberedValue5: Any? = composer.rememberedValue()
                if (changedInstance4 || rememberedValue5 == Composer.Companion.Empty) {
                    rememberedValue5 = OnProductReference(2, registeredLifecycle, OverviewViewModel::class.java, "onProduct", "onProduct(Ljava/lang/String;Ltechnology/veltenor/cat/obrilio/model/ProductSelection\$SelectionCategory;)V", 0)
                    composer.updateRememberedValue(rememberedValue5)
                }
                val function2OnlyIfResumed: Function2<String, ProductSelection.SelectionCategory, Unit> = onlyIfResumed(rememberedValue5 as Function2<String, ProductSelection.SelectionCategory, Unit>, composer, 0)
                val changedInstance5: Boolean = composer.changedInstance(registeredLifecycle)
                var rememberedValue6: Any? = composer.rememberedValue()
                if (changedInstance5 || rememberedValue6 == Composer.Companion.Empty) {
                    rememberedValue6 = OnAdditionalFunctionReference(1, registeredLifecycle, OverviewViewModel::class.java, "onAdditionalFunction", "onAdditionalFunction(Ltechnology/veltenor/cat/obrilio/model/AdditionalFunction\$Type;)V", 0)
                    composer.updateRememberedValue(rememberedValue6)
                }
                val function1OnlyIfResumed2: Function1<AdditionalFunction.Type, Unit> = onlyIfResumed(rememberedValue6 as Function1<AdditionalFunction.Type, Unit>, composer, 0)
                // onClick drives both the back gesture above and the content's back action, so
                // both paths end in the same callback.
                val onBackAction: Function0<Unit> = onlyIfResumed(onClick, composer, 0)
                val changedInstance6: Boolean = composer.changedInstance(registeredLifecycle)
                var rememberedValue7: Any? = composer.rememberedValue()
                if (changedInstance6 || rememberedValue7 == Composer.Companion.Empty) {
                    rememberedValue7 = DelegatingFunctionRef(0, registeredLifecycle, OverviewViewModel::class.java, "onRetry", "onRetry()V", 0, 23)
                    composer.updateRememberedValue(rememberedValue7)
                }
                OverviewContent(overviewState, function0OnlyIfResumed, function0OnlyIfResumed2, function1OnlyIfResumed, function2OnlyIfResumed, function1OnlyIfResumed2, onBackAction, onlyIfResumed(rememberedValue7 as Function0<Unit>, composer, 0), 0, composer, 0, 256)
                if (isTraceInProgress()) traceEventEnd()
            }
            1 -> run {
                var i = i
                if (!composer.shouldExecute((i and 3) != 2, i and 1)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                if (isTraceInProgress()) traceEventStart(503223075, i, -1, "veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.DrawHowChargingWorksBottomSheet.<anonymous> (VolkswagenHowChargingWorksBottomSheet.kt:42)")
                // The title always comes from the string resource, while text is passed as the
                // sheet's second argument and may be null.
                val asStringResource: String = getAsStringResource(veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_howChargingWorks_title, composer, 0)
                val changed2: Boolean = composer.changed(onClick)
                var rememberedValue8: Any? = composer.rememberedValue()
                if (changed2 || rememberedValue8 == Composer.Companion.Empty) {
                    rememberedValue8 = CallbackLambda(19, onClick)
                    composer.updateRememberedValue(rememberedValue8)
                }
                val content: Function3<ColumnScope, Composer, Int, Unit> = bottomSheetLambda
                VolkswagenBottomSheet(asStringResource, text, rememberedValue8 as Function0<Unit>, content, composer, 3072)
                if (isTraceInProgress()) traceEventEnd()
            }
            2 -> run {
                var i = i
                if (!composer.shouldExecute((i and 3) != 2, i and 1)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                if (isTraceInProgress()) traceEventStart(-1642644446, i, -1, "com.daldazo.ui.qrcodescanner.mlkitconsent.MLKitConsentScreen.<anonymous>.<anonymous>.<anonymous> (MLKitConsentScreen.kt:102)")
                // The button spans the full width with 40 dp of padding left and right and 32 dp
                // top and bottom.
                val modifier: Modifier = Modifier.fillMaxWidth().padding(40.dp, 32.dp, 40.dp, 32.dp)
                val changed3: Boolean = composer.changed(onClick)
                var rememberedValue9: Any? = composer.rememberedValue()
                if (changed3 || rememberedValue9 == Composer.Companion.Empty) {
                    rememberedValue9 = CallbackLambda(26, onClick)
                    composer.updateRememberedValue(rememberedValue9)
                }
                ButtonPrimary(text, modifier, false, false, true, false, null, null, rememberedValue9 as Function0<Unit>, composer, 24576, 236)
                if (isTraceInProgress()) traceEventEnd()
            }
            3 -> run {
                var i = i
                if (!composer.shouldExecute((i and 3) != 2, i and 1)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                if (isTraceInProgress()) traceEventStart(-25803291, i, -1, "technology.veltenor.cat.design.system.ImageStage.<anonymous>.<anonymous> (ImageStage.kt:68)")
                val trailingIcon = TrailingIcon(painterResource(technology.veltenor.cat.design.R.drawable.ic_gc_chevron_down_12, composer, 0))
                // A parent layout can look this child up by the id "button", so the id has to
                // match what that layout expects.
                val modifierShadowSecondary: Modifier = Modifier.shadowSecondary(Color.Black, CircleShape).layoutId("button")
                // onClick is passed straight through with no remembered wrapper, so a new onClick
                // reaches the button on the next pass.
                ButtonPrimaryS(text, modifierShadowSecondary, false, false, true, false, null, trailingIcon, onClick, composer, (TrailingIcon.`$stable` shl 21) or 0x6000, 108)
                if (isTraceInProgress()) traceEventEnd()
            }
            4 -> run {
                var i: Int = i
                // This branch wraps its body in if/else instead of returning early. When nothing
                // needs to run it still ends in skipToGroupEnd, just like the others.
                if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                    if (isTraceInProgress()) traceEventStart(-1082303490, i, -1, "technology.veltenor.cat.tabteaserui.system.VideoPreviewScreen.<anonymous> (VideoPreviewScreen.kt:58)")
                    val current = LocalViewModelStoreOwner.current
                    if (current == null) throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val viewModelStoreOwner: ViewModelStoreOwner = current
                    val defaultExtras: CreationExtras = viewModelStoreOwner.defaultExtras()
                    val currentScope: Scope = currentKoinScope(composer, 0)
                    // As in the other view model branches, null text means no qualifier. The same
                    // text is also handed to ScreenLambda further down, so one value serves both
                    // purposes.
                    val qualifier: StringQualifier? = if (text != null) StringQualifier(text) else null
                    composer.startReplaceGroup(-1614864554)
                    val resolveViewModel: ViewModel = resolveViewModel(VideoPreviewViewModel::class, viewModelStoreOwner.viewModelStore, null, defaultExtras, qualifier, currentScope, null)
                    composer.endReplaceGroup()
                    val registeredLifecycle: VideoPreviewViewModel = (resolveViewModel as VideoPreviewViewModel).withRegisteredLifecycle(composer, 0)
                    val value: VideoPreviewViewModel.State = registeredLifecycle.states.collectAsStateWithLifecycle(null, null, null, composer, 0, 7).value
                    // `or` is used instead of `||` so that composer.changed(onClick) runs even
                    // when the instance has changed. Short-circuiting would skip the slot that
                    // call records, and every remembered value after it would then be read from
                    // the wrong position.
                    val changedInstance7 = composer.changedInstance(registeredLifecycle) or composer.changed(onClick)
                    var rememberedValue10: Any? = composer.rememberedValue()
                    if (changedInstance7 || rememberedValue10 == Composer.Companion.Empty) {
                        // The dismiss action depends on both the view model and onClick, so it is
                        // rebuilt when either one changes.
                        rememberedValue10 = ChannelAwaitCloseBlock(registeredLifecycle, onClick, 7)
                        composer.updateRememberedValue(rememberedValue10)
                    }
                    val dismissAction = rememberedValue10 as Function0<Unit>
                    // This is keyed on dismissAction itself, so the back wrapper follows every
                    // rebuild above. The back gesture and the content's dismiss call then reach
                    // the same action.
                    val changed4 = composer.changed(dismissAction)
                    var rememberedValue11: Any? = composer.rememberedValue()
                    if (changed4 || rememberedValue11 == Composer.Companion.Empty) {
                        rememberedValue11 = CallbackAdapter(29, dismissAction)
                        composer.updateRememberedValue(rememberedValue11)
                    }
                    BackHandler(false, rememberedValue11 as Function0<Unit>, composer, 0, 1)
                    // Only the content's dismiss goes through onlyIfResumed; the back gesture
                    // above calls its wrapper directly.
                    val onlyIfResumed13 = onlyIfResumed(dismissAction, composer, 0)
                    val changedInstance8 = composer.changedInstance(registeredLifecycle)
                    var rememberedValue12: Any? = composer.rememberedValue()
                    if (changedInstance8 || rememberedValue12 == Composer.Companion.Empty) {
                        rememberedValue12 = ViewModelInvoker(0, registeredLifecycle, VideoPreviewViewModel::class.java, "onVideo", "onVideo()V", 0, 21)
                        composer.updateRememberedValue(rememberedValue12)
                    }
                    videoPreviewContent(value, onlyIfResumed13, onlyIfResumed(rememberedValue12 as Function0<Unit>, composer, 0), rememberComposableLambda(-1207997412, true, ScreenLambda(text, 20), composer, 54), composer, 3072, 0)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> run {
                var i = i
                if (!composer.shouldExecute((i and 3) != 2, i and 1)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                if (isTraceInProgress()) traceEventStart(488019050, i, -1, "technology.veltenor.cat.couponsui.system.CouponConsentScreen.<anonymous> (CouponConsentScreen.kt:70)")
                val current = LocalViewModelStoreOwner.current
                if (current == null) throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModelStoreOwner: ViewModelStoreOwner = current
                val defaultExtras: CreationExtras = viewModelStoreOwner.defaultExtras()
                val currentScope: Scope = currentKoinScope(composer, 0)
                val qualifier: StringQualifier? = if (text != null) StringQualifier(text) else null
                composer.startReplaceGroup(-1614864554)
                val resolveViewModel: ViewModel = resolveViewModel(CouponConsentViewModel::class, viewModelStoreOwner.viewModelStore, null, defaultExtras, qualifier, currentScope, null)
                composer.endReplaceGroup()
                val registeredLifecycle: CouponConsentViewModel = (resolveViewModel as CouponConsentViewModel).withRegisteredLifecycle(composer, 0)
                val state: State<CouponConsentViewModel.State> = registeredLifecycle.states.collectAsStateWithLifecycle(null, null, null, composer, 0, 7)
                // SnackbarHostState is remembered with no key, so one instance lives as long as
                // this group. The content and the effect at 335 share it, and a snackbar in
                // progress survives recomposition.
                var rememberedValue13: Any? = composer.rememberedValue()
                if (rememberedValue13 == Composer.Companion.Empty) {
                    rememberedValue13 = SnackbarHostState()
                    composer.updateRememberedValue(rememberedValue13)
                }
                val snackbarHostState = rememberedValue13 as SnackbarHostState
                // `or` again keeps both changed calls running on every pass, so the slot count
                // stays fixed.
                val changedInstance9 = composer.changedInstance(registeredLifecycle) or composer.changed(onClick)
                var rememberedValue14: Any? = composer.rememberedValue()
                if (changedInstance9 || rememberedValue14 == Composer.Companion.Empty) {
                    rememberedValue14 = ChannelAwaitCloseBlock(registeredLifecycle, onClick, 12)
                    composer.updateRememberedValue(rememberedValue14)
                }
                val dismissAction2 = rememberedValue14 as Function0<Unit>
                val changed5 = composer.changed(dismissAction2)
                var rememberedValue15: Any? = composer.rememberedValue()
                if (changed5 || rememberedValue15 == Composer.Companion.Empty) {
                    rememberedValue15 = SwitchedFunction0(4, dismissAction2)
                    composer.updateRememberedValue(rememberedValue15)
                }
                BackHandler(false, rememberedValue15 as Function0<Unit>, composer, 0, 1)
                val value: CouponConsentViewModel.State = state.value
                val onlyIfResumed14 = onlyIfResumed(dismissAction2, composer, 0)
                val changedInstance10 = composer.changedInstance(registeredLifecycle)
                var rememberedValue16: Any? = composer.rememberedValue()
                if (changedInstance10 || rememberedValue16 == Composer.Companion.Empty) {
                    rememberedValue16 = ViewModelInvoker(0, registeredLifecycle, CouponConsentViewModel::class.java, "onRetry", "onRetry()V", 0, 28)
                    composer.updateRememberedValue(rememberedValue16)
                }
                val function0OnlyIfResumed3: Function0<Unit> = onlyIfResumed(rememberedValue16 as Function0<Unit>, composer, 0)
                val changedInstance11 = composer.changedInstance(registeredLifecycle)
                var rememberedValue17: Any? = composer.rememberedValue()
                if (changedInstance11 || rememberedValue17 == Composer.Companion.Empty) {
                    rememberedValue17 = ViewModelEventFunctionRef(1, registeredLifecycle, CouponConsentViewModel::class.java, "onConsentChange", "onConsentChange(Z)V", 0, 23)
                    composer.updateRememberedValue(rememberedValue17)
                }
                val function1OnlyIfResumed3: Function1<Boolean, Unit> = onlyIfResumed(rememberedValue17 as Function1<Boolean, Unit>, composer, 0)
                val changedInstance12 = composer.changedInstance(registeredLifecycle)
                var rememberedValue18: Any? = composer.rememberedValue()
                if (changedInstance12 || rememberedValue18 == Composer.Companion.Empty) {
                    rememberedValue18 = ViewModelInvoker(0, registeredLifecycle, CouponConsentViewModel::class.java, "onSetPreferences", "onSetPreferences()V", 0, 29)
                    composer.updateRememberedValue(rememberedValue18)
                }
                val function0OnlyIfResumed4: Function0<Unit> = onlyIfResumed(rememberedValue18 as Function0<Unit>, composer, 0)
                val changedInstance13 = composer.changedInstance(registeredLifecycle)
                var rememberedValue19: Any? = composer.rememberedValue()
                if (changedInstance13 || rememberedValue19 == Composer.Companion.Empty) {
                    rememberedValue19 = ViewModelEventFunctionRef(1, registeredLifecycle, CouponConsentViewModel::class.java, "onUrlSpan", "onUrlSpan(Ljava/lang/String;)V", 0, 24)
                    composer.updateRememberedValue(rememberedValue19)
                }
                val function1OnlyIfResumed4: Function1<String, Unit> = onlyIfResumed(rememberedValue19 as Function1<String, Unit>, composer, 0)
                val changedInstance14 = composer.changedInstance(registeredLifecycle)
                var rememberedValue20: Any? = composer.rememberedValue()
                if (changedInstance14 || rememberedValue20 == Composer.Companion.Empty) {
                    rememberedValue20 = ViewModelFunctionReference(0, registeredLifecycle, CouponConsentViewModel::class.java, "onDismissError", "onDismissError()V", 0, 0)
                    composer.updateRememberedValue(rememberedValue20)
                }
                CouponsConsentContent(value, snackbarHostState, onlyIfResumed14, function0OnlyIfResumed3, function1OnlyIfResumed3, function0OnlyIfResumed4, function1OnlyIfResumed4, onlyIfResumed(rememberedValue20 as Function0<Unit>, composer, 0), composer, 48, 0)
                // The effect below is keyed on couponConfigState. Each change cancels the running
                // block and starts it again, while an unchanged value leaves it running across
                // recompositions.
                val handleCouponsConfigState = state.value.couponConfigState
                // The handler is given the State holder itself, not a copied value, and it is
                // rebuilt only when that holder or dismissAction2 changes.
                val changed6 = composer.changed(state) or composer.changed(dismissAction2)
                var rememberedValue21: Any? = composer.rememberedValue()
                if (changed6 || rememberedValue21 == Composer.Companion.Empty) {
                    rememberedValue21 = CouponNotAvailableHandler(dismissAction2, state, null)
                    composer.updateRememberedValue(rememberedValue21)
                }
                LaunchedEffect(handleCouponsConfigState, rememberedValue21 as suspend CoroutineScope.() -> Unit, composer, 0)
                val changedInstance15 = composer.changedInstance(registeredLifecycle)
                var rememberedValue22: Any? = composer.rememberedValue()
                if (changedInstance15 || rememberedValue22 == Composer.Companion.Empty) {
                    rememberedValue22 = MultiActionCoroutine(registeredLifecycle, snackbarHostState, null, 28)
                    composer.updateRememberedValue(rememberedValue22)
                }
                // This is keyed on the view model instance alone, so the block runs once per
                // instance. When the instance changes, the old run is cancelled and a new one
                // starts rather than a second one being added.
                LaunchedEffect(registeredLifecycle, rememberedValue22 as suspend CoroutineScope.() -> Unit, composer, 0)
                if (isTraceInProgress()) traceEventEnd()
            }
            6 -> run {
                var i = i
                if (!composer.shouldExecute((i and 3) != 2, i and 1)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                if (isTraceInProgress()) traceEventStart(545796800, i, -1, "technology.veltenor.cat.navigation.ui.vw.tripsummary.TripSummaryComposablesImpl.TripSummaryRouteEdit.<anonymous>.<anonymous>.<anonymous> (TripSummaryComposablesImpl.kt:206)")
                // UI tests can find this button by the tag "Edit Route Button", so renaming the
                // tag breaks any lookup that uses it.
                TextButton(text, Modifier.padding(20.dp).testTag("Edit Route Button"), false, false, false, false, null, null, null, onClick, composer, 48, 508)
                if (isTraceInProgress()) traceEventEnd()
            }
            7 -> run {
                var i = i
                if (!composer.shouldExecute((i and 3) != 2, i and 1)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                if (isTraceInProgress()) traceEventStart(-1189965091, i, -1, "technology.veltenor.appointmentbooking.vw.ui.screens.gardevan.ErrorDialog.<anonymous>.<anonymous> (VolkswagenGardeVanScreen.kt:309)")
                val changed6: Boolean = composer.changed(onClick)
                var rememberedValue23: Any? = composer.rememberedValue()
                if (changed6 || rememberedValue23 == Composer.Companion.Empty) {
                    rememberedValue23 = ActionInvoker(6, onClick)
                    composer.updateRememberedValue(rememberedValue23)
                }
                // rememberComposableLambda keeps one label lambda across passes. text is read
                // inside it when the label is composed.
                MaterialTextButton(rememberedValue23 as Function0<Unit>, null, false, null, null, null, null, null, null, rememberComposableLambda(-635417126, true, ComposableTextLambda(text, 20), composer, 54), composer, 805306368, 510)
                if (isTraceInProgress()) traceEventEnd()
            }
            8 -> run {
                var i = i
                if (!composer.shouldExecute((i and 3) != 2, i and 1)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                if (isTraceInProgress()) traceEventStart(1786696206, i, -1, "technology.veltenor.cat.lifestyleui.system.LifestyleOverviewScreen.<anonymous> (LifestyleOverviewScreen.kt:48)")
                val current = LocalViewModelStoreOwner.current
                if (current == null) throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModelStoreOwner: ViewModelStoreOwner = current
                val defaultExtras: CreationExtras = viewModelStoreOwner.defaultExtras()
                val currentScope: Scope = currentKoinScope(composer, 0)
                val qualifier: StringQualifier? = if (text != null) StringQualifier(text) else null
                composer.startReplaceGroup(-1614864554)
                val resolveViewModel: ViewModel = resolveViewModel(LifestyleOverviewViewModel::class, viewModelStoreOwner.viewModelStore, null, defaultExtras, qualifier, currentScope, null)
                composer.endReplaceGroup()
                val registeredLifecycle: LifestyleOverviewViewModel = (resolveViewModel as LifestyleOverviewViewModel).withRegisteredLifecycle(composer, 0)
                val state: State<LifestyleOverviewViewModel.State> = registeredLifecycle.states.collectAsStateWithLifecycle(null, null, null, composer, 0, 7)
                val changed6: Boolean = composer.changed(onClick)
                var rememberedValue24: Any? = composer.rememberedValue()
                if (changed6 || rememberedValue24 == Composer.Companion.Empty) {
                    rememberedValue24 = ActionInvoker(7, onClick)
                    composer.updateRememberedValue(rememberedValue24)
                }
                // The back gesture calls onClick through a wrapper that is rebuilt only when
                // onClick changes. The same onClick also reaches the content through onlyIfResumed
                // below.
                BackHandler(false, rememberedValue24 as Function0<Unit>, composer, 0, 1)
                val value: LifestyleOverviewViewModel.State = state.value
                val changedInstance16 = composer.changedInstance(registeredLifecycle)
                var rememberedValue25: Any? = composer.rememberedValue()
                if (changedInstance16 || rememberedValue25 == Composer.Companion.Empty) {
                    rememberedValue25 = LifestyleTileClickAdapter(1, registeredLifecycle, LifestyleOverviewViewModel::class.java, "onTile", "onTile(Ltechnology/veltenor/cat/lifestyleui/presentation/OverviewState\$TileState;)V", 0)
                    composer.updateRememberedValue(rememberedValue25)
                }
                // The tile handler is rebuilt only when the view model instance changes.
                val function1OnlyIfResumed5: Function1<OverviewState.TileState, Unit> = onlyIfResumed(rememberedValue25 as Function1<OverviewState.TileState, Unit>, composer, 0)
                val changedInstance17 = composer.changedInstance(registeredLifecycle)
                var rememberedValue26: Any? = composer.rememberedValue()
                if (changedInstance17 || rememberedValue26 == Composer.Companion.Empty) {
                    rememberedValue26 = ViewModelMethodRef(0, registeredLifecycle, LifestyleOverviewViewModel::class.java, "onRetry", "onRetry()V", 0, 16)
                    composer.updateRememberedValue(rememberedValue26)
                }
                LifestyleOverviewScreenContent(value, function1OnlyIfResumed5, onlyIfResumed(rememberedValue26 as Function0<Unit>, composer, 0), onlyIfResumed(onClick, composer, 0), composer, 0, 0)
                if (isTraceInProgress()) traceEventEnd()
            }
            else -> run {
                // This branch catches every kind outside 0 to 8, including negative values.
                var i: Int = i
                if (!composer.shouldExecute((i and 3) != 2, i and 1)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                if (isTraceInProgress()) traceEventStart(-1347117885, i, -1, "technology.veltenor.appointmentbooking.vw.ui.screens.summary.ErrorDialog.<anonymous>.<anonymous> (VolkswagenSummaryScreen.kt:299)")
                val changed6: Boolean = composer.changed(onClick)
                var rememberedValue27: Any? = composer.rememberedValue()
                if (changed6 || rememberedValue27 == Composer.Companion.Empty) {
                    rememberedValue27 = ActionInvoker(13, onClick)
                    composer.updateRememberedValue(rememberedValue27)
                }
                // This matches kind 7 apart from the wrapper and label objects, so changes to one
                // error button do not carry over to the other.
                MaterialTextButton(rememberedValue27 as Function0<Unit>, null, false, null, null, null, null, null, null, rememberComposableLambda(-1334470272, true, ComposableTextLambda(text, 21), composer, 54), composer, 805306368, 510)
                if (isTraceInProgress()) traceEventEnd()
            }
        }
    }
}
