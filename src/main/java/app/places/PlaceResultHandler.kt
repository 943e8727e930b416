/*
 * Finishes a place lookup by taking a Result and, on success, caching the place under the given
 * language. It then hands the result to the callback through the client's invoke-or-post helper,
 * together with the optional CompletionHandler. A failure skips the cache and forwards only the
 * error. Both caseIndex branches run these same steps.
 */
package app.places

import technology.veltenor.cat.google.places.GooglePlaceClient
import technology.veltenor.cat.google.places.GooglePlacesError
import technology.veltenor.cat.google.places.Place
import technology.veltenor.cat.google.places.ResultLanguage
import technology.veltenor.cat.utility.completion.CompletionHandler
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

class PlaceResultHandler(
    private val client: GooglePlaceClient,
    private val language: ResultLanguage,
    private val handler: CompletionHandler?,
    private val function: (Result<Place, GooglePlacesError>) -> Unit,
    private val caseIndex: Int,
) : Function1<Any, Unit> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(it: Any) {
    // Because of type erasure, the cast checks only that the argument is a Result. A Success
    // holding something other than a Place fails later, at the explicit cast inside the branch.
    val result = it as Result<Place, GooglePlacesError>
    when (caseIndex) {
      0 -> {
        when (result) {
          is Success -> {
            // The place is cached before the callback runs or is posted, so code reacting to the
            // result can already find it in the cache.
            client.cachePlace(result.result as Place, language)
            client.invokeOrPostResultOnWorkerHandler(result, handler, function)
          }
          is Failure -> client.invokeOrPostFailureOnWorkerHandler(
              result.error, handler, function)
        }
      }
      else -> {
        when (result) {
          is Success -> {
            client.cachePlace(result.result as Place, language)
            client.invokeOrPostResultOnWorkerHandler(result, handler, function)
          }
          is Failure -> client.invokeOrPostFailureOnWorkerHandler(
              result.error, handler, function)
        }
      }
    }
  }
}
