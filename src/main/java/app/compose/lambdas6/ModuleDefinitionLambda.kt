package app.compose.lambdas6

import android.net.Uri
import app.auth4.FetchAccessToken
import app.auth4.FetchAccessTokenAlt
import com.daldazo.cat.electricdriveshare.ElectricDriveShareViewModel
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.identitykit.IdentityKit
import com.daldazo.service.http.di.EndpointProvider
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import technology.veltenor.cat.capabilitiesfinder.CapabilitiesFinder
import technology.veltenor.cat.httpclient.HttpClient
import technology.veltenor.cat.httpclient.okhttp.OkHttpRequestManager
import technology.veltenor.cat.pellebex.PelleBex

/**
 * Koin definition bodies of the electric-drive-share module (registered by
 * [MultiFunctionLambda]'s else branch), selected by [caseIndex].
 */
class ModuleDefinitionLambda(@JvmField val caseIndex: Int) : Function2<Scope, ParametersHolder, Any> {
    @Suppress("DEPRECATION")
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (caseIndex) {
        // A single: one OkHttp-backed client with default settings serves both connectors.
        6 -> HttpClient(OkHttpRequestManager(OkHttpClient().newBuilder().build(), false))
        // The token is read on every request; a missing token throws NullPointerException.
        7 -> CapabilitiesFinder.Connector(
            scope.get<HttpClient>(),
            Uri.parse(scope.get<EndpointProvider>().bffBaseUrl),
            FetchAccessToken(scope.get<IdentityKit>()),
        )
        // The capabilities come from the module's CapabilitiesFinder connector (case 7). The
        // language tag stays "de-DE" whatever the device locale.
        8 -> PelleBex.Connector(
            httpClient = scope.get<HttpClient>(),
            baseURL = Uri.parse(scope.get<EndpointProvider>().bffBaseUrl),
            accessTokenProvider = FetchAccessTokenAlt(scope.get<IdentityKit>()),
            languageTag = "de-DE",
            capabilitiesProvider = scope.get<CapabilitiesFinder.Connector>().capabilitiesProvider,
            applicationContext = scope.androidContext(),
        )
        // A factory: every request builds a new view model on the shared connector.
        9 -> ElectricDriveShareViewModel(
            scope.get<SelectedVehicleRepository>()::vehicleFlow,
            scope.get<PelleBex.Connector>(),
        )
        else -> throw IllegalArgumentException("No electric-drive-share definition for index $caseIndex")
    }
}
