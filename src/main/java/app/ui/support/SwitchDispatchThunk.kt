/*
 * Bundles thirty unrelated no-argument callbacks into one Function0. The constructor fixes a
 * receiver and a selector. invoke casts the receiver to the type that branch expects and runs it.
 * Some branches fire a side effect and return Unit; others read a state value, build a flow or
 * descriptor, or compose a log message. A receiver of the wrong runtime type fails with a
 * ClassCastException at the cast. Any selector outside 0 to 28 falls through to the
 * ActiveVolumeResponse branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.support

import androidx.compose.foundation.gestures.Scrollable2DNode
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.DrawerState
import androidx.compose.material.SwipeableState
import androidx.compose.material.b
import androidx.compose.material.c
import androidx.lifecycle.viewModelScope
import app.callbacks2.ViewActionHandler
import app.coroutines6.LogMessageLambda
import app.eldavo.callbacks.EldaVoForgotUrlLoader
import app.ui.gesture2.PointerEventData
import coil.compose.AsyncImagePainter
import com.daldazo.dky.plugin.base.ToolbarActivity
import com.daldazo.dky.plugin.databinding.ActivityBaseBinding
import com.daldazo.ui.input.InputTrailingItem
import com.daldazo.ui.secureoperations.eldavo.EldaVoViewModel
import com.daldazo.ui.vehicle.clima.AirConditioningStateAnimator
import com.daldazo.ui.vehicle.clima.galsatro.AutomaticAuxiliaryHeatingInfoViewModel
import com.daldazo.ui.vehicle.ixdator.ventilation.ClimateTimersFlow
import com.daldazo.ui.vehicle.ixdator.ventilation.VentilationTimersViewModel
import com.daldazo.ui.vehicle.notifications.NotificationSettingsViewModel
import com.daldazo.lorvenia.notifications.NotificationHandler
import notification.coroutines.NotificationDispatcher
import technology.veltenor.cat.design.system.AlertDialogButtonValues
import technology.veltenor.cat.genx.InternalVehicleAntenna
import technology.veltenor.cat.genx.services.kes.OuterAntennaKeyExchangeStatus
import technology.veltenor.cat.genx.services.kes.VehicleKeyInfoResponse
import technology.veltenor.cat.loyalty.products.base.ui.screens.LoyaltyProductViewEvent
import technology.veltenor.cat.loyalty.products.base.ui.screens.LoyaltyProductViewModel
import technology.veltenor.cat.recommendationcards.domain.ObserveRecommendationCardsUseCase
import technology.veltenor.cat.norsalia.domain.ObserveNorsaLiaUseCase
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model.ActiveVolumeMuteResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model.ActiveVolumeResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model.SoundSettingsValueControlResponse
import kotlin.time.AbstractLongTimeSource
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext
import kotlinx.serialization.internal.hashCodeImpl

// Runs one of several small actions on [instance], selected by [lambdaSwitch].
final class SwitchDispatchThunk(
    @JvmField val instance: Any?,
    @JvmField val lambdaSwitch: Int,
) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Both fields are fixed at construction, so a given thunk runs the same branch on every
        // call.
        return when (lambdaSwitch) {
            0 -> {
                val useCase = instance as ObserveNorsaLiaUseCase
                // Returns the repository's current validity flag boxed as Any?. Nothing is cached,
                // so each call reads it afresh.
                val teaserValid: Boolean = useCase.localTeaserRepository.isDataValid
                teaserValid
            }
            1 -> {
                val trailingIcon = instance as InputTrailingItem.Icon
                val iconOnClick = trailingIcon.clickListener
                // An icon without a click listener does nothing; the result is Unit either way.
                if (iconOnClick != null) {
                    iconOnClick.invoke()
                }
                Unit
            }
            2 -> {
                val acStateAnimator = instance as AirConditioningStateAnimator
                // The flag is flipped before the fade starts, so two calls bring the text back to
                // its first state. Both directions use the same fadeAnimation object.
                val inActiveOn = !acStateAnimator.isActiveTextShown
                acStateAnimator.isActiveTextShown = inActiveOn
                acStateAnimator.textView.startAnimation(acStateAnimator.fadeAnimation)
                Unit
            }
            3 -> {
                val timeSource = instance as AbstractLongTimeSource
                timeSource.read()
            }
            4 -> {
                val serializer = instance as PolymorphicSerializer<*>
                // Builds an open polymorphic descriptor named kotlinx.serialization.Polymorphic,
                // with its elements added by a ViewActionHandler given selector 6. withContext
                // ties the descriptor to the serializer's base class.
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                    builder = ViewActionHandler(serializer, 6)
                ).withContext(serializer.baseClass)
            }
            5 -> {
                val recommendationCardsUseCase = instance as ObserveRecommendationCardsUseCase
                // Same pattern as branch 0, but it reads the recommendations repository.
                val dataValid: Boolean = recommendationCardsUseCase.localRecommendationsRepository.isDataValid
                dataValid
            }
            6 -> {
                // Only formats a message that names the response; nothing is mapped here. Branch
                // 28 and the else branch build the same text for their response types.
                val volumeResponse = instance as SoundSettingsValueControlResponse
                "mapControlResponseToControlValue(controlResponse = $volumeResponse)"
            }
            7 -> {
                val heatingInfoViewModel = instance as AutomaticAuxiliaryHeatingInfoViewModel
                heatingInfoViewModel.onGotItPressed()
                Unit
            }
            8 -> {
                val settingsViewModel = instance as NotificationSettingsViewModel
                settingsViewModel.retryLoading()
                Unit
            }
            9 -> {
                val handler = instance as NotificationHandler
                // The two route flows are obtained now, but combine and onEach are cold. The
                // NotificationDispatcher stage therefore runs only once the caller collects the
                // returned flow.
                combine(
                    handler.addressRoute.invoke(),
                    handler.addressRouteAccepted.invoke(),
                    LogMessageLambda(3, 3, null)
                ).onEach(NotificationDispatcher(handler, null))
            }
            10 -> {
                val toolbarActivity = instance as ToolbarActivity
                // Each call inflates a new binding from the activity's layout inflater. The
                // binding is returned but not set as the content view here.
                val binding: ActivityBaseBinding = ActivityBaseBinding.inflate(toolbarActivity.layoutInflater)
                binding
            }
            11 -> {
                val scaffoldState = instance as BackdropScaffoldState
                val sizePx = with(scaffoldState.a()) { b.toPx() }
                sizePx
            }
            12 -> {
                val offsetState = instance as BottomSheetScaffoldState
                offsetState.bottomSheetState.requireOffset()
            }
            13 -> {
                val scaffoldState = instance as DrawerState
                // Branches 11 and 13 differ only in the state type and in converting b versus c to
                // pixels.
                val sizePx = with(scaffoldState.a()) { c.toPx() }
                sizePx
            }
            14 -> {
                val offsetState = instance as SwipeableState<*>
                // Returns the anchors as they stand at the time of the call.
                offsetState.anchors
            }
            15 -> {
                val model = instance as EldaVoViewModel
                // Returns Unit at once without waiting for the launched load. The job lives in
                // viewModelScope, so it is cancelled when that scope is cancelled.
                model.viewModelScope.launch(block = EldaVoForgotUrlLoader(model, null))
                Unit
            }
            16 -> {
                val viewModel = instance as VentilationTimersViewModel
                val flow = viewModel.climaTimerUseCase.invoke()
                // Each call creates a new upstream and a new shared flow. Sharing starts with the
                // first subscriber and stops when the last one leaves. A replay of 1 hands late
                // subscribers the latest value.
                ClimateTimersFlow(flow, viewModel).shareIn(viewModel.viewModelScope, SharingStarted.WhileSubscribed(), 1)
            }
            17 -> {
                val asyncImagePainter = instance as AsyncImagePainter
                val request = asyncImagePainter.request
                request
            }
            18 -> {
                val descriptor = instance as SerialDescriptorImpl
                descriptor.hashCodeImpl(descriptor.k)
            }
            19 -> {
                val dialog = instance as AlertDialogButtonValues
                dialog.onClick.invoke()
                Unit
            }
            20 -> {
                // Qualified with the coil3 package because the imported AsyncImagePainter name
                // refers to the coil class used by branch 17.
                val state = instance as coil3.compose.AsyncImagePainter.State.Error
                // The message embeds the requested data model and the failure's throwable through
                // their toString output.
                val model = state.result.request.data
                val throwable = state.result.throwable
                val imageLoadErrorString = "Coil image loading error: loading of: $model failed with: $throwable"
                imageLoadErrorString
            }
            21 -> {
                val antenna = instance as InternalVehicleAntenna.Inner
                "connect(): Failed to retrieve BLE-Transport from $antenna"
            }
            22 -> {
                val status = instance as OuterAntennaKeyExchangeStatus
                "sendStatus(): Send OuterAntennaKeyExchangeStatus = $status"
            }
            23 -> {
                // The cast only checks the type. The returned text is constant and does not
                // include the response.
                instance as VehicleKeyInfoResponse
                "handleOuterAntennaKeyExchangeResponse(): 'outerAntennaVehicleKeysInfoResponse': QPM1 required, creating QPM1 with TransceiverSecret: <redacted>"
            }
            24 -> {
                val loyaltyViewModel = instance as LoyaltyProductViewModel
                val event = LoyaltyProductViewEvent.OnConsentContinueTapped
                loyaltyViewModel.onEvent(event)
                Unit
            }
            25 -> {
                val pointerEventDataChannel = instance as Channel<PointerEventData>
                // Takes at most one queued pointer event without suspending. getOrNull yields null
                // when the channel is empty or closed.
                pointerEventDataChannel.tryReceive().getOrNull()
            }
            26 -> {
                val properties = instance as Scrollable2DNode
                // Branches 26 and 27 differ only in node type; each reports whether the node is
                // attached right now.
                properties.isAttached
            }
            27 -> {
                val properties = instance as ScrollableNode
                properties.isAttached
            }
            28 -> {
                val volumeResponse = instance as ActiveVolumeMuteResponse
                "mapControlResponseToControlValue(controlResponse = " + volumeResponse + ")"
            }
            else -> {
                // Same message as branch 6, built by concatenation; a null response would print as
                // "null".
                val controlResponse = instance as ActiveVolumeResponse
                "mapControlResponseToControlValue(controlResponse = " + controlResponse + ")"
            }
        }
    }
}
