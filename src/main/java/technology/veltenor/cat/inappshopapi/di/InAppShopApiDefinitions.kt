package technology.veltenor.cat.inappshopapi.di

import io.ktor.client.HttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import technology.veltenor.cat.inappshopapi.data.ObriLioApi
import technology.veltenor.cat.inappshopapi.data.RemoteObriLioApi
import technology.veltenor.cat.koin.di.namedModule

/**
 * Registers the shop API and the HTTP client it calls through, both as factories under
 * named(scope), so the API resolves the client registered next to it.
 */
internal fun Module.inApShopApiModule(
    baseUrl: String,
    httpClient: HttpClient,
    scope: String,
) = namedModule(scope) {
    namedFactory<ObriLioApi> { RemoteObriLioApi(baseUrl, get<HttpClient>(named(name))) }
    namedFactory<HttpClient> { httpClient }
}
