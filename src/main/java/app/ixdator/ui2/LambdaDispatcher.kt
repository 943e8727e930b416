/*
 * Acts as one Function1 that serves as many unrelated callbacks, picking its behaviour from the
 * integer kind: list rows, view-model factories, an HTTP request body, a channel write loop,
 * semantics actions, text context menus, layout placement, scroll and drag handling, and lifecycle
 * or broadcast effects. Each branch casts first, second, third and the argument p0 to the types
 * that branch expects, does its work, and either returns a value or falls through to the final
 * Unit. The instance keeps no state of its own between calls; any shared state lives in the
 * captured objects, such as the Ref holders, Compose states or lifecycle owners. A caller must
 * pair kind with captures of matching types, since each mismatch surfaces as a ClassCastException
 * on that branch's first cast. Several branches reach private members of Compose classes by
 * reflection, so they work only while those members exist under the names used here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.ixdator.ui2

import urls.VehicleUrls
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.gestures.toValidVelocity
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.profile.account.AccountItem
import com.daldazo.ui.profile.account.compose.ExistedAccountElement
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.PreferredChargingTimesItem
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimeDialogState
import com.daldazo.ui.vehicle.seldelia.MobileOnlineServiceItem
import com.daldazo.ui.vehicle.seldelia.compose.ServiceItemView
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.MenuItemsAvailability
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.fromDecorationToTextLayout
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.foundation.text.input.internal.selection.logDebug
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.getAdjustedCoordinates
import androidx.compose.foundation.text.TextItem
import androidx.compose.foundation.text.textItem
import androidx.compose.material.BadgeHorizontalOffset
import androidx.compose.material.BadgeRadius
import androidx.compose.material.BadgeWithContentHorizontalOffset
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.unit.Velocity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import app.background.SemanticsClickAdapter
import app.bridge2.DispatchingFunctionReference
import app.callbacks3.SwitchedCallback
import app.compose.lambdas.ContextMenuItemClick
import app.compose.lambdas.SelectionStateAction
import app.compose.lambdas.SelectionStateSuspendAction
import app.compose.launch.LaunchInScope
import androidx.compose.foundation.MutatePriority
import app.compose.selection.MenuItemClick
import app.compose.selection.SelectionManagerAction
import app.compose.selection.SelectionManagerSuspendAction
import app.debug.LogMessageSupplier
import app.lokator.LokatorResolver
import app.di.registration.CommonUtils2
import app.ktor.json.MiscHelpers
import app.navigation3.KolaTariffRequestLambda
import app.rating2.AppRatingCallback
import urls.RequestUrls as UrlHelpers
import androidx.core.view.doOnLayout
import androidx.core.view.doOnPreDraw
import com.daldazo.ui.vehicle.newvehicle.getLatestCameraProvider
import com.daldazo.ui.vehicle.newvehicle.dp as dpPx
import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormData
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentViewModel
import veltenor.charging.evrovex.common.presentation.payment.PaymentForm
import veltenor.charging.evrovex.common.presentation.payment.PaymentProvider
import veltenor.charging.evrovex.common.presentation.payment.PaymentProviderSelection
import veltenor.charging.evrovex.common.presentation.payment.network.AddOrReplacePaymentBridge
import veltenor.charging.evrovex.kitten.kola.models.KolaCurrency
import veltenor.charging.evrovex.kitten.kola.network.KolaBffBridge
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate.enterprice.KolaWizardEnterPriceViewModel
import veltenor.charging.evrovex.lokator.Lokator
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.lib.ui.utils.extensions.vibrate
import com.daldazo.ui.vehicle.databinding.FragmentScannerBinding
import com.daldazo.ui.vehicle.ixdator.departureprofiles.preferedchargingtimes.PreferredChargingTimesRDPViewState
import com.daldazo.ui.vehicle.seldelia.SeldeLiaViewState
import com.daldazo.ui.vehicle.newvehicle.VinScanFragment
import com.daldazo.ui.vehicle.newvehicle.VinScanViewModel
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.NullBody
import io.ktor.network.util.Timeout
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import technology.veltenor.appointmentbooking.base.domain.model.Appointment
import technology.veltenor.appointmentbooking.base.domain.model.Slot
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.talnero.TalneRoParameters
import timber.log.Timber
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

// Function1 whose behaviour is chosen by [kind]; [first], [second] and [third] are the values captured for that branch.
@Suppress("UNCHECKED_CAST")
internal class LambdaDispatcher(
    val first: Any?,
    val second: Any?,
    val kind: Int,
    val third: Any?,
) : Function1<Any?, Any?> {

    // Scroll-consumption branch; the animation state is accepted but not kept.
    constructor(
        node: ContentInViewNode,
        state: UpdatableAnimationState,
        job: Job,
        scope: NestedScrollScope,
    ) : this(node, job, 25, scope)

    /**
     * Branches that build something (a view model, a chosen form, a copied appointment or a
     * dispose handle) return it directly; the rest end at the shared return Unit. A kind outside 0
     * to 28 does not get ignored: it reaches the else branch and is read as a lifecycle-event
     * observer.
     */
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 fills a LazyListScope with preferred charging times; viewState is read
                // each time an item's content composes, so the editable flag follows the state
                // captured here.
                val viewState = first as PreferredChargingTimesRDPViewState
                // These function casts are unchecked: at run time only the Function2 shape is
                // checked, so the differing parameter types declared here and at the use site do
                // not fail until a call passes a wrong argument.
                val onSelectProfile = second as (IxdaTorProfile, IxdaTorProfile.PreferredChargingTime) -> Unit
                val onWeekdaysUpdate = third as (IxdaTorProfile, IxdaTorProfile.PreferredChargingTime) -> Unit
                p0 as LazyListScope
                // The rows of PreferredChargingRdpTimesView in source form: one row per preferred
                // charging time (no explicit key), with a divider between rows.
                @Suppress("UNCHECKED_CAST")
                p0.items(viewState.preferredChargingTimes) { item ->
                    PreferredChargingTimesItem(
                        chargingTime = item,
                        editable = viewState.isPreferredTimesEditTimeEnabled,
                        onItemChanged = onSelectProfile as (IxdaTorProfile.PreferredChargingTime, Boolean) -> Unit,
                        onTimeClicked = onWeekdaysUpdate as (IxdaTorProfile.PreferredChargingTime, TimeDialogState.DialogType) -> Unit,
                    )
                    // The check uses equals against the final element, so any item equal to the
                    // last one also gets no divider. last() is safe here because this block only
                    // runs for an element that exists, so an empty list emits nothing.
                    if (item != viewState.preferredChargingTimes.last()) {
                        HorizontalDivider(
                            modifier = Modifier.fillMaxWidth(),
                            thickness = 1.dp,
                            color = VwdTheme.semColors.linePrimary,
                        )
                    }
                }
            }
            1 -> {
                // Kind 1 is a view-model factory run with the Lokator as p0; it returns the new
                // AddOrReplacePaymentViewModel instead of Unit.
                val addressFormData = first as AddressFormData
                val onAddOrReplaceCompleted = second as (veltenor.charging.evrovex.common.presentation.payment.models.StoredPaymentOption) -> Unit
                val onCancel = third as () -> Unit
                // The bridge is looked up under the fixed key string passed here, and the result
                // is cast, so a missing or differently typed registration fails at this call.
                val bridge = LokatorResolver.resolve(
                    p0 as Lokator,
                    "\$this\$sdkViewModel",
                    AddOrReplacePaymentBridge::class.java,
                ) as AddOrReplacePaymentBridge
                // The bound references keep this bridge instance reachable for as long as the view
                // model holds them, so all three payment calls go to the same bridge.
                return AddOrReplacePaymentViewModel(
                    addressFormData,
                    onAddOrReplaceCompleted,
                    onCancel,
                    // The bridge's suspend members are handed on as bound references (the source
                    // form of the compiled reference objects in the merged code).
                    bridge::getAvailablePaymentProviders,
                    bridge::initAddOrReplacePayment,
                    bridge::completeAddOrReplacePayment,
                )
            }
            2 -> {
                // Kind 2 chooses which value to show: when a provider is already selected it
                // returns the payment form, and when selectedProvider is null it returns the
                // provider selection. For example, a null provider yields contractType.
                val selectedProvider = first as PaymentProvider?
                val contractType = second as PaymentProviderSelection
                val paymentForm = third as PaymentForm
                return if (selectedProvider != null) paymentForm else contractType
            }
            3 -> {
                // Kind 3 drains the ByteBuffer in p0 into the channel, and written, a Ref shared
                // with the caller, ends up holding the count returned by the last write.
                val timeout = first as Timeout?
                val written = second as Ref.IntRef
                val channel = third as WritableByteChannel
                p0 as ByteBuffer
                // The inner loop stops early when a write returns 0 or less, as a non-blocking
                // channel does when it cannot take more bytes, and this outer loop then retries
                // until nothing remains. For example, with 10 bytes left, writes of 4 and then 0
                // leave 6 bytes and start another round.
                while (p0.hasRemaining()) {
                    if (timeout == null) {
                        do {
                            written.element = channel.write(p0)
                        } while (p0.hasRemaining() && written.element > 0)
                    } else {
                        // With a timeout present, each burst of writes runs between start and
                        // stop, so the timeout measures one burst, not the whole transfer.
                        timeout.start()
                        try {
                            do {
                                written.element = channel.write(p0)
                            } while (p0.hasRemaining() && written.element > 0)
                        } finally {
                            // The finally block stops the timeout even when write throws, so a
                            // failed write never leaves it running.
                            timeout.stop()
                        }
                    }
                }
            }
            4 -> {
                // Kind 4 configures the HttpRequestBuilder in p0 for the talnero call; it sets the
                // path first, then the body, then the body's type information.
                val connector = first as PelleBex.Connector
                val vinCode = second as String
                val talneRoParameters = third as TalneRoParameters
                p0 as HttpRequestBuilder
                // Builds the path /vehicles/<vinCode>/talnero on a request prepared for the
                // connector.
                UrlHelpers.setPath(
                    VehicleUrls.resolveActionUrl(HttpMethod.Companion, p0, connector),
                    "/vehicles/",
                    vinCode,
                    "/talnero",
                    p0,
                )
                // The parameters are encoded to a JsonElement with the Json instance looked up for
                // the application content type on this builder.
                val element = MiscHelpers.json(ContentType.Application, p0)
                    .encodeToJsonElement(TalneRoParameters.serializer(), talneRoParameters)
                val bodyClass: KClass<*>
                // Both branches record JsonElement as the body class; only the body itself
                // differs, with NullBody standing in when there is no element.
                if (element == null) {
                    p0.body = NullBody
                    bodyClass = JsonElement::class
                } else {
                    p0.body = element
                    bodyClass = JsonElement::class
                }
                // Any failure while building the KType is caught, and the body type is then passed
                // on as null; the class is still passed.
                val bodyType: KType? = try {
                    typeOf<JsonElement>()
                } catch (e: Throwable) {
                    null
                }
                // The class and the possibly null type are passed together with the builder, so
                // the body set above is described as a JsonElement.
                @Suppress("UNCHECKED_CAST")
                CommonUtils2.setTypedBody(bodyClass as KClass<Any>, bodyType, p0)
            }
            5 -> {
                // Kind 5 adds a long-click semantics action labelled with tag; the adapter
                // receives the scope and tooltip state that the action will use.
                val tag = first as String
                val coroutineScope = second as CoroutineScope
                val tooltipState = third as BasicTooltipState
                p0 as SemanticsPropertyReceiver
                p0.onLongClick(tag, SemanticsClickAdapter(coroutineScope, tooltipState))
            }
            6 -> {
                // Kind 6 handles a selection by index: p0 must be an Int, which is stored in
                // chosenIndex before the option is looked up.
                val chosenIndex = first as MutableIntState
                val onOptionSelected = second as (Any?) -> Unit
                val options = third as List<*>
                chosenIndex.intValue = p0 as Int
                // The option is read back through chosenIndex, so it matches what was just stored.
                // For example, p0 = 2 selects options[2]. An index outside the list throws here
                // after the state has already changed.
                onOptionSelected.invoke(options[chosenIndex.intValue])
            }
            7 -> {
                // Kind 7 builds the add-services list: the casts cover viewState, but only the
                // options and the selection callback are used by the rows.
                val addServicesOptions = first as List<*>
                val viewState = second as SeldeLiaViewState
                val onAddServiceSelected = third as (Any?) -> Unit
                p0 as LazyListScope
                // This single header item is always emitted, even when addServicesOptions is
                // empty. Its content (a compiled lambda given viewState) is nowhere in the tree,
                // so the item is empty.
                p0.item { }
                // The header item comes first. Then one indexed item per option, with no explicit
                // key: the rows of MobileOnlineServiceScreen in source form.
                p0.itemsIndexed(addServicesOptions) { index, item ->
                    ServiceItemView(item as MobileOnlineServiceItem, onAddServiceSelected as (Capability) -> Unit)
                    // A divider follows every row but the last. For example, with three options,
                    // dividers come after indexes 0 and 1; with one option there are none.
                    if (index < addServicesOptions.size - 1) {
                        HorizontalDivider(
                            modifier = Modifier.fillMaxWidth(),
                            thickness = 1.dp,
                            color = VwdTheme.semColors.linePrimary,
                        )
                    }
                }
            }
            8 -> {
                // Kind 8 receives the ReviewInfo in p0 and starts the in-app review flow on the
                // fragment's activity.
                val fragment = first as Fragment
                val reviewManager = second as ReviewManager
                val onCompleted = third as () -> Unit
                p0 as ReviewInfo
                // The activity is checked before requireActivity, so that call cannot throw for a
                // detached fragment at this point.
                if (fragment.activity != null) {
                    // The completion listener is attached to the task the launch returns; a
                    // non-null result returns Unit early and skips the error log below.
                    if (reviewManager
                            .launchReviewFlow(fragment.requireActivity(), p0)
                            .addOnCompleteListener(AppRatingCallback(1, onCompleted) as com.google.android.gms.tasks.OnCompleteListener<Void>) != null
                    ) {
                        return Unit
                    }
                }
                // This line is reached when the fragment has no activity or the registration
                // returned null; it logs an Error and the branch ends with Unit.
                Timber.e(Error("AppRatingDialogFragment not attached to an activity."))
            }
            9 -> {
                // Kind 9 handles a tap in a text field: p0 is the tap Offset, and the tap-start
                // callback always runs first, even when the field is disabled or unfocused.
                val onTapStarted = first as () -> Unit
                val selectionState = second as TextFieldSelectionState
                val requestKeyboard = third as () -> Unit
                val offset = p0 as Offset
                logDebug(LogMessageSupplier(18))
                onTapStarted()
                // TextFieldSelectionState's textLayoutState, enabled, readOnly, showCursorHandle
                // setter and placeCursorAtNearestOffset are private to Compose (obfuscated b, d, e,
                // u, g); they are reached by reflection under their declared names. isFocused and
                // textFieldState are its public/internal properties (obfuscated f, a).
                val stateClass = TextFieldSelectionState::class.java
                // getDeclaredField sees only fields declared on TextFieldSelectionState itself,
                // and a missing name throws NoSuchFieldException; every lookup also makes the
                // field accessible again.
                fun stateField(name: String) = stateClass.getDeclaredField(name).apply { isAccessible = true }
                val textLayoutState = stateField("textLayoutState").get(selectionState)
                    as androidx.compose.foundation.text.input.internal.TextLayoutState
                // Nothing below happens unless the field is both enabled and focused; a disabled
                // or unfocused field only logs and runs onTapStarted.
                if (stateField("enabled").getBoolean(selectionState) && selectionState.isFocused) {
                    // A read-only field skips the keyboard and cursor handle, but it still hides
                    // the toolbar and moves the cursor.
                    if (!stateField("readOnly").getBoolean(selectionState)) {
                        requestKeyboard()
                        // The handle is shown only when there is visual text, so tapping an empty
                        // field requests the keyboard without showing a cursor handle.
                        if (selectionState.textFieldState.visualText.length > 0) {
                            stateClass.getDeclaredMethod("setShowCursorHandle", Boolean::class.javaPrimitiveType)
                                .apply { isAccessible = true }
                                .invoke(selectionState, true)
                        }
                    }
                    // The toolbar is reset to None before the cursor moves, so a tap always
                    // dismisses an open selection toolbar.
                    selectionState.updateTextToolbarState(TextToolbarState.None)
                    // The tap is first clamped to the visible bounds of the input text, then moved
                    // from decoration-box coordinates into text-layout coordinates, so taps in
                    // padding still land on the text.
                    val target = textLayoutState.fromDecorationToTextLayout(
                        textLayoutState.coercedInVisibleBoundsOfInputText(offset),
                    )
                    // The Offset goes in as its packed Long, which matches this method's JVM
                    // parameter type.
                    stateClass.getDeclaredMethod("placeCursorAtNearestOffset-k-4lQ0M", Long::class.javaPrimitiveType)
                        .apply { isAccessible = true }
                        .invoke(selectionState, target.packedValue)
                }
            }
            10 -> {
                // Kind 10 starts a drag on the cursor handle; the two LongRefs are shared with
                // whatever callbacks hold the same Refs, which read them during the drag.
                val dragBeginPosition = first as Ref.LongRef
                val selectionState = second as TextFieldSelectionState
                val dragTotalDistance = third as Ref.LongRef
                p0 as Offset
                // The drag begins at the adjusted bottom-centre of the cursor rectangle, not at
                // the touch point, so p0 is cast but not used.
                dragBeginPosition.element = getAdjustedCoordinates(selectionState.getCursorRect().bottomCenter).packedValue
                // The accumulated distance starts again at zero for each drag.
                dragTotalDistance.element = Offset.Zero.packedValue
                selectionState.isInTouchMode = true
                // The text layout coordinates getter and the start-position setter are private to
                // Compose (obfuscated d, q); they are called by reflection under their compiled
                // names.
                val selectionClass = TextFieldSelectionState::class.java
                // Coordinates are null when the text layout is not attached, and the start
                // position then becomes Offset.Unspecified instead of a window position.
                val coordinates = selectionClass.getDeclaredMethod("getTextLayoutCoordinates")
                    .apply { isAccessible = true }
                    .invoke(selectionState) as androidx.compose.ui.layout.LayoutCoordinates?
                val position = if (coordinates != null) coordinates.positionInWindow() else Offset.Unspecified
                selectionClass.getDeclaredMethod("setStartTextLayoutPositionInWindow-k-4lQ0M", Long::class.javaPrimitiveType)
                    .apply { isAccessible = true }
                    .invoke(selectionState, position.packedValue)
                // Handle dragging is updated last, after the start position is recorded, so that
                // update sees this drag's window position.
                selectionState.updateHandleDragging(Handle.Cursor, Offset(dragBeginPosition.element))
            }
            11 -> {
                // Kind 11 builds the text context menu for a TextFieldSelectionState between two
                // separators, adding items in this order: Cut, Copy, Paste, Select all, Autofill.
                val textFieldState = first as TextFieldSelectionState
                val coroutineScope = second as CoroutineScope
                val context = third as Context
                p0 as TextContextMenuBuilderScope
                p0.separator()
                // Each item's enabled flag comes from the state's can* check at build time. Cut,
                // Copy and Paste run their action by launching a coroutine in coroutineScope, so
                // the click returns before the clipboard work finishes.
                p0.textItem(
                    context.resources,
                    TextContextMenuItems.Cut,
                    textFieldState.canCut(),
                    ContextMenuItemClick(
                        15,
                        LaunchInScope(coroutineScope, SelectionStateSuspendAction(textFieldState, null, 1), 0),
                        null,
                        textFieldState,
                        TextToolbarState.None,
                    ),
                )
                p0.textItem(
                    context.resources,
                    TextContextMenuItems.Copy,
                    textFieldState.canCopy(),
                    ContextMenuItemClick(
                        15,
                        LaunchInScope(coroutineScope, SelectionStateSuspendAction(textFieldState, null, 2), 0),
                        null,
                        textFieldState,
                        TextToolbarState.None,
                    ),
                )
                p0.textItem(
                    context.resources,
                    TextContextMenuItems.Paste,
                    textFieldState.canPaste(),
                    ContextMenuItemClick(
                        15,
                        LaunchInScope(coroutineScope, SelectionStateSuspendAction(textFieldState, null, 3), 0),
                        null,
                        textFieldState,
                        TextToolbarState.None,
                    ),
                )
                // Select all runs synchronously and carries a second action to run afterwards. It
                // alone passes TextToolbarState.Selection, while every other item passes None.
                val canSelectAll = textFieldState.canSelectAll()
                val afterSelectAll = SelectionStateAction(textFieldState, 7)
                val selectAll = SelectionStateAction(textFieldState, 8)
                p0.textItem(
                    context.resources,
                    TextContextMenuItems.SelectAll,
                    canSelectAll,
                    ContextMenuItemClick(15, selectAll, afterSelectAll, textFieldState, TextToolbarState.Selection),
                )
                // Autofill also runs synchronously, without a coroutine.
                p0.textItem(
                    context.resources,
                    TextContextMenuItems.Autofill,
                    textFieldState.canAutofill(),
                    ContextMenuItemClick(
                        15,
                        SelectionStateAction(textFieldState, 9),
                        null,
                        textFieldState,
                        TextToolbarState.None,
                    ),
                )
                p0.separator()
            }
            12 -> {
                // Kind 12 is a DisposableEffect body that ties a broadcast receiver to the
                // effect's lifetime and returns the dispose handle.
                val context = first as Context
                val intentFilter = second as IntentFilter
                val broadcastReceiverHandler = third as State<*>
                p0 as DisposableEffectScope
                // Each broadcast goes to the handler the state holds at that moment.
                val receiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent?) {
                        (broadcastReceiverHandler.value as (Intent?) -> Unit)(intent)
                    }
                }
                // RECEIVER_NOT_EXPORTED means other apps cannot deliver to this receiver; only
                // this app and the system can.
                ContextCompat.registerReceiver(context, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
                // Disposal unregisters the same receiver instance that was registered, so each
                // effect run pairs one registration with one unregistration.
                return p0.onDispose { context.unregisterReceiver(receiver) }
            }
            13 -> {
                // Kind 13 handles single events from VinScanViewModel; the when covers StartCamera
                // and Vibrate.
                val fragment = first as VinScanFragment
                val viewBinding = second as FragmentScannerBinding
                val viewModel = third as VinScanViewModel
                p0 as VinScanViewModel.SingleEvent
                when (p0) {
                    VinScanViewModel.SingleEvent.StartCamera -> {
                        // Posting defers the camera work to a later pass of the view's message
                        // queue, after the current event has been handled.
                        viewBinding.previewView.post {
                            // The camera start as this version's VinScanFragment does it: the scan
                            // rects are taken after layout, and the preview and analysis are bound
                            // before the first draw.
                            viewBinding.previewView.doOnLayout {
                                // doOnLayout runs at once if the view is already laid out, and
                                // otherwise after its next layout, so the rectangles use real
                                // sizes instead of zero. The scan rectangle is built from the
                                // close button, the top view's edges and the bottom view, with 118
                                // converted to pixels taken off the right edge.
                                fragment.rootRect.set(0, 0, it.width, it.height)
                                fragment.vinScanRect.set(
                                    viewBinding.ctaClose.bottom,
                                    viewBinding.top.top,
                                    viewBinding.top.right - 118.dpPx,
                                    viewBinding.bottom.top,
                                )
                            }
                            // doOnPreDraw binds preview and analysis just before the first draw,
                            // to the fragment's view lifecycle owner, so the binding ends with the
                            // fragment's view.
                            viewBinding.previewView.doOnPreDraw {
                                with(fragment) {
                                    it.getLatestCameraProvider()
                                        .bindPreviewAnalysis(viewModel, fragment.viewLifecycleOwner, viewBinding.previewView)
                                }
                            }
                        }
                    }
                    VinScanViewModel.SingleEvent.Vibrate ->
                        fragment.context.vibrate()
                }
            }
            14 -> {
                // Kind 14 fills a ContextMenuScope for the older TextFieldSelectionManager:
                // availability is read once from the State, and all five items use that single
                // snapshot.
                val menuItemsAvailability = first as State<MenuItemsAvailability>
                val textFieldSelectionManager = second as TextFieldSelectionManager
                val contextMenuState = third as ContextMenuState
                p0 as ContextMenuScope
                val availability = menuItemsAvailability.value
                // Each item gets its own SelectionManagerAction, and the number given to it
                // selects which manager action runs.
                p0.TextItem(
                    contextMenuState,
                    TextContextMenuItems.Cut,
                    availability.canCut,
                    SelectionManagerAction(textFieldSelectionManager, 6) as () -> Unit,
                )
                p0.TextItem(
                    contextMenuState,
                    TextContextMenuItems.Copy,
                    availability.canCopy,
                    SelectionManagerAction(textFieldSelectionManager, 7) as () -> Unit,
                )
                p0.TextItem(
                    contextMenuState,
                    TextContextMenuItems.Paste,
                    availability.canPaste,
                    SelectionManagerAction(textFieldSelectionManager, 8) as () -> Unit,
                )
                p0.TextItem(
                    contextMenuState,
                    TextContextMenuItems.SelectAll,
                    availability.canSelectAll,
                    SelectionManagerAction(textFieldSelectionManager, 9) as () -> Unit,
                )
                p0.TextItem(
                    contextMenuState,
                    TextContextMenuItems.Autofill,
                    availability.canAutofill,
                    SelectionManagerAction(textFieldSelectionManager, 10) as () -> Unit,
                )
            }
            15 -> {
                // Kind 15 is the counterpart of kind 11 for TextFieldSelectionManager: it uses the
                // same separators and item order, but each click is wrapped in MenuItemClick.
                val textFieldSelectionManager = first as TextFieldSelectionManager
                val coroutineScope = second as CoroutineScope
                val context = third as Context
                p0 as TextContextMenuBuilderScope
                p0.separator()
                // Cut, Copy and Paste launch their suspend action in coroutineScope; here
                // LaunchInScope is given 1 where kind 11 passes 0.
                p0.textItem(
                    context.resources,
                    TextContextMenuItems.Cut,
                    textFieldSelectionManager.canCut(),
                    MenuItemClick(
                        LaunchInScope(coroutineScope, SelectionManagerSuspendAction(textFieldSelectionManager, null, 1), 1),
                        null,
                        1,
                    ),
                )
                p0.textItem(
                    context.resources,
                    TextContextMenuItems.Copy,
                    textFieldSelectionManager.canCopy(),
                    MenuItemClick(
                        LaunchInScope(coroutineScope, SelectionManagerSuspendAction(textFieldSelectionManager, null, 2), 1),
                        null,
                        1,
                    ),
                )
                p0.textItem(
                    context.resources,
                    TextContextMenuItems.Paste,
                    textFieldSelectionManager.canPaste(),
                    MenuItemClick(
                        LaunchInScope(coroutineScope, SelectionManagerSuspendAction(textFieldSelectionManager, null, 3), 1),
                        null,
                        1,
                    ),
                )
                // Select all is built from two synchronous actions, one of them passed to run
                // afterwards, just as in kind 11.
                val canSelectAll = textFieldSelectionManager.canSelectAll()
                val afterSelectAll = SelectionManagerAction(textFieldSelectionManager, 11)
                val selectAll = SelectionManagerAction(textFieldSelectionManager, 12)
                p0.textItem(
                    context.resources,
                    TextContextMenuItems.SelectAll,
                    canSelectAll,
                    MenuItemClick(selectAll, afterSelectAll, 1),
                )
                p0.textItem(
                    context.resources,
                    TextContextMenuItems.Autofill,
                    textFieldSelectionManager.canAutofill(),
                    MenuItemClick(SelectionManagerAction(textFieldSelectionManager, 5), null, 1),
                )
                p0.separator()
            }
            16 -> {
                // Kind 16 emits one account row per item; the same CoroutineDispatcher and click
                // callback are passed to every row.
                val items = first as List<*>
                val context = second as CoroutineDispatcher
                val onItemClick = third as (Any?) -> Unit
                p0 as LazyListScope
                // One row per account, with no explicit key (ExistedAccountsList in source form).
                p0.items(items) { item ->
                    ExistedAccountElement(item as AccountItem, context, onItemClick as (AccountItem) -> Unit)
                }
            }
            17 -> {
                // Kind 17 places a badge: the counter sits at the origin and the message container
                // sits to its right.
                val messageContainer = first as Placeable
                val countSize = second as MeasureScope
                val counter = third as Placeable
                p0 as Placeable.PlacementScope
                val badgeOffset =
                    if (messageContainer.width > with(countSize) { BadgeRadius.roundToPx() } * 2) {
                        BadgeWithContentHorizontalOffset
                    } else {
                        BadgeHorizontalOffset
                    }
                with(p0) {
                    counter.placeRelative(0, 0)
                    // The container is shifted up by half its height, and placeRelative mirrors
                    // the x position in right-to-left layouts.
                    messageContainer.placeRelative(
                        counter.width + with(countSize) { badgeOffset.roundToPx() },
                        -messageContainer.height / 2,
                    )
                }
            }
            18 -> {
                // Kind 18 places content at the offset of an anchored-draggable state, reading the
                // node's state and orientation through its public getters.
                val measurePolicy = first as MeasureScope
                // The node is material's file-private DraggableAnchorsNode: its state and
                // orientation are read through its getters by reflection.
                val node = second as Any
                val placeable = third as Placeable
                p0 as Placeable.PlacementScope
                val anchoredState = node.javaClass.getMethod("getState").apply { isAccessible = true }
                    .invoke(node) as androidx.compose.material.AnchoredDraggableState<Any?>
                val orientation = node.javaClass.getMethod("getOrientation").apply { isAccessible = true }
                    .invoke(node) as Orientation
                val offset =
                    if (measurePolicy.isLookingAhead) {
                        anchoredState.anchors.positionOf(anchoredState.targetValue)
                    } else {
                        anchoredState.requireOffset()
                    }
                // Only the axis of the orientation gets the offset. For example, a horizontal 12.6
                // gives x = 13 and y = 0, while a vertical one gives x = 0 and y = 13.
                val x = if (orientation == Orientation.Horizontal) offset else 0.0f
                val y = if (orientation != Orientation.Vertical) 0.0f else offset
                with(p0) {
                    placeable.place(x.roundToInt(), y.roundToInt())
                }
            }
            19 -> {
                // Kinds 19 and 20 set the drawer's pane title every time, but add the dismiss
                // action only while the drawer is open, so a closed drawer offers no dismiss.
                val string = first as String
                val bottomDrawerState = second as BottomDrawerState
                val coroutineScope = third as CoroutineScope
                p0 as SemanticsPropertyReceiver
                p0.paneTitle = string
                if (bottomDrawerState.isOpen) {
                    p0.dismiss(
                        null,
                        SwitchedCallback(
                            bottomDrawerState,
                            coroutineScope,
                            9,
                        ) as () -> Boolean,
                    )
                }
            }
            20 -> {
                val string = first as String
                val drawerState = second as DrawerState
                val coroutineScope = third as CoroutineScope
                p0 as SemanticsPropertyReceiver
                p0.paneTitle = string
                if (drawerState.isOpen) {
                    p0.dismiss(
                        null,
                        SwitchedCallback(
                            drawerState,
                            coroutineScope,
                            10,
                        ) as () -> Boolean,
                    )
                }
            }
            21 -> {
                // Kind 21 is a graphics-layer block; because the states are read inside the block,
                // a change to them re-runs only this block and does not recompose.
                val zoom = first as MutableState<TransformOrigin>
                val scale = second as State<Float>
                val alpha = third as State<Float>
                p0 as GraphicsLayerScope
                p0.scaleX = scale.value
                p0.scaleY = scale.value
                p0.alpha = alpha.value
                p0.transformOrigin = zoom.value
            }
            22 -> {
                // material Slider's tap handler (sliderTapModifier's onTap): the third capture is
                // the slider's gesture-end action, not an orientation.
                val coroutineScope = first as CoroutineScope
                val draggableState = second as DraggableState
                val gestureEndAction = third as State<(Float) -> Unit>
                p0 as Offset
                // The Offset in p0 is not used. Each call launches a new coroutine in
                // coroutineScope: a zero drag only triggers the animation (the press offset is
                // applied), then the gesture-end action gets 0.
                coroutineScope.launch {
                    // The drag runs at UserInput priority, which cancels any mutation already
                    // running on this state at a lower priority; the gesture-end action is read
                    // from the State only after the drag ends.
                    draggableState.drag(MutatePriority.UserInput) { dragBy(0f) }
                    gestureEndAction.value.invoke(0f)
                }
            }
            23 -> {
                // Kind 23 is a view-model factory run with the Lokator as p0; it resolves the
                // bridge and returns the enter-price view model.
                val profileHash = first as String
                val tariffName = second as String
                val tariffType = third as KolaCurrency
                val bridge = LokatorResolver.resolve(
                    p0 as Lokator,
                    "\$this\$sdkViewModel",
                    KolaBffBridge::class.java,
                ) as KolaBffBridge
                // The tree's KolaTariffRequestLambda (variant 2: post the tariffs for the captured
                // id) is handed on as the suspend function the view model declares.
                val postTariffs = KolaTariffRequestLambda(2, bridge, profileHash)
                // The lambda passes each request straight to postTariffs, so every post goes
                // through the bridge and profileHash captured here.
                return KolaWizardEnterPriceViewModel(
                    tariffType,
                    { request: veltenor.charging.evrovex.kitten.kola.models.KolaTariffRequest -> postTariffs(request) },
                    tariffName,
                )
            }
            24 -> {
                // Kind 24 returns a modified copy of the Appointment in p0 and leaves p0
                // unchanged. A null saId or dateInMillis replaces the existing value instead of
                // keeping it.
                val saId = first as String?
                val dateInMillis = second as Long?
                val matchedSlot = third as Slot?
                p0 as Appointment
                // Only the service appointment id, the desired date and the start time change (as
                // SBOAppointmentScheduleViewModel updates the appointment). startLocalTime becomes
                // null when no slot matched.
                return p0.copy(
                    saId = saId,
                    desiredDateTime = dateInMillis,
                    startLocalTime = matchedSlot?.startLocalTime,
                )
            }
            25 -> {
                // Kind 25 consumes one frame of a bring-into-view animation. The captured Job is
                // the animation to stop when the scroll falls short.
                val node = first as ContentInViewNode
                val animationJob = second as Job
                val scrollScope = third as NestedScrollScope
                val value = p0 as Float
                // The node's reverseDirection and scrollingLogic are private to Compose (obfuscated
                // t, s); they are read by reflection under their declared names.
                val nodeClass = ContentInViewNode::class.java
                val reverseDirection = nodeClass.getDeclaredField("reverseDirection").apply { isAccessible = true }.getBoolean(node)
                // The delta is negated unless the node is reversed; the same sign is applied again
                // to the consumed amount, so consumed is in the same units as value.
                val sign = if (reverseDirection) 1.0f else -1.0f
                val scrollingLogic = nodeClass.getDeclaredField("scrollingLogic").apply { isAccessible = true }
                    .get(node) as androidx.compose.foundation.gestures.ScrollingLogic
                // The delta is turned into an Offset along the scroll axis and adjusted by
                // reverseIfNeeded on the way in and again on the way out, then dispatched as user
                // input through the nested-scroll scope.
                val consumed = with(scrollingLogic) {
                    scrollScope.scrollBy(
                        (sign * value).toOffset().reverseIfNeeded(),
                        NestedScrollSource.UserInput,
                    ).reverseIfNeeded().toFloat()
                } * sign
                // A partial scroll cancels the animation. For example, a request of 10 that
                // consumes 6 cancels the job, while consuming all 10 keeps it running.
                if (abs(consumed) < abs(value)) {
                    animationJob.cancel(
                        "Scroll animation cancelled because scroll was not consumed ($consumed < $value)",
                    )
                }
            }
            26 -> {
                // Kind 26 ends a drag: it takes the final pointer change p0, computes the fling
                // velocity and sends a stop event.
                val tracker = first as VelocityTracker
                val pointerInputScope = second as PointerInputScope
                val dragger = third as DragGestureNode
                tracker.addPointerInputChange(p0 as PointerInputChange)
                val maximumFlingVelocity = pointerInputScope.viewConfiguration.maximumFlingVelocity
                // The velocity is capped on each axis by the maximum fling velocity. For example,
                // with a maximum of 8000, a measured 12000 px/s becomes 8000.
                val velocity = tracker.calculateVelocity(Velocity(maximumFlingVelocity, maximumFlingVelocity))
                // The tracker is reset after the calculation so that the next gesture starts
                // without old samples.
                tracker.resetTracking()
                // trySend does not suspend. When the dragger's channel (private to Compose,
                // obfuscated x; read by reflection) is null, no stop event is sent.
                @Suppress("UNCHECKED_CAST")
                val channel = DragGestureNode::class.java.getDeclaredField("channel").apply { isAccessible = true }
                    .get(dragger) as kotlinx.coroutines.channels.Channel<DragEvent>?
                channel?.trySend(DragEvent.DragStopped(velocity.toValidVelocity()))
            }
            27 -> {
                // Kind 27 runs the resume/pause effect pattern, and the ObjectRef carries the last
                // effect result from the observer to the dispose block.
                val owner = first as LifecycleOwner
                val effect = second as LifecycleResumePauseEffectScope
                val onResume = third as (Any?) -> Any?
                p0 as DisposableEffectScope
                val effectResult = Ref.ObjectRef<Any?>()
                val resumePauseObserver = LifecycleEventObserver { _, event ->
                    // ON_RESUME runs the effect and keeps its result; ON_PAUSE runs that result.
                    when (event) {
                        Lifecycle.Event.ON_RESUME -> effectResult.element = onResume(effect)
                        Lifecycle.Event.ON_PAUSE ->
                            (effectResult.element as LifecyclePauseOrDisposeEffectResult?)?.runPauseOrOnDisposeEffect()
                        else -> {}
                    }
                }
                // On registration the lifecycle replays events up to its current state, so an
                // owner that is already resumed runs onResume at once.
                owner.lifecycle.addObserver(resumePauseObserver)
                return p0.onDispose {
                    // The observer is removed before the final pause effect runs, so no further
                    // lifecycle event can re-run the effect during disposal.
                    owner.lifecycle.removeObserver(resumePauseObserver)
                    (effectResult.element as LifecyclePauseOrDisposeEffectResult?)?.runPauseOrOnDisposeEffect()
                }
            }
            28 -> {
                // Kind 28 mirrors kind 27 for start and stop, using the same result-passing
                // ObjectRef.
                val owner = first as LifecycleOwner
                val effect = second as LifecycleStartStopEffectScope
                val onStart = third as (Any?) -> Any?
                p0 as DisposableEffectScope
                val effectResult = Ref.ObjectRef<Any?>()
                val startStopObserver = LifecycleEventObserver { _, event ->
                    // ON_START runs the effect and keeps its result; ON_STOP runs that result.
                    when (event) {
                        Lifecycle.Event.ON_START -> effectResult.element = onStart(effect)
                        Lifecycle.Event.ON_STOP ->
                            (effectResult.element as LifecycleStopOrDisposeEffectResult?)?.runStopOrDisposeEffect()
                        else -> {}
                    }
                }
                // As with kind 27, an owner that is already started gets ON_START during this
                // call.
                owner.lifecycle.addObserver(startStopObserver)
                return p0.onDispose {
                    owner.lifecycle.removeObserver(startStopObserver)
                    (effectResult.element as LifecycleStopOrDisposeEffectResult?)?.runStopOrDisposeEffect()
                }
            }
            else -> {
                // Every other kind, not just 29, lands here and runs a handler for one lifecycle
                // event.
                val owner = first as LifecycleOwner
                val eventToObserve = second as Lifecycle.Event
                val currentOnEvent = third as State<*>
                p0 as DisposableEffectScope
                // Only the observed event calls the latest handler the state holds.
                val observer = LifecycleEventObserver { _, event ->
                    if (event == eventToObserve) (currentOnEvent.value as () -> Unit)()
                }
                // Because events are replayed on registration, an owner already past
                // eventToObserve runs the handler at once. For example, an ON_CREATE handler fires
                // immediately for a started owner.
                owner.lifecycle.addObserver(observer)
                return p0.onDispose { owner.lifecycle.removeObserver(observer) }
            }
        }
        // Branches without their own return end here, and callers receive Unit.
        return Unit
    }
}
