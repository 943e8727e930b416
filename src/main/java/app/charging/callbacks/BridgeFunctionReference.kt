/*
 * Wraps many two-argument calls behind one function-reference object, with the integer variant
 * choosing which receiver type, method and argument casts invoke uses. Suspending variants treat
 * the second argument as the caller's continuation. They start the call through
 * startCoroutineUninterceptedOrReturn, so they return either the result or the COROUTINE_SUSPENDED
 * marker. The secondary constructor fills in the owner class, name and JVM signature that
 * FunctionReferenceImpl reports. Those values describe the reference, while invoke itself reads
 * only variant, receiver and the two arguments. The file-level suppression lets the code reach
 * members that are not normally visible from here, such as the internal RouteSummaryViewModel
 * handlers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.charging.callbacks

import android.content.Context

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

import veltenor.charging.evrovex.common.api.zendavo.CommonZendaVoBffBridge
import veltenor.charging.evrovex.kitten.zendavo.models.ZendaVoPostRequest
import veltenor.charging.evrovex.kitten.zendavo.network.ZendaVoBffBridge
import veltenor.charging.evrovex.kitten.charginghistory.network.ChargingHistoryBffBridge
import veltenor.charging.evrovex.kitten.elmerex.models.ElmeRexOverviewRequest
import veltenor.charging.evrovex.kitten.elmerex.network.ElmeRexBffBridge
import veltenor.charging.evrovex.kitten.fenlerex.models.ChangeAuthorizationModeRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationRebootRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationUnclaimRequest
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge

import com.daldazo.service.permission.PermissionService
import com.daldazo.ui.profile.main.ProfileItem
import com.daldazo.ui.profile.main.ProfileViewModel
import com.daldazo.ui.vehicle.ixdator.charging.settings.ChargingLocationSettingsViewModel
import com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes.PreferredChargingTimesViewModel
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimeDialogState

import java.time.LocalTime

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

import technology.cariad.cat.customerfeedbackui.api.Country
import technology.veltenor.cat.customerfeedbackui.contactdetails.CustomerFeedbackContactDetailsScreenViewModel
import technology.veltenor.cat.customerfeedbackui.start.CustomerFeedbackRootScreenViewModel
import technology.veltenor.cat.navigation.presentation.uistate.RouteOptionsIdentifier
import technology.veltenor.cat.navigation.presentation.viewmodel.RouteOptionsViewModel
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.navigation.Origin
import technology.veltenor.cat.navigation.ui.core.routesummary.RouteSummaryViewModel
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem
import technology.veltenor.cat.navigation.ui.core.tripedit.move
import technology.veltenor.cat.navigation.ui.core.tripedit.TripEditViewModel

/**
 * Arity and flags go straight to FunctionReferenceImpl. Variant is kept so invoke can pick its
 * branch on every call.
 */
