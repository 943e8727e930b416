/*
 * Bundles many single-argument callbacks into one function-reference object. The selector chosen
 * at construction decides which member of the bound receiver invoke forwards to, and the argument
 * is cast to that member's parameter type on every call. The secondary constructor fills in the
 * owner class, member name and JVM signature that this reference reports: selectors 2 and 25 to 28
 * get their own member, and every other selector reports GetUserLegalTextListUseCase's invoke.
 * Selectors 6 and 10 start suspend members, so their single argument is the Continuation, and
 * selectors 12 and 13 reach a private library method through reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.callbacks

import veltenor.charging.evrovex.common.api.zendavo.CommonZendaVoBffBridge
import veltenor.charging.evrovex.kitten.lanvezo.presentation.installationUninstallation.LanveZoContractInstallationUninstallationUiEvent
import veltenor.charging.evrovex.kitten.lanvezo.presentation.installationUninstallation.LanveZoInstallUninstallContractViewModel
import veltenor.charging.evrovex.kitten.subscription.models.Tariff
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.NewSubscriptionTariffSelectionUseCases
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffSelectionUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffSelectionViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.PrivorioAddZendaVoUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.PrivorioAddZendaVoViewModel
import com.daldazo.domain.legals.GetUserLegalTextListUseCase
import com.daldazo.domain.models.charging.MaxChargingCurrent
import com.daldazo.domain.models.multicharging.ChargingItemType
import com.daldazo.ui.bottomnav.vehiclefleet.FleetVehicleModalViewModel
import com.daldazo.ui.qrcodescanner.mlkitconsent.MLKitConsentViewModel
import com.daldazo.ui.vehicle.charging.ChargingViewModel
import com.daldazo.ui.vehicle.charging.state.EvveViaState
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimeDialogState
import com.daldazo.ui.vehicle.ixdator.departureprofiles.maxchargingcurrent.MaxChargingCurrentViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.preferedchargingtimes.PreferredChargingTimesRdpViewModel
import com.daldazo.lorvenia.charging.ChargingMenuViewModel
import java.time.LocalDate
import java.time.LocalTime
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.datetime.internal.DecimalFraction
import kotlinx.datetime.internal.format.Accessor
import kotlinx.datetime.internal.format.NamedEnumIntFieldFormatDirective
import kotlinx.datetime.internal.format.NamedUnsignedIntFieldFormatDirective
import kotlinx.datetime.internal.format.Predicate
import kotlinx.datetime.internal.format.Truth
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.allstatistics.RtsAllStatisticsScreenViewModel
import technology.veltenor.cat.videoplayer.model.PlayerState
import technology.veltenor.cat.videoplayer.presentation.VideoPlayerViewModel

/**
 * Calls the library-private getStringValue(target) declared in [owner] on [receiver] by reflection
 * under its JVM name; an exception it throws is rethrown as it is.
 */
private fun callGetStringValue(owner: Class<*>, receiver: Any, target: Any?): String = try {
    // getDeclaredMethod searches only owner itself, not its superclasses, which is why the
    // declaring class is passed apart from receiver. Setting isAccessible lifts the private access
    // check before the call.
    owner.getDeclaredMethod("getStringValue", Any::class.java).apply { isAccessible = true }.invoke(receiver, target) as String
} catch (e: java.lang.reflect.InvocationTargetException) {
    // Method.invoke wraps anything the target throws in InvocationTargetException, so the wrapped
    // exception is pulled out here.
    throw e.targetException
}

/**
 * The primary constructor takes everything FunctionReferenceImpl needs. selector is kept as a
 * property so invoke can branch on it, while the bound object is read back through the inherited
 * receiver.
 */
class DelegatingFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val selector: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any?, SuspendFunction {

    /**
     * Arity is always 1 and flags always 0 here. The selector is both passed on and stored, so one
     * number drives both the reported metadata and the dispatch in invoke. For example, selector
     * 27 reports PreferredChargingTimesRdpViewModel.onTimeChangedDone taking a TimeDialogState,
     * and invoke then calls exactly that member.
     */
    constructor(receiver: Any?, selector: Int) : this(
        1,
        receiver,
        when (selector) {
            2 -> ChargingViewModel::class.java
            25 -> FleetVehicleModalViewModel::class.java
            26 -> MLKitConsentViewModel::class.java
            27, 28 -> PreferredChargingTimesRdpViewModel::class.java
            else -> GetUserLegalTextListUseCase::class.java
        },
        when (selector) {
            2 -> "onInformationIconClicked"
            25, 26 -> "onLinkPressed"
            27 -> "onTimeChangedDone"
            28 -> "onDialogOpen"
            else -> "invoke"
        },
        when (selector) {
            // Signatures use JVM descriptor form: L and a semicolon wrap a class name, and the
            // trailing V marks a void return.
            2 -> "onInformationIconClicked(Lcom/daldazo/ui/vehicle/charging/state/EvveViaState;)V"
            25, 26 -> "onLinkPressed(Ljava/lang/String;)V"
            27 -> "onTimeChangedDone(Lcom/daldazo/ui/vehicle/ixdator/common/preferedtimes/TimeDialogState;)V"
            28 -> "onDialogOpen(Ljava/time/LocalTime;)V"
            else -> "invoke(Ljava/util/Set;)Lkotlinx/coroutines/flow/Flow;"
        },
        0,
        selector,
    )

