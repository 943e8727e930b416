/*
 * Implements one zero-argument function object that uses a fixed integer index to pick one of
 * thirty behaviours, each working on the two captured values. Nothing is checked when the object
 * is built. Each call to invoke casts target and argument to the types the chosen branch expects,
 * so a wrong pairing fails with a ClassCastException only when the callback runs. Some branches
 * return a message string, some pass a value to a callback, and some build a Compose Material
 * state or an endpoint configuration. The rest change existing state and return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks3

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import app.feedback.NavActionHandler


import app.callbacks2.ViewActionHandler

import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentUiEvent
import veltenor.charging.evrovex.common.presentation.payment.PaymentProvider
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.allDays

import com.daldazo.domain.vehicle.clima.StartMode
import com.daldazo.identitykit.data.IdKitEndpoints
import com.daldazo.identitykit.internal.impl.IdentityKitBuilderImpl
import com.daldazo.ui.legals.links.LegalTextLinkItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch


import technology.veltenor.cat.couponslib.model.CouponsConfig
import technology.veltenor.cat.genx.Car2PhoneMode
import technology.veltenor.cat.genx.Reachability
import technology.veltenor.cat.genx.protocol.data.LinkParameters
import technology.veltenor.cat.genx.services.ble.BLEMessageHandler
import technology.veltenor.cat.genx.services.kes.KeyExchangeServiceApp
import technology.veltenor.cat.genx.services.kes.OuterAntennaKeyExchangeStatus
import technology.veltenor.cat.genx.services.kes.VehicleKeyInfoResponse
import technology.veltenor.cat.genx.services.kes.StaticInformationResponse
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsComponent
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsIdentifier
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsDefaultStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.formatDateTime
import technology.veltenor.cat.norsalia.model.NorsaLia
import technology.veltenor.cat.tabteaserui.presentation.NorsaLiaViewModel
import technology.veltenor.cat.usecase.domain.invoke

import java.time.LocalDateTime

import kotlin.text.toHexString

/**
 * Shared no-argument callback whose behaviour is selected by [caseIndex],
 * acting on the captured [target] and [argument].
 */
