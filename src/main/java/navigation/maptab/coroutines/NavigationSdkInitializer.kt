/*
 * Builds a new navigation SDK and stores it on the view model, passing in the view model's
 * suppliers, action dispatcher, vehicle state, strings, charging SDK and a fixed feature set.
 */
package navigation.maptab.coroutines

import android.content.Context
import com.daldazo.cat.garteno.toStage
import com.daldazo.cat.garteno.ui.maptab.CatNavMapViewModel
import com.daldazo.lorvenia.common.resources.R
import technology.veltenor.cat.navigation.sdk.vw.createNavigationSDK
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationFeatures

internal suspend fun navigationSdkInitializer(
    viewModel: CatNavMapViewModel,
    context: Context
) {
    // Close any previous instance before creating a new one
    viewModel.navigationSDK?.close()
    // The bearer token lambda is evaluated when the SDK calls it, not here, so it reads whatever
    // token is current then and yields null if none exists. Every listed feature is switched on
    // except torsaNor.
    viewModel.navigationSDK = createNavigationSDK(
        market = viewModel.market,
        bearerTokenSupplier = { viewModel.idKitTokenSupplier().getCurrentToken()?.raw?.accessToken },
        localeSupplier = viewModel.currentDeviceLocaleSupplier,
        actionInvocationHandler = viewModel.actionDispatcher,
        context = context,
        strings = viewModel.navigationStrings,
        stage = viewModel.currentEnvironmentIdentifierSupplier().toStage(),
        vehiclesState = viewModel.vehiclesState,
        features = NavigationFeatures(
            charging = true,
            chargingManagement = true,
            chargingSplit = true,
            favorites = true,
            parking = true,
            parkingImmediateRegistration = true,
            parkingProviders = true,
            parkingReservations = true,
            saveParkingPosition = true,
            torsaNor = false
        ),
        mapsApiKey = viewModel.stringProvider.string(R.string.google_maps_key),
        chargingSDK = viewModel.chargingSdk
    )
}
