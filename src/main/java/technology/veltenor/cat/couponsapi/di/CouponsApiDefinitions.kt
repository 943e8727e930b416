package technology.veltenor.cat.couponsapi.di

import io.ktor.client.HttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import technology.veltenor.cat.couponsapi.data.CouponsApi
import technology.veltenor.cat.couponsapi.data.RemoteCouponsApi
import technology.veltenor.cat.koin.di.namedModule

/**
 * The coupons API and the HTTP client it calls through, both as factories under named(scope), so
 * the API resolves the client registered next to it.
 */
internal fun couponsApiDefinitions(
    scope: String,
    baseUrl: String,
    httpClient: HttpClient,
): Module = module {
    namedModule(scope) {
        namedFactory<CouponsApi> { RemoteCouponsApi(baseUrl, get<HttpClient>(named(name))) }
        namedFactory<HttpClient> { httpClient }
    }
}
