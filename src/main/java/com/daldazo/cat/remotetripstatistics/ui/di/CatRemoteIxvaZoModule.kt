package com.daldazo.cat.remotetripstatistics.ui.di

import android.net.Uri
import com.daldazo.cat.remotetripstatistics.ui.PelleBexHolder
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

/**
 * Each get() is resolved by its parameter's type from definitions registered in the Koin graph.
 */
@JvmField
val catRemoteIxvaZoModule: Module = module {
    single { provideHttpClient() }
    single { provideCapabilitiesFinderConnector(get(), get(), get()) }
    single { providePelleBexConnector(get(), get(), get(), get(), get()) }
    single { providePelleBexHolder(get(), get()) }
}

fun provideHttpClient(): HttpClient {
    return HttpClient(
        requestManager = OkHttpRequestManager(
            okHttpClient = OkHttpClient().newBuilder().build(),
            false
        )
    )
}

/**
 * The lambda calls idKitToken on each lookup, so a refreshed token is used instead of one captured
 * at build time.
 */
fun provideCapabilitiesFinderConnector(httpClient: HttpClient, endpointProvider: EndpointProvider, idKitToken: () -> IdKitToken): CapabilitiesFinder.Connector =
    CapabilitiesFinder.Connector(
        httpClient,
        Uri.parse(endpointProvider.bffBaseUrl),
        { idKitToken().accessTokenResult() }
    )

/**
 * Declared on Scope so androidContext() can be reached. The language tag is computed once here, so
 * later locale changes do not reach the connector.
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
 * Receives the same singleton connectors that are shared across the graph.
 */
fun providePelleBexHolder(pelleBexConnector: PelleBex.Connector, capabilitiesFinderConnector: CapabilitiesFinder.Connector) : PelleBexHolder =
    PelleBexHolder(pelleBexConnector,capabilitiesFinderConnector);
