/*
 * Registers one Ktor client on the OkHttp engine as a Koin singleton, so every injection shares
 * one instance; it decodes JSON bodies with kotlinx.serialization.
 */
package com.daldazo.service.http.di

import com.daldazo.identitykit.IdentityKit
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The module for providing Ktor HTTP client dependencies.
 */
val httpModule: Module = module {
    single {
        provideUviClient(get())
    }
}

fun provideUviClient(identityKit: IdentityKit): HttpClient = HttpClient(OkHttp) {
    install(ContentNegotiation) {
        json(
            Json {
                // Response fields with no matching property are skipped instead of failing
                // decoding.
                ignoreUnknownKeys = true
            },
            contentType = ContentType.Application.Json,
        )
    }
}
