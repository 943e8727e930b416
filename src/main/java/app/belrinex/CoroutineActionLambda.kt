/*
 * A single suspend function object that, based on the captured variant number, runs one of many
 * small UI, ViewModel or Compose runtime actions. Each action reads the captured first and second
 * values, and some also read the invocation input. Most branches return Unit. Variant 4 returns
 * the input itself and variant 20 returns the Job from the coroutine it launches. The only mutable
 * shared state is first, and that is never reassigned here.
 */
package app.belrinex

import accountupdate.AccountStatusUpdateCoroutine
import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.vehicle.lambdas.VehicleMainCoroutine
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartUiState
import veltenor.charging.evrovex.kitten.elmerex.presentation.stop.RemoteStopUiState
import com.daldazo.daemons.account.AccountStatusUpdateDaemon
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.ui.design.preview.di.IsolatedKoinContext
import com.daldazo.ui.design.preview.domain.ObserveNavigationEventUseCase
import com.daldazo.ui.design.preview.presentation.MenuListViewModel
import com.daldazo.ui.design.preview.system.common.NavigationDelegate
import com.daldazo.ui.profile.main.ProfileViewModel
import com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes.PreferredChargingTimesViewModel
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.PreferredChargingTimesSelectionState
import com.daldazo.ui.vehicle.main.VehicleViewModel
import feedbacklog.FeedbackStateLogMessage
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import profile.navigation.LoadUserProfileCoroutine
import technology.veltenor.appointmentbooking.base.api.AppointmentStep
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackError
import technology.veltenor.cat.customerfeedbackui.contactdetails.CustomerFeedbackContactDetailsScreenState
import technology.veltenor.cat.customerfeedbackui.start.CustomerFeedbackRootScreenState
import technology.veltenor.cat.customerfeedbackui.start.CustomerFeedbackRootScreenViewModel
import technology.veltenor.cat.lifestyleui.presentation.NewsFeedViewModel
import technology.veltenor.cat.logger.L
import technology.veltenor.cat.navigation.presentation.viewmodel.TorvoRioOperatorsSelectionViewModel
import technology.veltenor.cat.navigation.routing.domain.RoutingQuery
import technology.veltenor.cat.navigation.search.model.SearchQuery
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetState
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetValue
import technology.veltenor.cat.navigation.ui.core.search.SearchViewModel
import technology.veltenor.cat.navigation.ui.core.tripedit.TripEditViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsInitialTeaserStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings

/**
 * Suspending action selected by [variant]. Variants that take an argument use the invocation
 * input in place of [first]; the others work only on the captured [first] and [second].
 */
