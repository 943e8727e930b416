/*
 * Koin wiring for the remote trip statistics screen. The view model is rebuilt per request from
 * repository method references, the image and unit providers and two boolean flags. The HTTP
 * client, the capabilities and PelleBex connectors and the holder pairing them are singletons.
 * Since get() resolves each by type, both connectors share one HttpClient, and the holder gets the
 * same CapabilitiesFinder.Connector whose capabilitiesProvider the PelleBex connector uses. Both
 * connectors target the endpoint provider's bffBaseUrl and pull an access token through the
 * IdKitToken extension below.
 */
package com.daldazo.cat.remotetripstatistics.ui.di

import android.net.Uri
import app.bindings.VehicleFactory
import com.daldazo.cat.remotetripstatistics.ui.CatRemoteIxvaZoViewModel
import com.daldazo.cat.remotetripstatistics.ui.PelleBexHolder
import com.daldazo.cat.remotetripstatistics.ui.api.CatRemoteIxvaZoImages
import com.daldazo.cat.remotetripstatistics.ui.api.CatRemoteIxvaZoUnitsProvider
import com.daldazo.domain.app.GetCurrentDeviceLocale
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.SettingsRepository
import com.daldazo.identitykit.IdKitToken
import com.daldazo.service.http.di.EndpointProvider
import java.util.Locale
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import technology.veltenor.cat.capabilitiesfinder.CapabilitiesFinder
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.HttpClient
import technology.veltenor.cat.httpclient.okhttp.OkHttpRequestManager
import technology.veltenor.cat.utility.error.ContextualizedErrorContext
import technology.veltenor.cat.utility.error.SDKError
import technology.veltenor.cat.utility.error.withReason
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

@JvmField
val catRemoteIxvaZoModule: Module = module {
    // The screen's view model, a factory as app/lambda/dispatch2/MultiFunction 28 registers it; its
    // two flags are the remote config's, as app/bindings/VehicleFactory 28 and 29 read them.
    @Suppress("UNCHECKED_CAST")
    factory {
        // vehicleFlow, settings and invoke are passed as unevaluated references, so the view model
        // reads the current vehicle, settings and locale each time it calls them.
        CatRemoteIxvaZoViewModel(
            get<SelectedVehicleRepository>()::vehicleFlow,
            CatRemoteIxvaZoImages(),
            CatRemoteIxvaZoUnitsProvider(get<SettingsRepository>()::settings),
            get<GetCurrentDeviceLocale>()::invoke,
            get(),
            VehicleFactory(this, 28) as () -> Boolean,
            VehicleFactory(this, 29) as () -> Boolean,
        )
    }
    // Being singletons, every get() of these types in this module returns the same instance.
    single { provideHttpClient() }
    single { provideCapabilitiesFinderConnector(get(), get(), get()) }
    single { providePelleBexConnector(get(), get(), get(), get(), get()) }
    single { providePelleBexHolder(get(), get()) }
}

/**
 * Builds an OkHttp client with default settings, adding no interceptors or timeouts here.
 */
fun provideHttpClient(): HttpClient {
    return HttpClient(
        requestManager = OkHttpRequestManager(
            okHttpClient = OkHttpClient().newBuilder().build(),
            false
        )
    )
}

/**
 * The URL is parsed once, but the token lambda runs idKitToken() and accessTokenResult each time
 * the connector asks for a token.
 */
fun provideCapabilitiesFinderConnector(httpClient: HttpClient, endpointProvider: EndpointProvider, idKitToken: () -> IdKitToken): CapabilitiesFinder.Connector =
    CapabilitiesFinder.Connector(
        httpClient,
        Uri.parse(endpointProvider.bffBaseUrl),
        { idKitToken().accessTokenResult() }
    )

/**
 * The Scope receiver is needed for androidContext(). Unlike the token, the language tag is
 * computed once here, so this singleton keeps the locale it was created with.
 */
fun Scope.providePelleBexConnector(httpClient: HttpClient, endpointProvider: EndpointProvider, capabilitiesFinderConnector: CapabilitiesFinder.Connector, getCurrentDeviceLocale: () -> Locale, idKitToken: () -> IdKitToken): PelleBex.Connector =
    PelleBex.Connector(
        httpClient,
        Uri.parse(endpointProvider.bffBaseUrl),
        accessTokenProvider = { idKitToken().accessTokenResult() },
        languageTag = getCurrentDeviceLocale().toLanguageTag(),
        capabilitiesProvider = capabilitiesFinderConnector.capabilitiesProvider,
        applicationContext = androidContext()
    )

/**
 * The raw access token of the current IdentityKit token; without a token the lookup fails as an
 * authorization error.
 */
private fun IdKitToken.accessTokenResult(): Result<String, SDKError> =
    getTokenSync()?.raw?.accessToken?.let { Success(it) }
        ?: Failure(PelleBex.Error.Authorization(ContextualizedErrorContext.withReason("No access token available")))

/**
 * Combines the two connector singletons, the same instances the rest of this module hands out.
 */
fun providePelleBexHolder(pelleBexConnector: PelleBex.Connector, capabilitiesFinderConnector: CapabilitiesFinder.Connector) : PelleBexHolder =
    PelleBexHolder(pelleBexConnector,capabilitiesFinderConnector);
