package technology.veltenor.cat.recommendationsapi.di

import io.ktor.client.HttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Both modules bind RecommendationCardsApi under named(scope). Loading both with the same scope
 * string puts two definitions on one key, so each caller passes its own scope.
 */
fun createRecommendationsApiModule(recommendationsBaseUrl: String,
                                   httpClient: HttpClient,
                                   scope: String): Module =
  module {
      single<RecommendationCardsApi>(named(scope)) {
          RecommendationCardsAdapter(
              recommendationsBaseUrl,
              httpClient = httpClient,
          )
      }
  }

fun createTeaserApiModule(baseUrl: String,
                          httpClient: HttpClient,
                          scope: String): Module =
    module {
        single<RecommendationCardsApi>(named(scope)) {
            TeaserAdapter(
                baseUrl,
                httpClient = httpClient,
            )
        }
    }
