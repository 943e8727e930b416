package searchtasks

import technology.veltenor.cat.google.places.GooglePlaceClient
import technology.veltenor.cat.google.places.GooglePlacesError
import technology.veltenor.cat.google.places.SearchPlacesQuery
import technology.veltenor.cat.google.places.SearchResult
import technology.veltenor.cat.google.places.TextSearchResult
import technology.veltenor.cat.utility.completion.CompletionHandler
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

/**
 * Handles a text search response on the worker handler (kind 2): a success becomes a
 * [SearchResult] of the found places with the attributions and next page token and is handed to
 * [resultHandler] through [completionHandler]; a failure is handed on as is.
 */
class SearchResultHandler(
    private val kind: Int,
    private val client: GooglePlaceClient,
    private val query: SearchPlacesQuery,
    private val completionHandler: CompletionHandler?,
    private val resultHandler: (Result<SearchResult, GooglePlacesError>) -> Unit
) : (Result<TextSearchResult, GooglePlacesError>) -> Unit {
    override fun invoke(result: Result<TextSearchResult, GooglePlacesError>) {
        when (result) {
            is Success -> client.invokeOrPostResultOnWorkerHandler(
                Success<SearchResult, GooglePlacesError>(
                    SearchResult(
                        result.result.placesMap.keys.toList(),
                        result.result.htmlAttributions,
                        result.result.nextPageToken
                    )
                ),
                completionHandler,
                resultHandler
            )
            is Failure -> client.invokeOrPostFailureOnWorkerHandler(result.error, completionHandler, resultHandler)
        }
    }
}