    /** Forwards [arguments] to the bound receiver's member chosen by [selector]. */
    override fun invoke(arguments: Any?): Any? = when (selector) {
        // Each branch casts receiver and arguments before calling, so a wrong type for the
        // selector fails with ClassCastException before any member runs.
        0 -> (receiver as VideoPlayerViewModel).onPlayerStateChange(arguments as PlayerState)
        // Set<Nothing> lets any Set pass the unchecked cast. The call goes through the use case's
        // invoke operator, which matches the fallback metadata in the secondary constructor.
        1 -> (receiver as GetUserLegalTextListUseCase)(arguments as Set<Nothing>)
        2 -> (receiver as ChargingViewModel).onInformationIconClicked(arguments as EvveViaState)
        3 -> (receiver as MaxChargingCurrentViewModel).onItemPressed(arguments as MaxChargingCurrent)
        4 -> (receiver as LanveZoInstallUninstallContractViewModel)
            .onUiEvent(arguments as LanveZoContractInstallationUninstallationUiEvent)
        5 -> (receiver as TariffSelectionViewModel).onUiEvent(arguments as TariffSelectionUiEvent)
        // The bound suspend reference is started directly with the Continuation passed as
        // arguments. It returns either the result or COROUTINE_SUSPENDED, and invoke passes that
        // back unchanged, so the caller must handle both.
        6 -> ((receiver as NewSubscriptionTariffSelectionUseCases)::getTariffs)
            .startCoroutineUninterceptedOrReturn(arguments as Continuation<Any?>)
        7 -> (receiver as NewSubscriptionTariffSelectionUseCases).goToTariffDetails(arguments as Tariff)
        // Behaves exactly like selector 5.
        8 -> (receiver as TariffSelectionViewModel).onUiEvent(arguments as TariffSelectionUiEvent)
        9 -> (receiver as PrivorioAddZendaVoViewModel)
            .onUiEvent(arguments as PrivorioAddZendaVoUiEvent)
        // Like selector 6, this starts the suspend getChargingCards with the Continuation given as
        // the argument.
        10 -> ((receiver as CommonZendaVoBffBridge)::getChargingCards)
            .startCoroutineUninterceptedOrReturn(arguments as Continuation<Any?>)
        // getterNotNull reads the field from arguments, and the trailing cast checks that the
        // value read is a DecimalFraction or null.
        11 -> (receiver as Accessor<Any?, Any?>).getterNotNull(arguments) as DecimalFraction?
        // getStringValue is private in kotlinx-datetime, so selectors 12 and 13 call it by
        // reflection on the class that declares it.
        12 -> callGetStringValue(NamedEnumIntFieldFormatDirective::class.java, receiver as NamedEnumIntFieldFormatDirective<Any?, Any?>, arguments)
        13 -> callGetStringValue(NamedUnsignedIntFieldFormatDirective::class.java, receiver as NamedUnsignedIntFieldFormatDirective<Any?>, arguments)
        // Returns the Boolean result of test. Selector 15 does the same through a Truth receiver.
        14 -> (receiver as Predicate<Any?>).test(arguments)
        15 -> (receiver as Truth).test(arguments)
        // Selectors 16, 17 and 18 run the same code. Each reads through the Accessor and checks
        // that the value is an Int or null.
        16 -> (receiver as Accessor<Any?, Any?>).getterNotNull(arguments) as Int?
        17 -> (receiver as Accessor<Any?, Any?>).getterNotNull(arguments) as Int?
        18 -> (receiver as Accessor<Any?, Any?>).getterNotNull(arguments) as Int?
        19 -> (receiver as RtsAllStatisticsScreenViewModel).doInitialRequests(arguments as TripType)
        // Any Number is accepted and narrowed with toInt, so a fractional value is truncated
        // rather than rejected. For example, 2.9 becomes index 2.
        20 -> (receiver as RtsAllStatisticsScreenViewModel).updateSelectedIndex((arguments as Number).toInt())
        21 -> (receiver as RtsAllStatisticsScreenViewModel).updateShowInfoDialog(arguments as Boolean)
        22 -> (receiver as RtsAllStatisticsScreenViewModel)
            .updateShowDatePicker(arguments as Boolean)
        23 -> (receiver as RtsAllStatisticsScreenViewModel).updateSelectedPeriod(arguments as LocalDate)
        24 -> (receiver as RtsAllStatisticsScreenViewModel)
            .updateCalendarStartDateSelected(arguments as Boolean)
        // Selectors 25 and 26 match the onLinkPressed metadata in the secondary constructor and
        // take the link as a String.
        25 -> (receiver as FleetVehicleModalViewModel).onLinkPressed(arguments as String)
        26 -> (receiver as MLKitConsentViewModel).onLinkPressed(arguments as String)
        27 -> (receiver as PreferredChargingTimesRdpViewModel)
            .onTimeChangedDone(arguments as TimeDialogState)
        28 -> (receiver as PreferredChargingTimesRdpViewModel).onDialogOpen(arguments as LocalTime)
        else -> (receiver as ChargingMenuViewModel).navigateToCharging(arguments as ChargingItemType)
    }
}
