/*
 * Builds a Koin module that calls inApShopApiModule, forwarding the base URL, HTTP client and
 * scope unchanged.
 */
package technology.veltenor.cat.inappshopapi.di

import io.ktor.client.HttpClient
import org.koin.core.module.Module
import org.koin.dsl.module

fun createObriLioApiModule(
    obriLioBaseUrl: String,
    httpClient: HttpClient,
    scope: String,
): Module = module {
    inApShopApiModule(obriLioBaseUrl, httpClient, scope)
}