class BridgeFunctionReference(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>,
    functionName: String,
    functionSignature: String,
    flags: Int,
    val variant: Int,
) : FunctionReferenceImpl(arity, receiver, ownerClass, functionName, functionSignature, flags),
    Function2<Any?, Any?, Any?>,
    SuspendFunction {

    /**
     * Always builds a two-argument reference with flags 0. For example, variant 12 becomes
     * PermissionService.request with the suspend-style signature below. Any variant not listed,
     * such as 0 or 23, is described as ProfileViewModel.onItemTapped.
     */
    constructor(receiver: Any?, variant: Int) : this(
        2,
        receiver,
        when (variant) {
            10, 11 -> RouteSummaryViewModel::class.java
            12, 13 -> PermissionService::class.java
            14 -> ChargingLocationSettingsViewModel::class.java
            16 -> PreferredChargingTimesViewModel::class.java
            else -> ProfileViewModel::class.java
        },
        when (variant) {
            10 -> "onSearchResultSelected"
            11 -> "onVehicleSelected"
            12, 13 -> "request"
            14 -> "onNameChanged"
            16 -> "onDialogTimeChanged"
            else -> "onItemTapped"
        },
        when (variant) {
            // The $ui_core_release suffix is the JVM name Kotlin gives an internal member of that
            // module. The descriptor must carry it to name the real method.
            10 -> "onSearchResultSelected\$ui_core_release(Ltechnology/veltenor/cat/navigation/ui/core/search/SearchResultItem;Ltechnology/veltenor/cat/navigation/ui/core/navigation/Origin;)V"
            11 -> "onVehicleSelected\$ui_core_release(Ltechnology/veltenor/cat/navigation/ui/core/configuration/Vehicle;Ltechnology/veltenor/cat/navigation/ui/core/navigation/Origin;)V"
            // A trailing Continuation parameter and an Object return type are the JVM form of a
            // suspend function taking one List.
            12, 13 -> "request(Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            14 -> "onNameChanged(Ljava/lang/String;Z)Ljava/lang/String;"
            16 -> "onDialogTimeChanged(Ljava/time/LocalTime;Lcom/daldazo/ui/vehicle/ixdator/common/preferedtimes/TimeDialogState;)V"
            else -> "onItemTapped(Lcom/daldazo/ui/profile/main/ProfileItem;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        },
        0,
        variant,
    )

    /**
     * A receiver or argument of the wrong type for the chosen variant fails its cast with
     * ClassCastException before any method runs.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (variant) {
        // In the suspending branches only p1 is a real argument. p2 must be a Continuation,
        // because suspending casts it to one.
        0 -> suspending(p2) { (receiver as ZendaVoBffBridge).activateZendaVo(p1 as String) }
        1 -> suspending(p2) { (receiver as ZendaVoBffBridge).deactivateZendaVo(p1 as String) }
        2 -> suspending(p2) { (receiver as ZendaVoBffBridge).addZendaVo(p1 as ZendaVoPostRequest) }
        3 -> suspending(p2) { (receiver as FenlerexBffBridge).reboot(p1 as ChargingStationRebootRequest) }
        4 -> suspending(p2) { (receiver as FenlerexBffBridge).unlink(p1 as ChargingStationUnclaimRequest) }
        // The grid state's private fillNearestIndices, reached by reflection under its JVM name.
        5 -> LazyStaggeredGridState::class.java
            .getDeclaredMethod("fillNearestIndices", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .invoke(receiver as LazyStaggeredGridState, p1 as Int, p2 as Int)
        // Variant 6 is the call that the constructor's default metadata,
        // ProfileViewModel.onItemTapped, describes.
        6 -> suspending(p2) { (receiver as ProfileViewModel).onItemTapped(p1 as ProfileItem) }
        7 -> suspending(p2) { (receiver as ElmeRexBffBridge).getOverview(p1 as ElmeRexOverviewRequest) }
        8 -> suspending(p2) { (receiver as FenlerexBffBridge).reboot(p1 as ChargingStationRebootRequest) }
        9 -> suspending(p2) { (receiver as FenlerexBffBridge).unlink(p1 as ChargingStationUnclaimRequest) }
        // Plain branches pass both arguments straight through and return whatever the method
        // returns, which is Unit for a void method.
        10 -> (receiver as RouteSummaryViewModel).onSearchResultSelected(p1 as SearchResultItem, p2 as Origin)
        11 -> (receiver as RouteSummaryViewModel).onVehicleSelected(p1 as Vehicle, p2 as Origin)
        // The List element type is erased at runtime, so this cast accepts any List without
        // checking its elements.
        12 -> suspending(p2) { (receiver as PermissionService).request(p1 as List<Nothing>) }
        13 -> suspending(p2) { (receiver as PermissionService).request(p1 as List<Nothing>) }
        14 -> (receiver as ChargingLocationSettingsViewModel).onNameChanged(p1 as String, p2 as Boolean)
        // This request type comes from the common api package, a different class from the kitten
        // ZendaVoPostRequest used in variant 2. That is why it is written out in full.
        15 -> suspending(p2) {
            (receiver as CommonZendaVoBffBridge).addZendaVo(
                p1 as veltenor.charging.evrovex.common.api.zendavo.models.ZendaVoPostRequest
            )
        }
        16 -> (receiver as PreferredChargingTimesViewModel).onDialogTimeChanged(p1 as LocalTime, p2 as TimeDialogState)
        17 -> suspending(p2) { (receiver as FenlerexBffBridge).changeAuthMode(p1 as ChangeAuthorizationModeRequest) }
        18 -> (receiver as CustomerFeedbackContactDetailsScreenViewModel).onPhoneChanged(p1 as Country, p2 as String)
        // The second argument's type depends on the control: an Int for a slider here, a Boolean
        // for a toggle in variant 20.
        19 -> (receiver as RouteOptionsViewModel).onSliderValueChanged(p1 as RouteOptionsIdentifier, p2 as Int)
        20 -> (receiver as RouteOptionsViewModel).onToggleValueChanged(p1 as RouteOptionsIdentifier, p2 as Boolean)
        21 -> suspending(p2) { (receiver as ChargingHistoryBffBridge).getHomeChargingHistoryDetail(p1 as String) }
        22 -> (receiver as CustomerFeedbackRootScreenViewModel).addImages(p1 as Context, p2 as List<Nothing>)
        // Variant 23 calls the tripedit move extension on a list receiver with two Int positions.
        // Every variant above 23, and any negative one, falls through to
        // TripEditViewModel.onReorderStopovers.
        23 -> (receiver as MutableList<*>).move(p1 as Int, p2 as Int)
        else -> (receiver as TripEditViewModel).onReorderStopovers(p1 as Int, p2 as Int)
    }

    // Suspending variants receive the caller's continuation as their second argument.
    @Suppress("UNCHECKED_CAST")
    private fun suspending(continuation: Any?, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
