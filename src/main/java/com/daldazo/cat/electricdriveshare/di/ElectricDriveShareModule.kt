/*
 * Registers Koin singletons for one shared HTTP client and two connectors, a capabilities finder
 * and a vehicle API connector. Both connectors use the same base URL from the endpoint provider.
 * Koin resolves their parameters by type, so both receive the client defined here, while the
 * identity kit, endpoint provider and capabilities data source must be defined in other modules.
 * Each connector asks the token lambda for a token when it needs one, rather than taking a token
 * when it is created.
 */
package com.daldazo.cat.electricdriveshare.di

import android.net.Uri
import com.daldazo.identitykit.IdentityKit
import com.daldazo.repository.vehicle.capabilities.VehicleCapabilitiesLocalDataSource
import com.daldazo.service.http.di.EndpointProvider
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.dsl.module
import technology.veltenor.cat.capabilitiesfinder.CapabilitiesFinder
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.HttpClient
import technology.veltenor.cat.httpclient.okhttp.OkHttpRequestManager

val electricDriveShareModule = module {
    // Created once, and the same instance is injected into both connectors below.
    single { provideHttpClient() }
    single { provideCapabilitiesFinderConnector(get(), get(), get()) }
    single { providePelleBexConnector(get(), get(), get(), get()) }
}

fun provideCapabilitiesFinderConnector(
    httpClient : HttpClient,
    idKit: IdentityKit,
    endpointProvider: EndpointProvider,
): CapabilitiesFinder.Connector {
    return CapabilitiesFinder.Connector(
        httpClient = httpClient,
        baseUrl = Uri.parse(endpointProvider.getBffBaseUrl()),
        accessTokenProvider = { idKit.getCurrentAccessToken()!!.rawAccessToken!! }
    )
}

/**
 * Creates the connector to the connected vehicle API.
 */
fun Scope.providePelleBexConnector(
    httpClient : HttpClient,
    idKit: IdentityKit,
    endpointProvider: EndpointProvider,
    capabilitiesLocalDataSource: VehicleCapabilitiesLocalDataSource
): PelleBex.Connector {
    // The capabilities cache is read once, when the connector is created
    val capabilitiesCache = capabilitiesLocalDataSource.current
    return PelleBex.Connector(
        httpClient = httpClient,
        baseUrl = Uri.parse(endpointProvider.getBffBaseUrl()),
        accessTokenProvider = { idKit.getCurrentAccessToken()!!.rawAccessToken!! },
        languageTag = "de-DE",
        dataStoreLazy = {
            capabilitiesCache
        },
        applicationContext = androidContext()
    )
}

/**
 * Creates HttpClient from CAT
 */
fun provideHttpClient(): HttpClient {
    return HttpClient(
        requestManager = OkHttpRequestManager(
            httpClient = OkHttpClient().newBuilder().build()
        )
    )
}
