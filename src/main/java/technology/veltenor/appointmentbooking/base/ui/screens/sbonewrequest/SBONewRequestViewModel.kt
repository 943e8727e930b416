/*
 * Drives the new service request screen. On creation it loads warning lights, predictions and
 * available service categories at the same time, then fills the view state with them and with
 * flattened service lists. Screen events toggle selections and trim the message to the garage.
 * They also run a bottom sheet flow: View All seeds the sheet from the visible selection, sheet
 * toggles update both a private pick list and the full list, and confirm rebuilds the visible list
 * in the order items were picked. Continue sends all three lists with their selected flags, plus
 * the message, to the appointment use case, then navigates to the schedule screen.
 */
package technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import technology.veltenor.appointmentbooking.base.api.ModuleVersion
import technology.veltenor.appointmentbooking.base.domain.model.AvailableServicesCategory
import technology.veltenor.appointmentbooking.base.domain.model.toSelectableService
import technology.veltenor.appointmentbooking.base.domain.usecase.CreateAppointmentUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetAvailableServicesUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetPredictionsUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetWarningLightsUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.InputFormatUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.UpdateConfigUseCase
import technology.veltenor.appointmentbooking.base.ui.model.SelectablePrediction
import technology.veltenor.appointmentbooking.base.ui.model.SelectableService
import technology.veltenor.appointmentbooking.base.ui.model.SelectableWarning
import technology.veltenor.cat.acf.library.either.extensions.getOrNull
import technology.veltenor.cat.acf.library.mvi.screens.common.MviViewModel

/**
 * State holds three service lists. selectableServices is what the screen shows,
 * firstFiveSelectableServices is the short list that membership checks run against, and
 * allSelectableServices is the full flattened list shown in the sheet.
 */
