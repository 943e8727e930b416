/*
 * Runs one of five synchronous transforms over three combined flow values and [receiver], chosen
 * by [caseIndex]. [invoke] takes the three values plus a continuation and copies them into a new
 * instance with the same receiver. It then calls [invokeSuspend] directly, and because no branch
 * suspends, that call returns the computed value. The transforms yield a device-check UI state, a
 * toolbar flag, a fallback vehicle and two search UI states.
 */
package app.flows

import com.daldazo.daemons.vehicle.GarageUpdateDaemon
import com.daldazo.dky.plugin.base.AsyncResult
import com.daldazo.dky.plugin.mdm.DeviceState
import com.daldazo.dky.plugin.mdm.model.EligibilityState
import com.daldazo.dky.plugin.mdm.uimodel.DeviceCheckState
import com.daldazo.dky.plugin.mdm.viewmodel.DeviceCheckViewModel
import com.daldazo.dky.plugin.vas.model.TelvaTiaStatus
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.enrollment.ActivationStatus
import com.daldazo.service.storage.stores.VehicleRoleChangeData
import com.daldazo.ui.vehicle.main.vehicle.toolbar.VehicleToolbarUIModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import technology.veltenor.cat.navigation.domain.model.BrideVio
import technology.veltenor.cat.navigation.presentation.viewmodel.TorvoRioOperatorsSelectionViewModel
import technology.veltenor.cat.navigation.ui.core.search.SearchFilterType
import technology.veltenor.cat.navigation.ui.core.search.SearchViewModel

/**
 * Four-argument combine body shared by several flows; [caseIndex] selects which transform runs
 * against [receiver].
 */
