package app.geocode

import app.compose.lambdas.IndexedCallback
import app.compose.lambdas.MultiCaseLambda

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchResultScopeImpl
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState

import kotlin.jvm.internal.Ref

import technology.veltenor.cat.geokit.AddressManager
import technology.veltenor.cat.geokit.GeoRegion
import technology.veltenor.cat.geokit.ResolvedAddress
import technology.veltenor.cat.google.places.GooglePlacesError
import technology.veltenor.cat.google.places.SearchPlacesQuery
import technology.veltenor.cat.google.places.SearchResult
import technology.veltenor.cat.googleplacesgeocoder.GooglePlacesAddressResolver
import technology.veltenor.cat.utility.completion.CompletionHandler
import technology.veltenor.cat.utility.completion.postWithCompletionHandler
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success
import technology.veltenor.cat.utility.worker.WorkerHandler

/**
 * Three unrelated callbacks share this class, selected by type. Each constructor nulls the fields
 * of the other modes, and the not-null assertions in invoke rely on the matching constructor
 * having set them.
 */
class AddressResultHandler : (Any?) -> Unit {

  /** Selects the action performed by [invoke]. */
  val type: Int

  /** The address to resolve. */
  val address: String?

  /** The `AddressManager` used for the resolve. */
  val manager: AddressManager?

  /**
   * The [GeoRegion] to resolve the address in. This give hints for relevant resolving for the
   * given region.
   */
  val region: GeoRegion?

  /** The callback. */
  val callback: ((Any?) -> Unit)?

  /** The limit of addresses to resolve, or the index passed to the prefetch result. */
  val limit: Int

  /** The completion handler the result is posted with. */
  val handler: CompletionHandler?

  /** The resolver whose client performs the place search. */
  val placeClient: GooglePlacesAddressResolver?

  /** Collects the resolved addresses of all result pages. */
  val fetchAllResults: ArrayList<ResolvedAddress>?

  /** The query of the current page. */
  val query: SearchPlacesQuery?

  /** Counts the completed prefetch requests. */
  val completion: Ref.IntRef?

  /** The main-axis sizes of the prefetched items. */
  val placements: ArrayList<Int>?

  /** The prefetch requests. */
  val requests: List<*>?

  /** The measure result giving the grid's orientation. */
  val pointer: LazyGridMeasureResult?

  /**
   * The constructor is as callback for the address cache lookup that receives the cached addresses,
   * if any, and otherwise resolves the address to call the `callback` with.
   *
   * @param limit The limit of addresses to resolve.
   * @param address The address to resolve.
   * @param callback The callback to be called with the resolved addresses in a `Result`.
   * @param manager The `AddressManager` used for the resolve.
   * @param region The `GeoRegion` to resolve the address in.
   * @param handler The completion handler the result is posted with.
   */
  constructor(
      limit: Int,
      address: String?,
      callback: ((Any?) -> Unit)?,
      manager: AddressManager?,
      region: GeoRegion?,
      handler: CompletionHandler?
  ) {
    this.type = 0
    this.address = address
    this.limit = limit
    this.manager = manager
    this.region = region
    this.handler = handler
    this.callback = callback
    this.placeClient = null
    this.fetchAllResults = null
    this.query = null
    this.completion = null
    this.placements = null
    this.requests = null
    this.pointer = null
  }

  /**
   * Collects the resolved addresses of a place search and requests further pages while needed.
   *
   * @param fetchAllResults Collects the addresses from all results.
   * @param placeClient The resolver whose client performs the place search.
   * @param limit The limit of addresses to resolve.
   * @param query The `SearchPlacesQuery` of the current page.
   * @param handler The completion handler the result is posted with.
   * @param callback The callback to be called with the resolved addresses in a `Result`. If an
   * error occurred during resolving, the callback's result contains a failure.
   */
  constructor(
      fetchAllResults: ArrayList<ResolvedAddress>?,
      placeClient: GooglePlacesAddressResolver?,
      limit: Int,
      query: SearchPlacesQuery?,
      handler: CompletionHandler?,
      callback: ((Any?) -> Unit)?
  ) {
    this.type = 1
    this.fetchAllResults = fetchAllResults
    this.placeClient = placeClient
    this.limit = limit
    this.query = query
    this.handler = handler
    this.callback = callback
    this.address = null
    this.manager = null
    this.region = null
    this.completion = null
    this.placements = null
    this.requests = null
    this.pointer = null
  }

