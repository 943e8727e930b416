/*
 * Wraps the coupons API definitions built for one scope, base URL and HTTP client into a single
 * Koin module.
 */
package technology.veltenor.cat.couponsapi.di

import io.ktor.client.HttpClient
import org.koin.core.module.Module
import org.koin.dsl.module

fun createCouponsApiModule(
    couponsBaseUrl: String,
    httpClient: HttpClient,
    scope: String,
): Module = module {
    includes(couponsApiDefinitions(scope, couponsBaseUrl, httpClient))
}
