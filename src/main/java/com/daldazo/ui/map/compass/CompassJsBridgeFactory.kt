package com.daldazo.ui.map.compass

import androidx.fragment.app.Fragment
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.domain.vehicle.StartGuidanceForVehicleUseCase
import com.daldazo.lib.navigation.Navigation
import com.daldazo.lib.ui.web.JsBridge
import com.daldazo.lib.ui.web.JsBridgeFactory
import kotlinx.coroutines.CoroutineScope

/**
 * The compass web page's bridge factory, as its Koin definition (definitions/EntryScreenLambda,
 * JsInterface "appInterface") builds it: each web view gets a [CompassJsResponseHandlerImpl] that
 * sends the page's guidance requests to the vehicle.
 */
class CompassJsBridgeFactory(
    private val startGuidanceForVehicle: StartGuidanceForVehicleUseCase,
    private val trackRatingRelevantAction: suspend (RatingRelevantAction) -> Unit,
) : JsBridgeFactory {

    override fun create(fragment: Fragment, coroutineScope: CoroutineScope, navigate: (Navigation) -> Unit): JsBridge =
        CompassJsResponseHandlerImpl(fragment, coroutineScope, navigate, startGuidanceForVehicle, trackRatingRelevantAction)
}
