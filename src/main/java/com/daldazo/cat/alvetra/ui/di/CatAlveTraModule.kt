/*
 * Registers in Koin the objects behind the screen that goes with a `CatAlveTraViewModel`: a single
 * `PelleBexHolder`, the `PelleBex.Connector` and `CapabilitiesFinder.Connector` it depends on, and
 * the shared `HttpClient` setup. Resolving the holder resolves a fresh PelleBex connector, and
 * that in turn resolves a fresh capabilities connector and HTTP client. Both connectors get their
 * base URL from `EndpointProvider.bffBaseUrl`. Both take a token lambda that reads the identity
 * token again on every request instead of capturing it once.
 */
package com.daldazo.cat.alvetra.ui.di

import android.net.Uri
import app.definitions.DefinitionDispatcher
import com.daldazo.cat.alvetra.ui.CatAlveTraViewModel
import com.daldazo.cat.alvetra.ui.PelleBexHolder
import com.daldazo.cat.alvetra.ui.api.CatAlveTraVehiclePersistence
import com.daldazo.domain.app.GetCurrentDeviceLocale
import com.daldazo.identitykit.IdKitToken
import com.daldazo.identitykit.IdentityKit
import com.daldazo.service.http.di.EndpointProvider
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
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
import technology.veltenor.cat.utility.result.Success
import java.util.Locale

val catAlveTraModule: Module = module {
    // A `single`, so the connector and persistence are resolved once, on first lookup, and the
    // same holder is reused for the life of the container.
    single {
        PelleBexHolder(
            connector = get(),
            persistence = get()
        )
    }
    // A `factory` builds a new connector on each resolution, but the holder resolves it only once.
    // The holder's connector therefore keeps the device language tag read when the holder was
    // created.
    factory {
        providePelleBexConnector(
            httpClient = get(),
            endpointProvider = get(),
            capabilitiesFinderConnector = get(),
            getCurrentDeviceLocale = get<GetCurrentDeviceLocale>()::invoke,
            idKitToken = get<IdentityKit>()::token
        )
    }
    // Only the connector's `capabilitiesProvider` is used by the PelleBex connector, so each
    // PelleBex connector gets its own capabilities connector.
    factory {
        provideCapabilitiesFinderConnector(
            httpClient = get(),
            endpointProvider = get(),
            idKitToken = get<IdentityKit>()::token
        )
    }
    // Each resolution creates a separate `OkHttpClient`, so the two connectors do not share one
    // client.
    factory {
        provideHttpClient()
    }
    // The screen's view model and the holder's persistence, as the tree's DefinitionDispatcher
    // 23 and 24 build them.
    @Suppress("UNCHECKED_CAST")
    factory(definition = DefinitionDispatcher(23) as Definition<CatAlveTraViewModel>)
    @Suppress("UNCHECKED_CAST")
    factory(definition = DefinitionDispatcher(24) as Definition<CatAlveTraVehiclePersistence>)
}

/**
 * An extension on `Scope` so that `androidContext()` can be called here. `getCurrentDeviceLocale`
 * is invoked once, during construction, not per request.
 */
fun Scope.providePelleBexConnector(
    httpClient: HttpClient,
    endpointProvider: EndpointProvider,
    capabilitiesFinderConnector: CapabilitiesFinder.Connector,
    getCurrentDeviceLocale: () -> Locale,
    idKitToken: () -> IdKitToken?
): PelleBex.Connector = PelleBex.Connector(
    httpClient = httpClient,
    baseURL = Uri.parse(endpointProvider.bffBaseUrl),
    accessTokenProvider = {
        idKitToken()?.getCurrentToken()?.raw?.accessToken?.let { Success<String, SDKError>(it) }
            ?: Failure(PelleBex.Error.Authorization(ContextualizedErrorContext.withReason("No access token available")))
    },
    capabilitiesProvider = capabilitiesFinderConnector.capabilitiesProvider,
    languageTag = getCurrentDeviceLocale().toLanguageTag(),
    applicationContext = androidContext()
)

/**
 * Has the same token chain as the PelleBex connector, but a missing token becomes
 * `Error.TokenProvider`. It needs no Android context, so it is a plain function.
 */
fun provideCapabilitiesFinderConnector(
    httpClient: HttpClient,
    endpointProvider: EndpointProvider,
    idKitToken: () -> IdKitToken?
): CapabilitiesFinder.Connector {
    return CapabilitiesFinder.Connector(
        httpClient = httpClient,
        baseURL = Uri.parse(endpointProvider.bffBaseUrl),
        accessTokenProvider = {
            idKitToken()?.getCurrentToken()?.raw?.accessToken?.let { Success<String, SDKError>(it) }
                ?: Failure(CapabilitiesFinder.Connector.Error.TokenProvider(ContextualizedErrorContext.withReason("No access token available")))
        }
    )
}

fun providePelleBexHolder(
    pelleBexConnector: PelleBex.Connector,
    vehiclePersistence: CatAlveTraVehiclePersistence
): PelleBexHolder = PelleBexHolder(pelleBexConnector, vehiclePersistence)

/**
 * `newBuilder().build()` on a default client gives a client with default settings, wrapped for the
 * SDK's `HttpClient`.
 */
fun provideHttpClient(): HttpClient {
    return HttpClient(
        OkHttpRequestManager(
            OkHttpClient()
                .newBuilder()
                .build()
        )
    )
}
