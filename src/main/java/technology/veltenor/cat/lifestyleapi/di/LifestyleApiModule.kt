package technology.veltenor.cat.lifestyleapi.di

import io.ktor.client.HttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import technology.veltenor.cat.koin.di.namedModule
import technology.veltenor.cat.lifestyleapi.data.LifestyleApi
import technology.veltenor.cat.lifestyleapi.data.RemoteLifestyleApi

/**
 * Builds the Koin module that supplies the lifestyle API from the given base URL, HTTP client and
 * scope.
 */
fun createLifestyleApiModule(
    lifestyleBaseUrl: String,
    httpClient: HttpClient,
    scope: String
): Module = module {
    // The lifestyle API and the HTTP client it calls through, both as factories under
    // named(scope), as the merged KoinModuleInitializer registers them.
    namedModule(scope) {
        namedFactory<LifestyleApi> { RemoteLifestyleApi(lifestyleBaseUrl, get<HttpClient>(named(name))) }
        namedFactory<HttpClient> { httpClient }
    }
}
