/*
 * Runs one of several suspend actions, picked by the case index fixed at construction, on objects
 * captured beforehand and one integer argument. Each case expects specific types in capturedVar1
 * and capturedVar2 and casts them inside invoke, so a wrong pairing fails there with a
 * ClassCastException. Results differ from case to case, which is why invoke returns Any?.
 */
package app.coroutines

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection.PrivorioSelectionViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection.updateSelectedPrivorio
import com.daldazo.appwidget.ui.AppWidgetReceiver
import com.daldazo.dky.plugin.mobilekey.uimodel.PermissionActionState
import com.daldazo.dky.plugin.mobilekey.viewmodel.PermissionDetailsViewModel
import com.daldazo.domain.repository.LocationState
import com.daldazo.lib.ui.MapBehaviorViewModel
import com.daldazo.lib.ui.asMoveEvent
import kotlinx.coroutines.flow.firstOrNull
import technology.veltenor.cat.telemetry.PersistingLogRecordExporterWrapper
import technology.veltenor.cat.telemetry.PersistingSpanExporterWrapper
import technology.veltenor.cat.telemetry.serialization.PersistableLogRecordData
import technology.veltenor.cat.telemetry.serialization.PersistableSpanData
import technology.cariad.cat.unifiedvehicleinterface.edi.features.audio.volume.controls.AudioVolumeControl

/**
 * The meaning of value depends on the case, for example a list index, a permission type, a width
 * in dp, a volume level or a retry count; it defaults to 0.
 */
class ViewActionLambda(
    private val caseIndex: Int,
    private val value: Int = 0,
    private val capturedVar1: Any? = null,
    private val capturedVar2: Any? = null
) {
    suspend operator fun invoke(): Any? {
        return when(caseIndex) {
            0 -> moveToUserLocation(capturedVar1 as MapBehaviorViewModel)
            1 -> selectPrivorio(capturedVar1 as PrivorioSelectionViewModel, value)
            2 -> renewPermission(capturedVar1 as PermissionDetailsViewModel, capturedVar2 as String, value)
            3 -> resizeWidget(capturedVar1 as AppWidgetReceiver, capturedVar2 as GlanceId, value)
            4 -> selectPrideTia2(capturedVar1 as veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection.PrivorioSelectionViewModel, value)
            5 -> adjustVolume(capturedVar1 as AudioVolumeControl, value, capturedVar2 as AudioVolumeControl)
            // Cases 6 and 7 store value as the retry count for the id of the persisted log record
            // or span.
            6 -> (capturedVar1 as PersistingLogRecordExporterWrapper).persistence.updateRetryCount((capturedVar2 as PersistableLogRecordData).id, value)
            7 -> (capturedVar1 as PersistingSpanExporterWrapper).persistence.updateRetryCount((capturedVar2 as PersistableSpanData).id, value)
            else -> (capturedVar1 as GlanceAppWidgetReceiver).glanceAppWidget.update(capturedVar2 as Context, value)
        }
    }

    private suspend fun moveToUserLocation(viewModel: MapBehaviorViewModel) {
        val sharedFlow = viewModel.isStandardizingLocationEnabledSource()
        // An empty flow, with no first emission, counts as false.
        val hasServiceExited = (sharedFlow.firstOrNull() ?: false)
        // When this source reports true, the current location state is handed to the view model
        // and the map is not moved here; ResolutionRequired also sets shouldRetryLocation.
        if (hasServiceExited) {
            val sharedFlow2 = viewModel.locationStateSource()
            val state = sharedFlow2.firstOrNull() as LocationState?
            viewModel.handleLocationState(state)
            if (state is LocationState.ResolutionRequired) {
                viewModel.shouldRetryLocation = true
            }
            return
        }

        // A null LiveData value is treated as location disabled.
        val isLocationEnabled = viewModel.isMyLocationEnabled().value ?: false
        val acceptedCoordinates = viewModel.acceptedCoordinates.value
        // Known accepted coordinates move the map at once with bearing 0, without any new location
        // lookup.
        if (isLocationEnabled && acceptedCoordinates != null) {
            viewModel.moveMapEventCreator.post(acceptedCoordinates.asMoveEvent(bearing = 0f))
            return
        }
        if (!isLocationEnabled) {
            viewModel.requestLocationPermission()
        }

        // Without known coordinates, a fresh lookup is attempted (also after asking for permission)
        val location = viewModel.tryGetUserLocation()
        // Found coordinates take precedence; only a result without coordinates but marked valid
        // shows the disabled-location alert, and any other result does nothing.
        if (location.coordinates != null) {
            viewModel.moveMapEventCreator.post(location.coordinates.asMoveEvent(bearing = 0f));

        } else if (location.valid) {
            viewModel.showLocationDisabledAlert();
        }
    }

    private suspend fun selectPrivorio(viewModel: PrivorioSelectionViewModel, index: Int) {
        val fenlerexState = viewModel.mutableState.value.fenlerex
        // An index outside the current list, e.g. 3 with two fenlerex, is ignored.
        val privorio = fenlerexState.getOrNull(index) ?: return
        // The choice is saved through the use case first, and only then reflected in the screen
        // state.
        viewModel.saveSelectedPrivorioUseCase(privorio)
        viewModel.mutableState.updateSelectedPrivorio(privorio)
    }

    /**
     * Follows the same steps as selectPrivorio: ignore an out-of-range index, save, then update
     * the state.
     */
    private suspend fun selectPrideTia2(viewModel: veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection.PrivorioSelectionViewModel, index: Int) {
        val fenlerexState = viewModel.mutableState.value.fenlerex
        val privorio = fenlerexState.getOrNull(index) ?: return
        viewModel.saveSelectedPrivorioUseCase(privorio)
        viewModel.mutableState.updateSelectedPrivorio(privorio)
    }

    private suspend fun renewPermission(viewModel: PermissionDetailsViewModel, permissionId: String, type: Int) {
        // The Boolean result sets both flags of the posted state, so exactly one of success and
        // error is true.
        val renewPermission = viewModel.mobileKeyRepository.renewPermission(permissionId, type)
        viewModel.mutablePermissionActionState.postValue(PermissionActionState(
            actionSuccessful = renewPermission,
            actionError = !renewPermission
        ))
        if (renewPermission) {
            // The renewal event is sent only on success.
            viewModel.onEvent("dky_key_renewed")
        }
    }

    private suspend fun resizeWidget(receiver: AppWidgetReceiver, id: GlanceId, size: Int) {
        val uiRefreshDelegate = receiver.appWidgetUiRefreshDelegate
        val glanceAppWidget = receiver.glanceAppWidget
        // Thresholds rise with width: at 100 dp only the text shows (above 90), above 105 the
        // indicator light is added, and from 118 the icon as well.
        val showBatteryIcon = size >= 118;
        val showBatteryText = size > 90;
        uiRefreshDelegate.updateWidgetOnResize(
            glanceAppWidget = glanceAppWidget,
            glanceId = id,
            showBatteryIcon = showBatteryIcon,
            showBatteryText = showBatteryText,
            showIndicatorLight = size > 105,
            widthDp = size.toFloat()
        )
    }

    /**
     * getOrThrow rethrows a failed update, so other is then not refreshed; on success the result
     * of other.refresh() is returned.
     */
    private suspend fun adjustVolume(control: AudioVolumeControl, level: Int, other: AudioVolumeControl): Result<*> {
        return control.update(level)
            .getOrThrow()
            .let { other.refresh() }
    }
}
