package technology.veltenor.cat.lifestyleapi.di

import io.ktor.client.HttpClient
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Builds the Koin module that supplies the lifestyle API client from the given base URL, HTTP
 * client and scope.
 */
fun createLifestyleApiModule(
    lifestyleBaseUrl: String,
    httpClient: HttpClient,
    scope: String
): Module = module {
    // single: one LifestyleClient is shared by every consumer in the Koin container.
    single {
        LifestyleClient(
            lifestyleBaseURL = lifestyleBaseUrl,
            httpClient = httpClient,
            scope = scope
        )
    }
}