class SBONewRequestViewModel(
    private val navHostController: NavHostController,
    private val createAppointment: CreateAppointmentUseCase,
    private val inputFormatUseCase: InputFormatUseCase,
    private val getWarningLightsUseCase: GetWarningLightsUseCase,
    private val getPredictionsUseCase: GetPredictionsUseCase,
    private val getAvailableServicesUseCase: GetAvailableServicesUseCase,
    updateConfigUseCase: UpdateConfigUseCase,
    savedStateHandle: SavedStateHandle,
) : MviViewModel<SBONewRequestViewState, SBONewRequestViewEvent>(
    initialState = SBONewRequestViewState()
) {
    /**
     * Keeps sheet picks in the order they were made. View All resets it to the visible selected
     * services, and confirm uses each item's index here to order the extra services it shows.
     */
    private val bottomSheetSelections = mutableStateListOf<SelectableService>()

    init {
        // The "mock" navigation argument is passed to every use case call below; when it is
        // missing, it counts as false.
        val isMock = savedStateHandle.get<Boolean>("mock") ?: false
        // Defaults to -1 when no odometer value was passed
        val odometer = savedStateHandle.get<Int>("odometer") ?: -1

        // This is called before the loading coroutine is launched.
        updateConfigUseCase(UpdateConfigUseCase.Params(ModuleVersion.SBO, isMock))
        // The three async loads below all start before any await, so they run at the same time;
        // each yields an empty list when its result is an error.
        viewModelScope.launch {
            val warnings = deferredSelectableWarnings(isMock)
            val predictions = deferredSelectablePredictions(isMock)
            val categories = deferredAllCategories(isMock, odometer)

            val allCategories = categories.await()
            val selectableWarnings = warnings.await()
            val selectablePredictions = predictions.await()
            // The label starts at the full limit as text, so a limit of 300 gives "300"; with no
            // limit the label stays null.
            val remainingChars = inputFormatUseCase.limit?.let { limit -> limit.toString() }

            // selectableServices and firstFiveSelectableServices start identical, as the first
            // five services in sort order, while allSelectableServices holds every service.
            updateState {
                copy(
                    selectableWarnings = selectableWarnings,
                    selectablePredictions = selectablePredictions,
                    allCategories = allCategories,
                    selectableServices = mapSelectableServices(allCategories, true),
                    allSelectableServices = mapSelectableServices(allCategories, false),
                    firstFiveSelectableServices = mapSelectableServices(allCategories, true),
                    remainingCharsLabel = remainingChars,
                )
            }
        }
    }

    /**
     * An odometer of -1 or less, including the default, reaches the use case as null; a failed
     * result gives an empty list.
     */
    private fun CoroutineScope.deferredAllCategories(isMock: Boolean, odometer: Int) = async {
        getAvailableServicesUseCase(GetAvailableServicesUseCase.Params(isMock, if (odometer <= -1) null else odometer))
            .getOrNull() ?: emptyList()
    }

    private fun CoroutineScope.deferredSelectablePredictions(isMock: Boolean) = async {
        getPredictionsUseCase(GetPredictionsUseCase.Params(isMock)).getOrNull()?.map { SelectablePrediction(it) } ?: emptyList()
    }

    private fun CoroutineScope.deferredSelectableWarnings(isMock: Boolean) = async {
        getWarningLightsUseCase(GetWarningLightsUseCase.Params(isMock)).getOrNull()?.map { SelectableWarning(it) } ?: emptyList()
    }

    // Flattens all categories, each sorted by its sort number; optionally keeps only the first five entries.
    private fun mapSelectableServices(
        categories: List<AvailableServicesCategory>,
        firstFiveOnly: Boolean,
    ): List<SelectableService> =
        if (firstFiveOnly) {
            // Sorting happens only inside each category, so category order is kept: category A
            // with sort numbers 2 and 1, then category B with 0, flattens to A1, A2, B0 before
            // take(5) keeps the first five.
            categories
                .flatMap { category -> category.contents.sortedBy { it.sortNumber } }
                .take(5)
                .map { SelectableService(it) }
        } else {
            categories
                .flatMap { category -> category.contents.sortedBy { it.sortNumber } }
                .map { SelectableService(it) }
        }


    /**
     * Events not listed here fall to the else branch and change nothing.
     */
    override fun onEvent(event: SBONewRequestViewEvent) = when (event) {
        is SBONewRequestViewEvent.OnWarningCheckChanged -> updateSelection(ServiceType.WARNING, event.index, event.isSelected)
        is SBONewRequestViewEvent.OnPredictionCheckChanged -> updateSelection(ServiceType.PREDICTION, event.index, event.isSelected)
        is SBONewRequestViewEvent.OnServiceCheckChanged -> updateSelection(ServiceType.SERVICE, event.index, event.isSelected)
        is SBONewRequestViewEvent.OnContinueButtonTapped -> {
            // Every item is sent, selected or not, with its isSelected flag carried into the
            // converted service.
            val selectedWarnings = getState().selectableWarnings.map { it.warning.toSelectableService(it.isSelected) }
            val selectedPredictions = getState().selectablePredictions.map { it.prediction.toSelectableService(it.isSelected) }

            // Preserve the user order chosen in the bottom sheet:
            val selectedServices = getState().selectableServices.map { it.service.toSelectableService(it.isSelected) }

            // The message is the text already truncated by the input-change handler.
            val messageToGarage = getState().inputText.text
            createAppointment(
                CreateAppointmentUseCase.Params(
                    selectableServices = selectedServices,
                    selectableWarnings = selectedWarnings,
                    selectablePredictions = selectedPredictions,
                    message = messageToGarage,
                )
            )
            // Navigation happens right after createAppointment is called, in the same event.
            navHostController.navigate("technology.veltenor.cat.appointmentbooking.SBO_SCHEDULE_SCREEN")
        }
        is SBONewRequestViewEvent.OnInputMessageChanged -> {
            val newText = event.textField.text
            // The use case cuts the text to its limit; the remaining count is the limit minus the
            // truncated length, so a limit of 300 and 120 characters gives "180".
            val truncatedText = inputFormatUseCase(newText)
            val limit = inputFormatUseCase.limit
            val remainingChars =
                limit?.let { "${it - truncatedText.length}" }
            // Selection and composition are taken from the incoming field as they are.
            updateState {
                copy(
                    inputText = TextFieldValue(
                        text = truncatedText,
                        selection = event.textField.selection,
                        composition = event.textField.composition,
                    ),
                    remainingCharsLabel = remainingChars
                )
            }
        }
        is SBONewRequestViewEvent.OnBottomSheetServiceCheckChanged -> {
            // Keep existing "bottomSheetSelections" list updated (used elsewhere)
            val sheetItem = SelectableService(event.serviceItem, event.isSelected)
            // Removal matches by serviceId, so every entry with that id leaves the list.
            if (event.isSelected) bottomSheetSelections.add(sheetItem)
            else bottomSheetSelections.removeIf { it.service.serviceId == event.serviceItem.serviceId }

            // Mark the toggled item in allSelectableServices.
            // Copy current list and update only the toggled item's selected flag.
            val currentAll = getState().allSelectableServices.toMutableList()
            // event.index points into allSelectableServices, the list the sheet shows.
            val changedIndex = event.index
            currentAll[changedIndex] = currentAll[changedIndex].copy(isSelected = event.isSelected)
            updateState { copy(allSelectableServices = currentAll) }
        }
        is SBONewRequestViewEvent.OnViewAllButtonTapped -> {
            // Seeds the sheet from the services currently shown as selected: each entry of the
            // full list ends up selected only if its serviceId is among them.
            val initialVisible = getState().selectableServices.filter { it.isSelected }
            val initialAll = getState().allSelectableServices.toMutableList()
            for (service in initialAll) {
                service.isSelected = false
                if (initialVisible.any { it.service.serviceId == service.service.serviceId }) {
                    service.isSelected = true
                }
            }
            // Pick order restarts from the visible selection, so on confirm those items rank ahead
            // of later picks.
            bottomSheetSelections.clear()
            bottomSheetSelections.addAll(initialVisible)
            updateState {
                copy(isBottomSheetOpen = true, allSelectableServices = initialAll)
            }
        }
        is SBONewRequestViewEvent.OnConfirmBottomSheetSelection -> {
            val selectedById = bottomSheetSelections.associateBy { it.service.serviceId }
            // Every flag is rebuilt from the pick map, so the full list keeps its canonical order
            // with exactly the picked ids set.
            val all = getState().allSelectableServices.map { it.copy(isSelected = selectedById.containsKey(it.service.serviceId)) }

            // Split visible (first five) and the rest
            val (visible, rest) = all.partition { selectable ->
                getState().firstFiveSelectableServices.any { it.service.serviceId == selectable.service.serviceId }
            }

            // Put selected selectables first in the order of the bottomSheetSelections list (i.e. user order),
            // followed by visible ones (maintaining their canonical position).
            val orderedVisible = rest
                .filter { it.isSelected }
                .sortedBy { selectable ->
                    selectedById[selectable.service.serviceId]?.let { bottomSheetSelections.indexOf(it) } ?: Int.MAX_VALUE
                }
                .plus(visible)

            // The shown list is built from two parts. visible holds the entries whose id was in
            // the old first five, and rest holds the others. The shown list is the selected rest
            // entries sorted by pick index, followed by all visible ones. For example, picking X
            // and then Y from outside the first five shows X, Y, then the first five.
            // firstFiveSelectableServices becomes visible.
            updateState {
                copy(
                    isBottomSheetOpen = false,
                    selectableServices = orderedVisible,          // visible order preserved
                    allSelectableServices = all,                 // canonical order preserved
                    firstFiveSelectableServices = visible
                )
            }
        }

        is SBONewRequestViewEvent.OnBottomSheetDismiss -> {
            // User canceled -> discard changes
            // Set selected=false for all so UI won't falsely show rest as selected
            val cleared = getState().allSelectableServices.map { it.copy(isSelected = false) }
            // Dismissing clears every flag in the full list but leaves bottomSheetSelections and
            // the shown list as they were.
            updateState {
                copy(isBottomSheetOpen = false, allSelectableServices = cleared)
            }
        }
        else -> Unit
    }

    /**
     * index refers to the position in the shown list of the given type.
     */
    private fun updateSelection(type: ServiceType, index: Int, isSelected: Boolean) = updateState {
        when (type) {
            ServiceType.WARNING -> {
                val newList = getState().selectableWarnings.toMutableList()
                newList[index] = newList[index].copy(isSelected = isSelected)
                copy(selectableWarnings = newList)
            }

            ServiceType.PREDICTION -> {
                val newList = getState().selectablePredictions.toMutableList()
                newList[index] = newList[index].copy(isSelected = isSelected)
                copy(selectablePredictions = newList)
            }

            ServiceType.SERVICE -> {
                val newList = getState().selectableServices.toMutableList()

                // If the item is in firstFiveSelectableServices, we update its selection.
                // If it's from "allSelectableServices", we remove it from the "selectableServices".
                val firstFiveSelectableServices = getState().firstFiveSelectableServices

                // A shown service from the first five just gets its flag set. Any other shown
                // service was added through the sheet, so toggling it removes it from the shown
                // list whatever isSelected is. Unchecking such an extra at index 0 drops it and
                // shifts the later items down.
                if (firstFiveSelectableServices.any { it.service.serviceId == newList[index].service.serviceId }) {
                    newList[index] = newList[index].copy(isSelected = isSelected)
                } else {
                    newList.removeAt(index)
                }

                copy(selectableServices = newList)
            }
        }
    }
}
