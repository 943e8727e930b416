package com.daldazo.service.http.di

import app.setup.SwitchLambda
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The module for providing network dependencies.
 */
val networkModule: Module = module {
    // The OkHttp clients (default, authenticated, images), their interceptors and the HTTP
    // factory component: [SwitchLambda] 9.
    SwitchLambda(9).invoke(this)
    // The REST services, Moshi and their shared interceptor: [SwitchLambda] 17.
    SwitchLambda(17).invoke(this)
    // The engine reuses the OkHttpClient registered as "default", so it shares that client's
    // configuration.
    single(unAuthenticatedKtorClient) {
        HttpClient(OkHttp) {
            engine {
                preconfigured = get<OkHttpClient>(named("default"))
            }
        }
    }

    // This is built like httpModule's client but registered under its own qualifier, so it is a
    // separate instance.
    single(uviKtorClient) {
        provideUviClient(get())
    }
}

/**
 * Lookups must use these helpers so the qualifier strings always match the definitions.
 */
val unAuthenticatedKtorClient: StringQualifier get() = named("unauthenticatedKtorClient")

val uviKtorClient: StringQualifier get() = named("uviKtorClient")

/**
 * Returns the qualifier for the default service.
 */
val defaultServiceQualifier: StringQualifier get() = named("default")

/**
 * Returns the qualifier for the authenticated service.
 */
val authenticatedServiceQualifier: StringQualifier get() = named("authenticated")

/**
 * Returns the qualifier for the images service.
 */
val imagesServiceQualifier: StringQualifier get() = named("images")