class CoroutineActionLambda(
    var first: Any?,
    val second: Any?,
    val variant: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves first null, so it suits only variants that never read first: 0, 2, 3, 4, 12, 15, 19,
     * 20 and 21.
     */
    constructor(second: Any?, variant: Int) : this(null, second, variant)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?): Any? {
        // Each branch casts first, second or input to the type it expects, so a mismatched variant
        // and value fails with a cast exception rather than being ignored.
        when (variant) {
            0 -> {
                val scope = input as CoroutineScope
                // The use case is looked up in the isolated Koin container on every invocation
                // instead of being captured at construction.
                val useCase = IsolatedKoinContext.koin.get<ObserveNavigationEventUseCase>()
                NavigationDelegate.observeNavigation(scope, second as NavHostController, useCase)
                return Unit
            }
            1 -> {
                // The callback in second runs only while the sheet's current value is Hidden, so
                // an Expanded or HalfExpanded sheet does nothing.
                if ((first as ModalBottomSheetState).currentValue == ModalBottomSheetValue.Hidden) {
                    (second as () -> Any?).invoke()
                }
                return Unit
            }
            2 -> {
                val result = input as AsyncResult<*>
                val viewModel = second as VehicleViewModel
                // A null result value fails the non-null Vehicle cast before vehicleLoaded is set.
                viewModel.vehicle = result.value as Vehicle
                viewModel.vehicleLoaded.value = true
                // The vehicle and loaded flag are set before the update coroutine
                // (VehicleMainCoroutine variant 11) is launched in viewModelScope, which is
                // cancelled when the ViewModel is cleared.
                if (viewModel.isUpdateEnabled.invoke()) {
                    viewModel.viewModelScope.launch(block = VehicleMainCoroutine(viewModel, null, 11))
                }
                return Unit
            }
            // Appends every input to the captured list, including null and duplicate values.
            3 -> {
                (second as ArrayList<Any?>).add(input)
                return Unit
            }
            4 -> {
                // Rejects null elements received from the channel.
                if (input == null) {
                    // The message embeds second's string form to identify the source.
                    throw IllegalArgumentException("null element found in $second.")
                }
                // Non-null elements pass through unchanged, so the result can be treated as a
                // non-null value.
                return input
            }
            // Calls the two-argument callback with the export screen title and null as its second
            // argument.
            5 -> {
                (first as (Any?, Any?) -> Any?).invoke((second as RtsStrings).exportScreen.exportTitle, null)
                return Unit
            }
            // The profile load runs in the ViewModel's scope, and second is handed to
            // LoadUserProfileCoroutine as its function argument.
            6 -> {
                (first as ProfileViewModel).viewModelScope.launch(
                    block = LoadUserProfileCoroutine(second as Function1<*, *>, null),
                )
                return Unit
            }
            7 -> {
                // second is a State, so the callback is read when this runs, and the latest stored
                // lambda is the one invoked.
                if ((first as RemoteStartUiState).goToRemoteStop) {
                    (second as State<() -> Any?>).value.invoke()
                }
                return Unit
            }
            // The text callback is reset to an empty string first, and the step callback then
            // moves to NEW_REQUEST.
            8 -> {
                (first as (String) -> Any?).invoke("")
                (second as (AppointmentStep) -> Any?).invoke(AppointmentStep.NEW_REQUEST)
                return Unit
            }
            9 -> {
                val sheetState = first as BottomSheetState
                // The keyboard hides only when the sheet is heading to DynamicHeight or
                // HalfExpanded. A null controller is skipped by the safe call.
                if (sheetState.targetValue == BottomSheetValue.DynamicHeight ||
                    sheetState.targetValue == BottomSheetValue.HalfExpanded
                ) {
                    (second as SoftwareKeyboardController?)?.hide()
                }
                return Unit
            }
            10 -> {
                (first as (Any?, Any?) -> Any?)
                    .invoke((second as RtsInitialTeaserStrings).initialTeaserNavigationTitle, null)
                return Unit
            }
            11 -> {
                // Fires the State-held callback only when the current RemoteStopUiState has goBack
                // set.
                if ((first as State<RemoteStopUiState>).value.goBack) {
                    (second as State<() -> Any?>).value.invoke()
                }
                return Unit
            }
            // The input must be a SearchQuery, and it becomes the store's active query.
            12 -> {
                (second as SearchViewModel).searchQueryStore.updateActiveSearchQuery(input as SearchQuery)
                return Unit
            }
            13 -> {
                val recomposer = first as Recomposer
                // performRecompose returns a composition that still needs applying, or null when
                // there is nothing to apply.
                val composition = recomposer.performRecompose(second as ControlledComposition, null)
                // The queue update, the counter decrement and the state derivation all happen
                // under stateLock, so they are seen together.
                val continuation = synchronized(recomposer.stateLock) {
                    if (composition != null) {
                        recomposer.compositionsAwaitingApply.add(composition)
                    }
                    // Marks this concurrent recompose as finished before the state is derived from
                    // the counter.
                    recomposer.concurrentCompositionsOutstanding--
                    recomposer.deriveStateLocked()
                }
                // Any continuation returned by deriveStateLocked is resumed only after the
                // synchronized block has released stateLock.
                continuation?.resume(Unit)
                return Unit
            }
            14 -> {
                val selection = second as PreferredChargingTimesSelectionState
                (first as PreferredChargingTimesViewModel).viewState.update {
                    // copy receives the selected times positionally, so they go to the first
                    // parameter of the view state's copy.
                    it.copy(selection.preferredChargingTimes)
                }
                return Unit
            }
            15 -> {
                val state = input as CustomerFeedbackContactDetailsScreenState
                // The state is logged with tag 10 before being stored under
                // FEEDBACK_DETAILS_UI_STATE, which lets SavedStateHandle restore it after process
                // recreation.
                L.d(FeedbackStateLogMessage(state, 10))
                (second as SavedStateHandle)["FEEDBACK_DETAILS_UI_STATE"] = state
                return Unit
            }
            16 -> {
                (first as NewsFeedViewModel).onDisplay((second as Context).applicationContext)
                return Unit
            }
            17 -> {
                (first as MenuListViewModel).updateSections(second as List<Nothing>)
                return Unit
            }
            18 -> {
                val customerFeedbackError: CustomerFeedbackError? =
                    (second as State<CustomerFeedbackRootScreenState>).value.customerFeedbackError
                // The error callback runs only when the root screen state currently holds an
                // error.
                if (customerFeedbackError != null) {
                    (first as (CustomerFeedbackError) -> Any?).invoke(customerFeedbackError)
                }
                return Unit
            }
            19 -> {
                val state = input as CustomerFeedbackRootScreenState
                // Same pattern as variant 15, but with tag 17 and the ViewModel's own handle under
                // FEEDBACK_ROOT_UI_STATE.
                L.d(FeedbackStateLogMessage(state, 17))
                (second as CustomerFeedbackRootScreenViewModel).savedStateHandle["FEEDBACK_ROOT_UI_STATE"] = state
                return Unit
            }
            20 -> {
                val scope = input as CoroutineScope
                // Unlike the other branches, this returns the launched Job. The daemon work runs
                // as AccountStatusUpdateCoroutine variant 21 in the given scope.
                return scope.launch(
                    block = AccountStatusUpdateCoroutine(second as AccountStatusUpdateDaemon, null, 21),
                )
            }
            21 -> {
                val operators = input as List<Nothing>
                val viewModel = second as TorvoRioOperatorsSelectionViewModel
                // Only the first received list is kept.
                if (viewModel.initialOperators == null) {
                    viewModel.initialOperators = operators
                }
                return Unit
            }
            22 -> {
                val list = first as SnapshotStateList<Any?>
                // Clearing before addAll replaces the contents instead of appending. For example,
                // [a, b] with second [c] becomes [c], and an empty second leaves the list empty.
                list.clear()
                list.addAll(second as List<Any?>)
                return Unit
            }
            else -> {
                (first as TripEditViewModel).onRoutingQuery.invoke(second as RoutingQuery)
                return Unit
            }
        }
    }
}