@Suppress("UNCHECKED_CAST")
class DispatchingSuspendLambda(
    val receiver: Any,
    completion: Continuation<Any?>?,
    val caseIndex: Int,
) : SuspendLambda(4, completion), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Filled by [invoke] on the fresh instance just before [invokeSuspend] reads them; the
     * instance [invoke] is called on keeps them null.
     */
    var firstArg: Any? = null
    var secondArg: Any? = null
    var thirdArg: Any? = null

    /**
     * Each call builds its own instance, so overlapping emissions never share the argument fields;
     * the fourth argument is taken as the continuation.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? =
        when (caseIndex) {
            0 -> DispatchingSuspendLambda(receiver, arg4 as Continuation<Any?>?, 0).also {
                it.firstArg = arg1
                it.secondArg = arg2
                it.thirdArg = arg3
            }.invokeSuspend(Result.success(Unit))

            1 -> DispatchingSuspendLambda(receiver, arg4 as Continuation<Any?>?, 1).also {
                it.firstArg = arg1
                it.secondArg = arg2
                it.thirdArg = arg3
            }.invokeSuspend(Result.success(Unit))

            2 -> DispatchingSuspendLambda(receiver, arg4 as Continuation<Any?>?, 2).also {
                it.firstArg = arg1
                it.secondArg = arg2
                it.thirdArg = arg3
            }.invokeSuspend(Result.success(Unit))

            3 -> DispatchingSuspendLambda(receiver, arg4 as Continuation<Any?>?, 3).also {
                it.firstArg = arg1
                it.secondArg = arg2
                it.thirdArg = arg3
            }.invokeSuspend(Result.success(Unit))

            else -> DispatchingSuspendLambda(receiver, arg4 as Continuation<Any?>?, 4).also {
                it.firstArg = arg1
                it.secondArg = arg2
                it.thirdArg = arg3
            }.invokeSuspend(Result.success(Unit))
        }

    /**
     * The incoming result is ignored; each branch casts the stored arguments and [receiver] to
     * fixed types, so a mismatched index and receiver throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(suspendResult: Result<Any?>): Any? = when (caseIndex) {
        0 -> {
            val state = firstArg as DeviceState
            val eligibilityCheckStatus = secondArg as AsyncResult<*>
            val telvaTiaStatus = thirdArg as AsyncResult<*>
            val viewModel = receiver as DeviceCheckViewModel
            // Latches the view model's flag once an e-check is seen in progress; nothing here
            // clears it, and e-check errors count toward deviceCheckError only after the latch.
            if (!viewModel.idNowInProgress && state.eCheckInProgress) {
                viewModel.idNowInProgress = true
            }

            val isEligible = state.eligibilityState == EligibilityState.ELIGIBLE
            val deviceCheckInProgress = state.eCheckInProgress || state.hardwareLoading || eligibilityCheckStatus.isInProgress()
            val deviceCheckError = state.eligibilityState == EligibilityState.NOT_ELIGIBLE
                    || state.hardwareFailed || eligibilityCheckStatus.isError()
                    || viewModel.idNowInProgress && state.eCheckError
            // A null status value makes both != false tests true, so a missing status counts as an
            // ID error just like an error result, a rejection or a not-started state.
            val idNowError = telvaTiaStatus.let {
                it.isError()
                        || (it.value as TelvaTiaStatus?)?.isRejected() != false
                        || (it.value as TelvaTiaStatus?)?.notStarted != false
            }
            val deviceCheckStarted = viewModel.deviceCheckStarted
            // Finished whenever the check has not been started; otherwise the status must report
            // finished, and a null value gives false.
            val idNowFinished = !deviceCheckStarted || (telvaTiaStatus.value as TelvaTiaStatus?)?.isFinished() == true
            // Order matters: for example, eligible with deviceCheckStarted false gives
            // hg3CheckRunning true even while hardware is loading. In the second branch,
            // eCheckError carries the in-progress flag and cancellationDirection the error flag.
            when {
                isEligible && idNowFinished -> DeviceCheckState(
                    hg3CheckRunning = true,
                    hg3ActionRequired = deviceCheckStarted,
                )
                deviceCheckError || deviceCheckInProgress -> DeviceCheckState(
                    eCheckError = deviceCheckInProgress,
                    cancellationDirection = deviceCheckError,
                    hg3ActionRequired = deviceCheckStarted,
                )
                else -> when {
                    // Reached only with no error and nothing in progress. hg3CheckError is set
                    // when the ID step runs or is pending without error, and an ineligible device
                    // yields null.
                    isEligible -> DeviceCheckState(
                        hg3CheckError = !idNowError && (telvaTiaStatus.isInProgress() || (telvaTiaStatus.value as TelvaTiaStatus?)?.isPending() == true),
                        cancelledOrClosed = idNowError,
                        hg3ActionRequired = deviceCheckStarted,
                    )
                    else -> null
                }
            }
        }
        // Yields a Boolean: true if any secondary VIN differs from the selected vehicle's VIN, or,
        // with no vehicle selected, if the list is non-empty.
        1 -> {
            val selectedVehicle = firstArg as Vehicle?
            val secondaryVins = secondArg as List<String>
            val secondaryGuestRoleChanges = thirdArg as List<VehicleRoleChangeData>?

            secondaryVins.filter { it != selectedVehicle?.vin }.isNotEmpty()
                    || run {
                // The notification setting is only invoked when no VIN matched, by
                // short-circuiting; a null change list then gives false.
                val showNotification = (receiver as VehicleToolbarUIModel).secondaryGuestRoleChangeNotificationsEnabled.invoke()
                showNotification && secondaryGuestRoleChanges
                    ?.filter { it.vehicleVin != selectedVehicle?.vin }
                    ?.any { it.pushType.isNotEmpty() } == true
            }
        }
        2 -> {
            val vehiclesResult = firstArg as com.daldazo.domain.models.base.AsyncResult<*>
            val selectedVehicle = secondArg as Vehicle?
            val activationStatus = thirdArg as ActivationStatus?

            val daemon = receiver as GarageUpdateDaemon
            val secondaryVin = daemon.tryFindFutureSelectedVehicleVin(activationStatus)
            when {
                // Offers the first vehicle as a default only when none is selected and no upcoming
                // VIN is known; a loaded list of [null, v] still returns null.
                selectedVehicle == null && secondaryVin.isNullOrEmpty() -> {
                    val vehicles = vehiclesResult.value as List<Vehicle?>?
                    vehicles?.firstOrNull()
                }
                else -> null
            }
        }
        3 -> {
            val searchFilterType = firstArg as SearchFilterType
            val navVehicle = secondArg as technology.veltenor.cat.navigation.ui.core.configuration.Vehicle?
            val brideVio = thirdArg as BrideVio

            val viewModel = receiver as SearchViewModel
            viewModel.searchFiltersUiStateMapper.map(
                searchFilterType = searchFilterType,
                vehicle = navVehicle,
                filters = brideVio
            )
        }
        else -> {
            val favoriteLocations = firstArg as List<*>
            val searchResults = secondArg as List<*>?
            val query = thirdArg as String?

            val viewModel = receiver as TorvoRioOperatorsSelectionViewModel
            // allLocations is read from the view model rather than from a flow, so changes to it
            // show up only when one of the three flows emits again.
            viewModel.uiStateMapper.map(
                favoriteLocations = favoriteLocations,
                allLocations = viewModel.initialPreferredOperators,
                searchResults = searchResults,
                query = query
            )
        }
    }

}
