package com.daldazo.service.http.di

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
    // The engine reuses the OkHttpClient registered as "default", so it shares that client's
    // configuration.
    single(getUnAuthenticatedKtorClient()) {
        HttpClient(OkHttp) {
            engine {
                preconfigured = get<OkHttpClient>(named("default"))
            }
        }
    }

    // This is built like httpModule's client but registered under its own qualifier, so it is a
    // separate instance.
    single(getUviKtorClient()) {
        provideUviClient(get())
    }
}

/**
 * Lookups must use these helpers so the qualifier strings always match the definitions.
 */
fun getUnAuthenticatedKtorClient(): StringQualifier = named("unauthenticatedKtorClient")

fun getUviKtorClient(): StringQualifier = named("uviKtorClient")

/**
 * Returns the qualifier for the default service.
 */
fun getDefaultServiceQualifier(): StringQualifier = named("default")

/**
 * Returns the qualifier for the authenticated service.
 */
fun getAuthenticatedServiceQualifier(): StringQualifier = named("authenticated")

/**
 * Returns the qualifier for the images service.
 */
fun getImagesServiceQualifier(): StringQualifier = named("images")
