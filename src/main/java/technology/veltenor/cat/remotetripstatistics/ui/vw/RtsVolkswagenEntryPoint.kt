/*
 * Adds the trip statistics navigation graph to a NavGraphBuilder through a singleton entry point.
 * The call goes straight to the installRtsNavGraph extension, and the only behaviour of its own is
 * the defaults it supplies. screenProvider defaults to RtsVolkswagenScreenProvider, strings
 * defaults to null, the back handler does nothing, and both hide flags are off.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import java.util.Locale
import technology.veltenor.cat.core.UiDependencyProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.RtsEntryPoint
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsScreenProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.data.RtsFeature
import technology.veltenor.cat.remotetripstatistics.ui.base.model.RtsTrailingActionItem

/**
 * This object declares no fields, so repeated calls share no state beyond whatever RtsEntryPoint
 * holds.
 */
public object RtsVolkswagenEntryPoint : RtsEntryPoint() {

    /**
     * featureProvider, images, unitsProvider, navController, rtsLocale and appBarCallback have no
     * defaults and must be supplied on every call. The method has to run on the NavGraphBuilder
     * while the navigation graph is being built, because it only registers the graph on that
     * builder.
     */
    public fun installVolkswagenRtsNavGraph(
        navGraphBuilder: NavGraphBuilder,
        featureProvider: UiDependencyProvider<RtsFeature>,
        strings: RtsStrings? = null,
        images: RtsImages,
        unitsProvider: RtsUnitsProvider,
        navController: NavController,
        rtsLocale: Locale,
        screenProvider: RtsScreenProvider = RtsVolkswagenScreenProvider,
        appBarCallback: (String, RtsTrailingActionItem) -> Unit,
        onBackButtonPressed: () -> Unit = { },
        hideTotalTripConsumption: Boolean = false,
        hideExportFunctionality: Boolean = false,
    ) {
        // unitsProvider is passed on as rtsUnitsProvider. Every other argument keeps the same name
        // and is forwarded as given.
        navGraphBuilder.installRtsNavGraph(
            featureProvider = featureProvider,
            strings = strings,
            images = images,
            rtsUnitsProvider = unitsProvider,
            navController = navController,
            screenProvider = screenProvider,
            appBarCallback = appBarCallback,
            rtsLocale = rtsLocale,
            onBackButtonPressed = onBackButtonPressed,
            hideTotalTripConsumption = hideTotalTripConsumption,
            hideExportFunctionality = hideExportFunctionality,
        )
    }
}