  /**
   * Adds the size of a prefetched item to [placements] and, once all [requests] completed, passes
   * the sizes to [callback]; otherwise counts the completion.
   *
   * @param placements The sizes of the prefetched items.
   * @param completion The number of completed requests.
   * @param requests The prefetch requests.
   * @param callback The prefetch result callback.
   * @param limit The index passed to the prefetch result.
   * @param pointer The measure result giving the orientation.
   */
  constructor(
      placements: ArrayList<Int>?,
      completion: Ref.IntRef?,
      requests: List<*>?,
      callback: ((Any?) -> Unit)?,
      limit: Int,
      pointer: LazyGridMeasureResult?
  ) {
    this.type = 2
    this.placements = placements
    this.completion = completion
    this.requests = requests
    this.callback = callback
    this.limit = limit
    this.pointer = pointer
    this.address = null
    this.manager = null
    this.region = null
    this.handler = null
    this.placeClient = null
    this.fetchAllResults = null
    this.query = null
  }

  // returning type should be Unit
  override fun invoke(result: Any?) {
    when (this.type) {
      0 -> {
        val manager = manager!!
        val address = address!!
        // Null means a cache miss. A non-null list, even an empty one, counts as a hit and skips
        // resolving, so an empty cached list is delivered as an empty Success.
        val addresses = result as List<ResolvedAddress>?
        val callback = callback
        if (addresses != null) {
          // Return early if the cache returns addresses
          val success = Success(addresses.take(limit))
          postWithCompletionHandler(handler) { callback?.invoke(success) }
        } else {
          // Resolve coordinate if address looks like coordinate
          val coordinate = manager.coordinateParser?.invoke(address)
          // A manager without a coordinate parser always takes the address path.
          if (coordinate != null) {
            // Built first because the coordinate callback receives it and passes its outcome on to
            // the original callback.
            val addressesCallback = MultiCaseLambda(29, manager, address, handler, callback)
            manager.resolver.resolveCoordinate(
                coordinate,
                manager.language,
                limit,
                WorkerHandler,
                MultiCaseLambda(28, manager, coordinate, handler, addressesCallback))
          } else {
            manager.resolver.resolveAddress(
                address,
                manager.language,
                region!!,
                limit,
                WorkerHandler,
                IndexedCallback(manager, region, address, handler, callback, 13))
          }
        }
      }
      1 -> {
        val fetchAllResults = fetchAllResults!!
        val placeClient = placeClient!!
        val callback = callback
        val queryResult = result as Result<SearchResult>
        when (queryResult) {
          is Success -> {
            val searchResult = queryResult.result
            // The same list is handed to the next page's handler, so every page appends to one
            // collection.
            fetchAllResults.addAll(placeClient.resolvedAddresses(searchResult))
            // Paging stops when nothing has been collected, when the limit is reached, or when
            // there is no usable page token. Example: limit 25 and pages of 20 give 20 < 25, so a
            // second page is fetched; then 40 stops it. The list is not cut to limit, so all 40
            // are delivered.
            if (fetchAllResults.isNotEmpty() &&
                fetchAllResults.size < limit &&
                !searchResult.nextPageToken.isNullOrBlank()) {
              // Only the page token changes; all other query fields carry over to the next
              // request.
              val nextQuery =
                  query!!.copy(pageToken = searchResult.nextPageToken)
              // this checks if next token is available.
              // and sends for server call.
              placeClient.placeClient.searchPlaces(
                  nextQuery,
                  WorkerHandler,
                  AddressResultHandler(
                      fetchAllResults,
                      placeClient,
                      limit,
                      nextQuery,
                      handler,
                      callback
                  ))
            } else {
              val addresses = fetchAllResults.toList()
              // Searches run with WorkerHandler. When that is also the target handler, the
              // callback is invoked directly rather than posted again.
              if (handler == WorkerHandler) {
                callback!!.invoke(Success(addresses))
              } else {
                val success = Success(addresses)
                postWithCompletionHandler(handler) { callback?.invoke(success) }
              }
            }
          }
          is Failure -> {
            // Return if a client error occurred
            callback!!.invoke(
                Failure(
                    GooglePlacesAddressResolver.Error.Client(
                        queryResult.error as GooglePlacesError)))
          }
        }
      }
      else -> {
        val placements = placements
        val completion = completion!!
        val prefetchScope = result as LazyLayoutPrefetchState.PrefetchResultScope
        val size = prefetchScope.placeablesCount
        // Sum the main-axis sizes of the prefetched placeables
        var placementValues = 0
        for (index in 0 until size) {
          placementValues +=
              if (pointer!!.orientation == Orientation.Vertical)
                  prefetchScope.getSize(index).height
              else prefetchScope.getSize(index).width
        }
        // When placements is null the sum is dropped and the callback below is never invoked.
        placements?.add(placementValues)
        // The counter is shared by the handlers of one prefetch batch. The one that finds it equal
        // to the request count delivers all sizes; the others only increment it.
        if (completion.element == requests!!.size) {
          val callback = callback
          if (callback != null && placements != null) {
            // Here limit carries the index passed to the prefetch result, not an address count.
            callback.invoke(
                LazyGridPrefetchResultScopeImpl(
                    limit,
                    placements)
            )
          }
        } else {
          completion.element++
        }
      }
    }
  }
}
