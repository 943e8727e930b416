/*
 * Builds Koin modules that register remote API clients as singletons. Each client uses the base
 * URL and HttpClient passed in by the caller, and each binding is keyed by its interface type plus
 * a qualifier made from the caller's scope string. Koin builds a single lazily, on the first get
 * that uses the same type and qualifier.
 */
package technology.veltenor.cat.recommendationsapi.di

import io.ktor.client.HttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import technology.veltenor.cat.recommendationsapi.data.NorsaLiaApi
import technology.veltenor.cat.recommendationsapi.data.RecommendationCardsApi
import technology.veltenor.cat.recommendationsapi.data.RecommendationCardsApiV1
import technology.veltenor.cat.recommendationsapi.data.RemoteNorsaLiaApi
import technology.veltenor.cat.recommendationsapi.data.RemoteRecommendationCardsApi
import technology.veltenor.cat.recommendationsapi.data.RemoteRecommendationCardsApiV1

/**
 * Both API versions (and, in the teaser module, NorsaLiaApi) are bound under named(scope), so each
 * caller passes its own scope.
 */
fun createRecommendationsApiModule(recommendationsBaseUrl: String,
                                   httpClient: HttpClient,
                                   scope: String): Module =
  module {
      // Both versions can share named(scope) because Koin keys a definition by type plus
      // qualifier. A get of RecommendationCardsApi and a get of RecommendationCardsApiV1 under the
      // same scope resolve to two separate instances.
      single<RecommendationCardsApi>(named(scope)) {
          RemoteRecommendationCardsApi(
              recommendationsBaseUrl,
              httpClient = httpClient,
          )
      }
      single<RecommendationCardsApiV1>(named(scope)) {
          RemoteRecommendationCardsApiV1(
              recommendationsBaseUrl,
              httpClient = httpClient,
          )
      }
  }

/**
 * Registers NorsaLiaApi alone. Loading it with the same scope string as the recommendations module
 * causes no clash, because the bound type differs.
 */
fun createTeaserApiModule(baseUrl: String,
                          httpClient: HttpClient,
                          scope: String): Module =
    module {
        single<NorsaLiaApi>(named(scope)) {
            RemoteNorsaLiaApi(
                baseUrl,
                httpClient = httpClient,
            )
        }
    }
