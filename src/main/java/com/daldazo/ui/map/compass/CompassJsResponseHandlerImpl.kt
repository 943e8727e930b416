package com.daldazo.ui.map.compass

import android.view.View
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.coroutines.MultiActionFunction
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.domain.vehicle.StartGuidanceForVehicleUseCase
import com.daldazo.lib.navigation.Navigation
import com.daldazo.lib.ui.snackbar.SnackbarWrapper
import com.daldazo.lib.ui.web.JsBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The compass web page's bridge: a guidance request the page hands over is sent to the vehicle
 * through [startGuidanceForVehicle], tracked as a rating-relevant send-to-car, and its result shown
 * as app/coroutines/MultiActionFunction 9 does (a snackbar on the page's view when sent, the
 * destination error alert when not).
 */
class CompassJsResponseHandlerImpl(
    private val fragment: Fragment,
    private val coroutineScope: CoroutineScope,
    private val navigate: (Navigation) -> Unit,
    private val startGuidanceForVehicle: StartGuidanceForVehicleUseCase,
    private val trackRatingRelevantAction: suspend (RatingRelevantAction) -> Unit,
) : JsBridge {

    /** The owner the snackbars follow: the web view fragment's view. */
    val snackbarHost: LifecycleOwner
        get() = fragment.viewLifecycleOwner

    val snackBarWrapper: Lazy<SnackbarWrapper> = lazy { SnackbarWrapper.create(snackbarHost) }

    fun view(): View = fragment.requireView()

    fun navigateTo(navigation: Navigation) = navigate(navigation)

    /** Called by the page's script with the compass request to start guidance in the vehicle. */
    @Suppress("unused")
    @JavascriptInterface
    fun startGuidanceForVehicle(compassRequest: String) {
        coroutineScope.launch {
            val result = startGuidanceForVehicle.invoke(compassRequest)
            trackRatingRelevantAction(RatingRelevantAction.DestinationSendToCar(result.map { }))
            MultiActionFunction(this@CompassJsResponseHandlerImpl, 9).invoke(result)
        }
    }
}