class SwitchedCallback(
    private val target: Any?,
    private val argument: Any?,
    private val caseIndex: Int,
) : () -> Any? {
    /**
     * The opt-in covers ByteArray.toHexString, which the branches that turn raw bytes into message
     * text use.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(): Any? {
        // caseIndex is matched but never range-checked, so any value outside 0 to 28, negatives
        // included, reaches the final else branch.
        return when (caseIndex) {
            // Branches 0 to 2 only build and return a message string and write nothing themselves.
            // For example, index 0 gives the response values followed by " - " and the handler's
            // transport identifier.
            0 -> {
                val responseValues = target as LinkParameters.ResponseValues
                val transportId = (argument as BLEMessageHandler).vehicleAntennaTransportIdentifier
                "handleMessage(): Received link parameters = $responseValues - $transportId"
            }
            1 -> {
                // The payload that could not be decoded is shown as lowercase hex with two
                // characters per byte, so a 3-byte array becomes a 6-character string.
                val failedData = target as ByteArray
                val consumer = argument as BLEMessageHandler
                "handleMessage(): Cannot decode data to 'LinkParameters', data = ${failedData.toHexString()} - ${consumer.vehicleAntennaTransportIdentifier}"
            }
            2 -> {
                val requestValues = target as LinkParameters.RequestValues
                val transportId = (argument as BLEMessageHandler).vehicleAntennaTransportIdentifier
                "sendLinkParameterRequest(): Sending LinkParameterRequest = $requestValues - $transportId"
            }
            // Branches 3, 4, 5, 16, 17 and 27 cast target to a one-argument callback and pass it a
            // value taken from argument. Branches 3 and 4 pass the button's key, not the button
            // itself.
            3 -> (target as (Any) -> Unit)((argument as PoiDetailsComponent.Button.Primary).key)
            4 -> (target as (Any) -> Unit)((argument as PoiDetailsComponent.Button.Secondary).key)
            5 -> (target as (Any) -> Unit)(argument as PoiDetailsIdentifier)
            // The value type is erased to Any?, so any requested value can be passed, including
            // one that is missing from the anchor set.
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val dragState = target as AnchoredDraggableState<Any?>
                val value = argument
                // Snap to the anchor of the target value, if it has one
                val newValue = dragState.anchors.positionOf(value)
                // positionOf yields NaN when the value has no anchor. In that case the drag is
                // skipped and the value is only passed to b.
                // The state's anchoredDragScope, dragTarget and currentValue setters are private
                // to Compose Material (obfuscated o, m, b); they are reached by reflection under
                // their declared names.
                val stateClass = AnchoredDraggableState::class.java
                // The reflective lookups run again on every call. If a field or method has been
                // renamed or removed, this throws NoSuchFieldException or NoSuchMethodException
                // here.
                if (!newValue.isNaN()) {
                    (stateClass.getDeclaredField("anchoredDragScope").apply { isAccessible = true }
                        .get(dragState) as androidx.compose.material.AnchoredDragScope).dragTo(newValue)
                    // Passing null clears the drag target after dragTo has moved the offset, and
                    // this happens only on the anchored path.
                    stateClass.getDeclaredMethod("setDragTarget", Any::class.java).apply { isAccessible = true }
                        .invoke(dragState, null)
                }
                // This runs whether or not an anchor was found, so currentValue always receives
                // the requested value.
                stateClass.getDeclaredMethod("setCurrentValue", Any::class.java).apply { isAccessible = true }
                    .invoke(dragState, value)
            }
            // The trailing Unit gives this branch an explicit result, because a Kotlin assignment
            // is not an expression.
            7 -> { (target as BackdropScaffoldState).density = argument as Density; Unit }
            // Branches 8 and 12 only build and return a new state from an initial value and a
            // confirmation predicate. No existing state is changed.
            8 -> {
                val initialValue = target as DrawerValue
                @Suppress("UNCHECKED_CAST")
                val confirmStateChange = argument as (DrawerValue) -> Boolean
                DrawerState(initialValue, confirmStateChange)
            }
            9 -> {
                val drawerState = target as BottomDrawerState
                val scope = argument as CoroutineScope
                // The predicate is asked before any animation starts, and when it refuses, no
                // coroutine is launched. The trailing true is returned either way, so the result
                // does not show whether closing was allowed.
                val allowClose = drawerState.confirmStateChange(BottomDrawerValue.Closed)
                if (allowClose) scope.launch { drawerState.close() }; true
            }
            10 -> {
                val drawerState = target as DrawerState
                val scope = argument as CoroutineScope
                // This works like branch 9, except that the predicate is read from the drawer's
                // anchoredDraggableState.
                val allowClose = drawerState.anchoredDraggableState.confirmValueChange.invoke(DrawerValue.Closed)
                if (allowClose) scope.launch { drawerState.close() }; true
            }
            11 -> {
                val data = target as SnackbarData
                // The host is Material's FadeInFadeOutState, a class private to SnackbarHost; its
                // current, items and scope are read by reflection.
                val host = argument as Any
                // getMethod finds public methods, including public getters declared in a
                // non-public class. Setting isAccessible lets them be invoked from outside that
                // class.
                fun hostMember(getter: String): Any? =
                    host.javaClass.getMethod(getter).apply { isAccessible = true }.invoke(host)
                // Nothing happens when this snackbar is the one currently shown. Otherwise, items
                // matching the predicate built from data and the index 25 are removed. The host's
                // recompose scope is then invalidated when it is non-null.
                if (data != hostMember("getCurrent")) {
                    @Suppress("UNCHECKED_CAST")
                    (hostMember("getItems") as MutableList<Any?>).removeAll(ViewActionHandler(data, 25) as (Any?) -> Boolean)
                    (hostMember("getScope") as androidx.compose.runtime.RecomposeScope?)?.invalidate()
                }
                Unit
            }
            12 -> {
                val initialValue = target as DismissValue
                @Suppress("UNCHECKED_CAST")
                val confirmStateChange = argument as (DismissValue) -> Boolean
                DismissState(initialValue, confirmStateChange)
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val launcher = target as ManagedActivityResultLauncher<String, *>
                // The export file name joins the current local date-time, formatted by
                // formatDateTime, with the localized export button text and a .zip suffix. The
                // launcher receives this as its String input.
                val messages = argument as RtsDefaultStrings
                // The time is read on each invoke, so two calls made seconds apart can suggest
                // different names.
                val dateTime = LocalDateTime.now()
                val fileName = "${dateTime.formatDateTime()} ${messages.exportScreen.exportButton}.zip"
                launcher.launch(fileName)
            }
            14 -> {
                // Branches 14 and 15 hand data to the view model and return Unit.
                val viewModel = target as NorsaLiaViewModel
                val teaser = argument as NorsaLia.Teaser
                viewModel.setVideoTeaser(teaser)
                Unit
            }
            15 -> {
                val viewModel = target as NorsaLiaViewModel
                val action = argument as NorsaLia.Action.OpenCouponsConsent
                // The locale comes from invoking the view model's getLocaleUse at call time. It is
                // then paired with the action's strings to build the coupons config.
                val locale = (viewModel.getLocaleUse).invoke()
                val config = CouponsConfig(locale, action.couponsStrings)
                viewModel.setCouponsConfig(config)
                Unit
            }
            16 -> (target as (Any) -> Unit)(argument as LegalTextLinkItem.Link)
            17 -> (target as (Any) -> Unit)(argument as StartMode)
            18 -> {
                val callback = target as (Any) -> Unit
                // The provider is wrapped in the selection event before it reaches the callback.
                val paymentProvider = argument as PaymentProvider
                callback(AddOrReplacePaymentUiEvent.OnPaymentTypeSelected(paymentProvider))
            }
            19 -> {
                val lifecycleOwner = target as LifecycleOwner
                val block = argument as () -> Unit
                // The block runs only when the lifecycle is exactly RESUMED. In STARTED, CREATED
                // or any other state it is skipped, and Unit is returned either way.
                val inResumedState = (lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED)
                if (inResumedState) block(); Unit
            }
            20 -> {
                // Branches 20 to 25 again only build message strings. Branches 20 and 21 read the
                // vin from the service, while 22 to 24 receive it directly as a String.
                val failedStatus = target as OuterAntennaKeyExchangeStatus
                val consumer = argument as KeyExchangeServiceApp
                "sendStatus(): Failed to send Status $failedStatus - ${consumer.vin}"
            }
            21 -> {
                val qpm1 = target as ByteArray
                // The template wraps a single concatenation, so it yields the same text as the
                // concatenation alone.
                val vin = (argument as KeyExchangeServiceApp).vin
                "${"sendQPM1(): qpm1 = " + qpm1.toHexString() + " - " + vin}"
            }
            22 -> {
                val response = target as VehicleKeyInfoResponse
                val vin = argument as String
                "handleOuterAntennaKeyExchangeResponse(): Received response = $response - $vin"
            }
            23 -> {
                val response = target as StaticInformationResponse
                val vin = argument as String
                "handleStaticInfoResponse(): Received response = $response - $vin"
            }
            24 -> {
                val response = target as OuterAntennaKeyExchangeStatus
                val vin = argument as String
                "handleOuterAntennaKeyExchangeStatus(): Received response = $response - $vin"
            }
            25 -> {
                val reachability = target as Reachability
                val mode = argument as Car2PhoneMode
                "connect(): Observed reachability = $reachability, mode = $mode"
            }
            // Builds endpoints from the builder's URLs plus the refresh URL passed in argument.
            // loginUrl must be non-null, or the !! throws a NullPointerException. The two logout
            // values are optional: each is set only when non-null, and otherwise the builder
            // passes through unchanged.
            26 -> {
                val endpointUrl = target as IdentityKitBuilderImpl
                val argument = argument as String
                IdKitEndpoints.Builder()
                    .withLoginUrl(endpointUrl.loginUrl!!)
                    .withLoginRedirect(endpointUrl.loginRedirectUri)
                    .let { builder -> endpointUrl.logoutRedirectUri?.let { builder.withLogoutRedirect(it) } ?: builder }
                    .let { builder -> endpointUrl.logoutUrl?.let { builder.withLogoutUrl(it) } ?: builder }
                    .withRefreshUrl(argument)
                    .build()
            }
            // intValue is read at invoke time, so the callback gets the state's current value
            // rather than the value it held when this object was created.
            27 -> (target as (Any) -> Unit)((argument as MutableIntState).intValue)
            // The last two branches differ only in the value they store: index 28 stores
            // allDays(), and every other index stores Season.SECOND. In both, the state is written
            // before the handler is invoked.
            28 -> {
                val encoded = target as MutableState<Any?>
                val stringInfo = argument as NavActionHandler
                encoded.value = allDays()
                stringInfo()
                Unit
            }
            else -> {
                val encoded = target as MutableState<Any?>
                val stringInfo = argument as NavActionHandler
                encoded.value = Season.SECOND
                stringInfo()
                Unit
            }
        }
    }
}
