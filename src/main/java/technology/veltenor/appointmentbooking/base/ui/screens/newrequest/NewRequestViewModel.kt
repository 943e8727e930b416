/*
 * Runs the new-request screen. On creation it resolves the module version, mock flag and electric
 * flag from navigation arguments or the stored config, writes them back through the update use
 * case, and then loads warnings, predictions and default services concurrently into state. Screen
 * events flip selection flags by index or reformat the message text. Continue turns the current
 * state into appointment parameters, calls the create use case and navigates to a screen chosen by
 * module version. All state writes go through mutableStates.update, and continue reads getState at
 * tap time, so it sends empty lists if loading has not yet finished.
 */
package technology.veltenor.appointmentbooking.base.ui.screens.newrequest

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingNewRequestStringsMSL
import technology.veltenor.appointmentbooking.base.api.ModuleVersion
import technology.veltenor.appointmentbooking.base.domain.model.Config
import technology.veltenor.appointmentbooking.base.domain.model.DefaultService
import technology.veltenor.appointmentbooking.base.domain.model.SelectableService
import technology.veltenor.appointmentbooking.base.domain.model.toSelectableService
import technology.veltenor.appointmentbooking.base.domain.usecase.CreateAppointmentUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetConfigUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetPredictionsUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetVWDefaultServicesUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetWarningLightsUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.InputFormatUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.UpdateConfigUseCase
import technology.veltenor.appointmentbooking.base.ui.model.SelectableDefaultService
import technology.veltenor.appointmentbooking.base.ui.model.SelectablePrediction
import technology.veltenor.appointmentbooking.base.ui.model.SelectableWarning
import technology.veltenor.cat.acf.library.either.extensions.getOrNull
import technology.veltenor.cat.acf.library.mvi.screens.common.MviViewModel
import technology.veltenor.cat.acf.library.usecase.domain.usecase.invoke
import kotlin.Triple

