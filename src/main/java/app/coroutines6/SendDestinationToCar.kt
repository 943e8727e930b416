package app.coroutines6

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.translations.R
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.domain.models.vehicle.SendNavigationToVehicleArgs
import com.daldazo.domain.vehicle.PoiType
import com.daldazo.lib.ui.utils.extensions.VibrationEffectAmplitude
import com.daldazo.ui.map.main.MapEventMapper
import com.daldazo.ui.map.main.MapViewModel
import com.daldazo.ui.map.main.PoiItem
import kotlinx.coroutines.flow.first

/**
 * Sends the POI currently selected in the POIs delegate to the car.
 * If a destination has already been sent to the car before, the user is navigated to the
 * destination-overridden screen instead.
 * After sending the destination to the car, a success message is posted, or an error dialog
 * is shown if sending failed.
 */
internal suspend fun MapViewModel.sendDestinationToCar() {
    // Branches are exclusive: vibration is checked only when no destination was sent yet.
    when {
        // A destination was already sent to the vehicle, so it may be overridden.
        isDestinationSentToCar() -> {
            navigator.rootAction(
                directions = MainNavigationDirections.toDestinationOverridden()
            )
            // Returns before sending, so an existing destination is never replaced here.
            return
        }
        // Waits for the first setting value; first() throws if the flow completes empty.
        isVibrationEnabled().first() -> {
            vibrationEvent.post(VibrationEffectAmplitude.Light)
        }
    }

    // With no selection, it returns silently, possibly after vibrating.
    val poi = poisDelegate.selectedPoi ?: return

    // Only POIs that the mapper turns into an event are tracked.
    MapEventMapper.poiShareToCarToMapEvent(poi)?.let { trackMapEvent(it) }

    // Vehicle POIs return here, before any rating action or send.
    val poiType = when (poi) {
        is PoiItem.PoiVehicle -> return
        is PoiItem.PoiGasStation -> PoiType.VW
        is PoiItem.PoiChargingStation -> PoiType.VW
        is PoiItem.PoiRandom -> PoiType.Custom
        is PoiItem.PoiSearchResult -> PoiType.Google
    }

    // Tracked once before sending without a result, and again afterwards with it.
    trackRatingRelevantAction(RatingRelevantAction.DestinationSendToCar())

    val result = sendNavigationToVehicle(
        SendNavigationToVehicleArgs(
            poiId = poi.id,
            poiAddress = poi.address,
            poiTitle = poi.title,
            poiType = poiType,
            poiPosition = poi.coordinates
        )
    )

    trackRatingRelevantAction(RatingRelevantAction.DestinationSendToCar(result))

    // Any failed result shows the error dialog; its request key lets a listener match the dialog's
    // result.
    when {
        result.isSuccess -> {
            messageEvent.post(stringProvider.string(R.string.dialog_destination_sent_successfully))
        }
        else -> navigator.rootAction(
            directions = MainNavigationDirections.toAlertDialog(
                title = null,
                message = stringProvider.string(R.string.dialog_maptab_destinationimport_error),
                actions = AlertActions(
                    "com.daldazo.ui.map.destination_error",
                    AlertAction(
                        title = stringProvider.string(R.string.common_button_ok),
                        style = AlertAction.Style.Positive
                    )
                )
            )
        )
    }
}
