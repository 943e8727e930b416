/*
 * Resolves address strings to places and coordinates to addresses, with a disk-backed LRU cache in
 * front of a pluggable resolver. Each public call posts a Runnable to WorkerHandler. The task
 * hashes its inputs and queries the matching cache; on a hit it posts the cached list to the
 * caller. On a miss it calls the resolver, stores a successful list under the same hash and posts
 * the result; failures are passed on but never cached. Every result reaches the caller through
 * postWithCompletionHandler with the caller's completion handler.
 */
package technology.veltenor.cat.geokit

import android.content.Context
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.json.JSONObject
import technology.veltenor.cat.utility.completion.CompletionHandler
import technology.veltenor.cat.utility.completion.postWithCompletionHandler
import technology.veltenor.cat.utility.error.SDKError
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success
import technology.veltenor.cat.utility.worker.WorkerHandler

/**
 * lruCacheSize bounds both caches alike. defaultCompletionHandler is given to both caches and is
 * the default completion handler for each lookup.
 */
class AddressManager(
    context: Context,
    private val addressResolver: AddressResolver,
    private val addressMapper: ((String) -> Coordinate?)? = null,
    val defaultCompletionHandler: CompletionHandler? = null,
    internal val language: LanguageSpec = LanguageSpec(null, null),
    lruCacheSize: Int = 50
) {

    /**
     * Forward-lookup cache: each entry is a JSON object holding the resolved list, encoded as a
     * JSON string under CACHE_ENTRY_KEY, and is decoded back to the same list type on read.
     */
    internal val addressCache = DiskLruCache(
        context,
        "GeoKitDecodedAddress",
        defaultCompletionHandler,
        1,
        lruCacheSize,
        { list: List<ResolvedAddress>  -> JSONObject().put(CACHE_ENTRY_KEY, Json.encodeToString(list)) },
        { json: JSONObject -> Json.decodeFromString<List<ResolvedAddress>>(json.getString(CACHE_ENTRY_KEY)) })

    /**
     * Reverse-lookup cache, kept under its own name apart from the address cache but using the
     * same encoding.
     */
    internal val coordinateCache = DiskLruCache(
        context,
        "GeoKitDecodedCoordinate",
        defaultCompletionHandler,
        1,
        lruCacheSize,
        { list: List<ResolvedAddress>  -> JSONObject().put(CACHE_ENTRY_KEY, Json.encodeToString(list)) },
        { json: JSONObject -> Json.decodeFromString<List<ResolvedAddress>>(json.getString(CACHE_ENTRY_KEY)) })

    /**
     * The resolver's class name goes into every hash, so a different resolver class produces
     * different keys and does not read another resolver's entries.
     */
    internal val sourceKey = addressResolver::class.java.canonicalName ?: ""

    /**
     * Returns at once; the hashing, cache read and resultHandler call all happen later on the
     * worker. maxResults reaches the resolver only on a miss and is not part of the hash, so a
     * cached list is returned whatever maxResults a later call asks for.
     */
    fun decodeAddress(
        addressString: String,
        geoRegion: GeoRegion? = null,
        maxResults: Int = 1,
        completionHandler: CompletionHandler? = defaultCompletionHandler,
        resultHandler: (Result<List<ResolvedAddress>, SDKError>) -> Unit
    ) {
        WorkerHandler.post(
            AddressLookupTask(
                maxResults,
                addressString,
                resultHandler,
                this,
                geoRegion,
                completionHandler
            )
        )
    }

    /**
     * Reverse lookup posted to the worker like decodeAddress. Here too maxResults is left out of
     * the cache key.
     */
    fun decodeCoordinate(
        coordinate: Coordinate,
        maxResults: Int = 1,
        completionHandler: CompletionHandler? = defaultCompletionHandler,
        resultHandler: (Result<List<ResolvedAddress>, SDKError>) -> Unit
    ) {
        WorkerHandler.post(DecodeCoordinateParent(
            maxResults,
            resultHandler,
            this,
            coordinate,
            completionHandler
        ))
    }

    /**
     * Runnable that carries one reverse lookup through the cache check, the resolver call and the
     * cache fill.
     */
    private class DecodeCoordinateParent(
        private val maxResults: Int,
        private val callback: (Result<List<ResolvedAddress>, SDKError>) -> Unit,
        private val addressManager: AddressManager,
        private val coordinate: Coordinate,
        private val completionHandler: CompletionHandler?
    ) : Runnable {

        override fun run() {

            val hash = generateHash(
                addressManager::sourceKey.get(),
                coordinate,
                addressManager::language.get()
            )

            // The cache answers through a callback. A null value is a miss, which sends the
            // request on to the resolver.
            addressManager::coordinateCache.get().get(hash, completionHandler) { cached: List<ResolvedAddress>? ->
            if (null != cached) {
                val result = Success<List<ResolvedAddress>, SDKError>(cached)
                val task = DecodeCoordinateSuccess(callback, result)

                postWithCompletionHandler(completionHandler, task)
            } else {
                // A Success is written to coordinateCache before it is posted. A Failure is posted
                // with the same error and not stored, so the next call for that coordinate asks
                // the resolver again.
                addressManager::addressResolver.get().resolveCoordinate(
                    coordinate,
                    addressManager::language.get(),
                    maxResults,
                    completionHandler) { result ->
                    when (result) {
                        is Success -> {
                            val addresses = result.result
                            addressManager::coordinateCache.get().put(hash, addresses)
                            postWithCompletionHandler(
                                completionHandler,
                                DecodeCoordinateInternalSuccess(callback, Success(addresses))
                            )
                        }
                        is Failure -> {
                            postWithCompletionHandler(
                                completionHandler,
                                DecodeCoordinateInternalFailure(callback, Failure(result.error))
                            )
                        }
                    }
                }
            }
            }
        }
    }

    /**
     * Completion path for forward lookups after a miss. It recomputes the key from the same four
     * inputs AddressLookupTask hashed, so the list is stored under the key that later lookups will
     * read.
     */
    internal fun handleAddressResult(
        result: Result<List<ResolvedAddress>, SDKError>,
        geoRegion: GeoRegion?,
        addressString: String,
        completionHandler: CompletionHandler?,
        resultHandler: (Result<List<ResolvedAddress>, SDKError>) -> Unit
    ) {
        when (result) {
            is Success -> {
                val result = result.result
                // The cache put is issued before the callback is posted.
                val hash =
                    generateHash(sourceKey, addressString, geoRegion, language)
                        .also { addressCache.put(it, result) }

                val handlerResult = Success<List<ResolvedAddress>, SDKError>(result)
                val wrappedResult = DecodeAddressSuccess(resultHandler, handlerResult)

                // INVOKE CALLBACK
                postWithCompletionHandler(completionHandler, wrappedResult::invokeCallback)
            }
            is Failure -> {
                // Failure
                val handlerResult = Failure<List<ResolvedAddress>, SDKError>(result.error)
                val wrappedResult = DecodeAddressFailure(resultHandler, handlerResult)

                postWithCompletionHandler(completionHandler, wrappedResult::invokeCallback)
            }
        }
    }

    /**
     * Binds a callback to its result as a no-argument function so it can be posted. invoke and
     * invokeCallback both just call callback(result). The cache-hit path posts the object, while
     * handleAddressResult posts the invokeCallback reference.
     */
    private class DecodeAddressSuccess(
        private val callback: (Result<List<ResolvedAddress>, SDKError>) -> Unit,
        private val result: Result<List<ResolvedAddress>, SDKError>
    ) :
        () -> Unit {

        override fun invoke() {
            invokeCallback()
        }

        fun invokeCallback() {
            callback(result)
        }
    }

    /**
     * Same shape as DecodeAddressSuccess; it carries a resolver failure for a forward lookup.
     */
    private class DecodeAddressFailure(
        private val callback: (Result<List<ResolvedAddress>, SDKError>) -> Unit,
        private val result: Result<List<ResolvedAddress>, SDKError>
    ) :
        () -> Unit {

        override fun invoke() {
            invokeCallback()
        }

        fun invokeCallback() {
            callback(result)
        }
    }

    /**
     * Wraps a reverse-lookup result served from coordinateCache.
     */
    private class DecodeCoordinateSuccess(
        private val callback: (Result<List<ResolvedAddress>, SDKError>) -> Unit,
        private val result: Result<List<ResolvedAddress>, SDKError>
    ) :
        () -> Unit {

        override fun invoke() {
            invokeCallback()
        }

        fun invokeCallback() {
            callback(result)
        }
    }

    /**
     * Internal, unlike the private address wrappers; it carries a fresh resolver Success for a
     * reverse lookup.
     */
    internal class DecodeCoordinateInternalSuccess(
        private val callback: (Result<List<ResolvedAddress>, SDKError>) -> Unit,
        private val result: Result<List<ResolvedAddress>, SDKError>
    ) :
        () -> Unit {

        override fun invoke() {
            invokeCallback()
        }

        fun invokeCallback() {
            callback(result)
        }
    }

    /**
     * Carries a resolver Failure for a reverse lookup, rewrapped with the same error.
     */
    internal class DecodeCoordinateInternalFailure(
        private val callback: (Result<List<ResolvedAddress>, SDKError>) -> Unit,
        private val result: Result<List<ResolvedAddress>, SDKError>
    ) :
        () -> Unit {

        override fun invoke() {
            invokeCallback()
        }

        fun invokeCallback() {
            callback(result)
        }
    }

    /**
     * Forward-lookup Runnable: it hashes source, address, region and language, then serves the
     * request from addressCache or hands a miss to the resolver.
     */
    private class AddressLookupTask(
        private val maxResults: Int,
        private val addressString: String,
        private val callback: (Result<List<ResolvedAddress>, SDKError>) -> Unit,
        private val addressManager: AddressManager,
        private val geoRegion: GeoRegion?,
        private val completionHandler: CompletionHandler?
    ) : Runnable {

        override fun run() {
            val hash =
                generateHash(
                    source = addressManager::sourceKey.get(),
                    searchString = addressString,
                    geoRegion = geoRegion,
                    language = addressManager::language.get())

            // On a hit the wrapped callback is posted directly. On a miss the resolver's answer
            // goes through handleAddressResult, which caches successes and posts the result.
            this::addressManager.get().addressCache.get(hash, completionHandler) { cached: List<ResolvedAddress>? ->
            if (null != cached) {
                val result = Success<List<ResolvedAddress>, SDKError>(cached)
                val task = DecodeAddressSuccess(callback, result)

                postWithCompletionHandler(completionHandler, task)
            } else {
                this::addressManager.get().addressResolver.resolveAddress(
                    addressString,
                    this::addressManager.get().language,
                    geoRegion,
                    maxResults,
                    completionHandler
                ) { result ->
                    this::addressManager.get().handleAddressResult(
                        result, geoRegion, addressString, completionHandler, callback)
                }
            }
            }
        }
    }

    /**
     * Only the resolver is shut down. The two caches and any tasks already posted are not touched
     * here.
     */
    fun shutdown(immediately: Boolean) {
        addressResolver.shutdown(immediately = immediately)
    }

    private companion object {
        // Key under which a cached address list is stored in its JSON file.
        const val CACHE_ENTRY_KEY = "addresses"
    }
}