class NewRequestViewModel constructor(
    private val navHostController: NavHostController,
    private val appointmentBookingNewRequestStrings: AppointmentBookingNewRequestStringsMSL,
    private val getConfigUseCase: GetConfigUseCase,
    private val createAppointment: CreateAppointmentUseCase,
    private val inputFormatUseCase: InputFormatUseCase,
    private val getWarningLightsUseCase: GetWarningLightsUseCase,
    private val getPredictionsUseCase: GetPredictionsUseCase,
    private val getVWDefaultServicesUseCase: GetVWDefaultServicesUseCase,
    updateConfigUseCase: UpdateConfigUseCase,
    savedStateHandle: SavedStateHandle,
) : MviViewModel<NewRequestViewState, NewRequestViewEvent>(
    NewRequestViewState()
) {

    /**
     * Sets the current configuration from the navigation arguments in [SavedStateHandle],
     * falling back to the stored configuration when an argument is missing.
     */
    init {
        // If getByKey returns null for a missing or unknown key, the stored version is used, and
        // the version can still end up null when there is no config either.
        val versionKey = savedStateHandle.get<String>("version")
        val version = ModuleVersion.getByKey(versionKey) ?: getConfigUseCase()?.moduleVersion

        // Mock has no stored fallback, so a missing argument always means false.
        val mock = savedStateHandle.get<Boolean>("mock") ?: false

        // Strict parsing accepts only "true" or "false". Values such as "TRUE" or "1" become null
        // and fall through to the stored flag, and then to false.
        val electric = savedStateHandle.get<String>("electric")?.toBooleanStrictOrNull()
            ?: getConfigUseCase()?.electricVehicle ?: false

        // The Triple only groups the three values for destructuring. The config update is called
        // before the loading coroutine is launched.
        Triple(version, mock, electric).let { (v, m, e) ->
            updateConfigUseCase(
                UpdateConfigUseCase.Params(v, m, e)
            )
            // Loads the selectable lists in parallel and publishes them once all are available
            viewModelScope.launch {
                // All three async jobs start before the first await, so they run concurrently. The
                // awaits only order the collection of results, and state is written once with all
                // three lists together.
                val warnings = deferredSelectableWarnings(m)
                val predictions = deferredSelectablePredictions(m)
                val defaultServices = deferredSelectableDefaultServices()
                val loadedWarnings = warnings.await()
                val loadedPredictions = predictions.await()
                val loadedDefaultServices = defaultServices.await()
                mutableStates.update {
                    it.copy(
                        selectableWarnings = loadedWarnings,
                        selectablePredictions = loadedPredictions,
                        selectableDefaultServices = loadedDefaultServices
                    )
                }
            }
        }
    }

    /**
     * Wraps each default service for selection. Unlike the other two loaders, this use case's
     * result is mapped directly, with no getOrNull.
     */
    private fun CoroutineScope.deferredSelectableDefaultServices(): Deferred<List<SelectableDefaultService>> = async {
        getVWDefaultServicesUseCase(GetVWDefaultServicesUseCase.Params(appointmentBookingNewRequestStrings)).map { SelectableDefaultService(defaultService = it) }
    }

    private fun CoroutineScope.deferredSelectablePredictions(mock: Boolean): Deferred<List<SelectablePrediction>> = async {
        // When getOrNull yields null, predictions become an empty list, so the launch carries on
        // and the other lists still load.
        getPredictionsUseCase(GetPredictionsUseCase.Params(mock)).getOrNull()?.map { SelectablePrediction(prediction = it) } ?: emptyList()
    }

    private fun CoroutineScope.deferredSelectableWarnings(mock: Boolean): Deferred<List<SelectableWarning>> = async {
        // Same handling as predictions: a null from getOrNull leaves the warnings list empty.
        getWarningLightsUseCase(GetWarningLightsUseCase.Params(mock)).getOrNull()?.map { SelectableWarning(warning = it) } ?: emptyList()
    }

    /**
     * Builds a new list with the entry at index copied and its isSelected changed, so the state
     * holds a new value rather than a mutated list. For example, warnings [A(false), B(false)]
     * with index 1 and selected true become [A(false), B(true)]. An index outside the list throws
     * IndexOutOfBoundsException inside update.
     */
    private fun updateSelection(type: ServiceType, index: Int, selected: Boolean) {
        mutableStates.update {
            when (type) {
                ServiceType.WARNING -> {
                    val newList = it.selectableWarnings.toMutableList().apply {
                        this[index] = this[index].copy(isSelected = selected)
                    }
                    it.copy(selectableWarnings = newList)
                }
                ServiceType.PREDICTION -> {
                    val newList = it.selectablePredictions.toMutableList().apply {
                        this[index] = this[index].copy(isSelected = selected)
                    }
                    it.copy(selectablePredictions = newList)
                }
                ServiceType.DEFAULT_SERVICE -> {
                    val newList = it.selectableDefaultServices.toMutableList().apply {
                        this[index] = this[index].copy(isSelected = selected)
                    }
                    it.copy(selectableDefaultServices = newList)
                }
            }
        }
    }

    /**
     * Maps all three checkbox events onto updateSelection with the matching list type. It handles
     * text input and continue inline.
     */
    override fun onEvent(event: NewRequestViewEvent) {
        when (event) {
            is NewRequestViewEvent.OnDefaultServiceCheckChanged -> updateSelection(
                type = ServiceType.DEFAULT_SERVICE,
                index = event.index,
                selected = event.isSelected
            )

            is NewRequestViewEvent.OnPredictionCheckChanged -> updateSelection(
                type = ServiceType.PREDICTION,
                index = event.index,
                selected = event.isSelected
            )

            is NewRequestViewEvent.OnWarningCheckChanged -> updateSelection(
                type = ServiceType.WARNING,
                index = event.index,
                selected = event.isSelected
            )

            is NewRequestViewEvent.OnInputMessageChanged -> {
                // The formatted text, not the raw input, goes into state. With a limit of 200 and
                // a 150-character formatted text, the label is "50". When limit is null, the label
                // is null.
                val formattedInput = inputFormatUseCase(event.textField.text)
                val maxLength = inputFormatUseCase.limit
                val remainingChars = maxLength?.let { max ->
                    (max - formattedInput.length).toString()
                }
                // Cursor selection and IME composition are taken from the incoming field, while
                // the text is replaced by the formatted version.
                mutableStates.update {
                    it.copy(
                        inputText = TextFieldValue(
                            text = formattedInput,
                            selection = event.textField?.selection ?: TextRange(formattedInput.length),
                            composition = event.textField.composition,
                        ),
                        remainingCharsLabel = remainingChars
                    )
                }
            }

            is NewRequestViewEvent.OnContinueButtonTapped -> {
                // Every item is passed with its current flag, not only the selected ones.
                val selectedDefaultServices: List<SelectableService<DefaultService>>
                selectedDefaultServices = getState().selectableDefaultServices.map {
                    it.defaultService.toSelectableService(isSelected = it.isSelected)
                }
                val selectedWarnings = getState().selectableWarnings.map {
                    it.warning.toSelectableService(isSelected = it.isSelected)
                }
                val selectedPredictions = getState().selectablePredictions.map {
                    it.prediction.toSelectableService(isSelected = it.isSelected)
                }
                // The free-text field content is sent as the appointment message.
                val otherService = getState().inputText.text
                val params = CreateAppointmentUseCase.Params(
                    selectableDefaultServices = selectedDefaultServices,
                    selectableWarnings = selectedWarnings,
                    selectablePredictions = selectedPredictions,
                    message = otherService
                )
                // The create call's return value is not used, and navigation follows right after
                // the call.
                createAppointment(params)
                // Config is re-read here rather than cached. Only MSL_1_5 leads to the schedule
                // screen, while any other version or a null config leads to the summary screen.
                val nextScreen =
                    if (getConfigUseCase()?.moduleVersion == ModuleVersion.MSL_1_5) "technology.veltenor.cat.appointmentbooking.MSL_SCHEDULE_SCREEN"
                    else "technology.veltenor.appointmentbooking.MSL_SUMMARY_SCREEN"

                navHostController.navigate(nextScreen)
            }
        }
    }
}
