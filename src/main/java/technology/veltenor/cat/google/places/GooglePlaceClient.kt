package technology.veltenor.cat.google.places

import android.content.Context
import android.util.LruCache

import androidx.annotation.WorkerThread

import java.io.File

import logmessages.CacheFileMessage

import org.json.JSONObject

import app.places.CacheFolderCreator
import app.places.PlaceCacheWriter
import app.places.PlaceResultHandler

import searchtasks.SearchResultHandler

import technology.veltenor.cat.httpclient.HttpClient
import technology.veltenor.cat.logger.L
import technology.veltenor.cat.utility.completion.CompletionHandler
import technology.veltenor.cat.utility.completion.postWithCompletionHandler
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success
import technology.veltenor.cat.utility.worker.WorkerHandler

/**
 * An interface to the Google Places API.
 */
class GooglePlaceClient(
    context: Context,
    val httpClient: HttpClient,
    private val apiKey: String,
    private val clientId: String? = null
) {

    /**
     * Both caches hold at most 100 entries, keyed by getCacheKey. This one holds places that may
     * lack details. placeDetailsCache holds detailed places only.
     */
    internal val placeCache = LruCache<String, Place>(100)
    private val placeDetailsCache = LruCache<String, Place>(100)

    /**
     * Removes cache files last modified more than MAX_CACHE_TIME ago. A missing folder gives a
     * null listing, so nothing is deleted. Only files that were actually removed are counted.
     */
    inner class DeleteOldCacheFilesRunnable : Runnable {
        override fun run() {
            val expiredTime = System.currentTimeMillis() - MAX_CACHE_TIME
            var cnt = 0
            fileCacheFolder.listFiles()?.forEach {
                if (it.lastModified() < expiredTime) {
                    if (it.delete()) {
                        cnt++
                    }
                }
            }
            L.d(MODULE_NAME) { "Deleted $cnt files" }
        }
    }



    /**
     * All disk entries live in one folder under the app cache dir, named after this class.
     */
    @JvmField
    internal val fileCacheFolder = File(context.cacheDir, GooglePlaceClient::class.qualifiedName)

    /**
     * Folder creation and pruning are posted to WorkerHandler, so constructing the client does no
     * disk I/O on the calling thread.
     */
    init {
        WorkerHandler.post { CacheFolderCreator(this, 0).invoke() }
        WorkerHandler.post(DeleteOldCacheFilesRunnable())
    }

    /**
     * The given place is treated as detailed: both memory caches get it under the same key, and
     * both the details and the plain file variants are written.
     */
    fun cachePlace(place: Place, language: ResultLanguage) {
        placeDetailsCache.put(getCacheKey(place.placeId, language), place)
        placeCache.put(getCacheKey(place.placeId, language), place)
        WorkerHandler.post(PlaceCacheWriter(this, place, place.placeDetails, language, true))
        WorkerHandler.post(PlaceCacheWriter(this, place, place.placeDetails, language, false))
    }

    /**
     * This does disk I/O on the calling thread. It returns null on a miss, on an expired file, or
     * on unreadable content; the last two also delete the file. A null language is allowed and is
     * keyed as "null".
     */
    fun readCachedPlace(placeId: String, language: ResultLanguage?, withDetails: Boolean): Place? {
        val filename = getCacheFilename(placeId, language, withDetails)
        val cachedFile = File(fileCacheFolder, filename)
        if (cachedFile.exists()) {
            if (cachedFile.lastModified() < System.currentTimeMillis() - MAX_CACHE_TIME) {
                cachedFile.delete()
            } else {
                try {
                    cachedFile.inputStream().use {
                        val data = it.readBytes().toString(Charsets.UTF_8)
                        return Place.Deserializer.instantiate(JSONObject(data))
                    }
                } catch (ex: Exception) {
                    L.w(MODULE_NAME, ex, CacheFileMessage(cachedFile, 3))
                    cachedFile.delete()
                }
            }
        }
        return null
    }

    internal fun <ResultType, ErrorType> invokeOrPostFailureOnWorkerHandler(
        error: ErrorType,
        completionHandler: CompletionHandler?,
        resultHandler: (result: Result<ResultType, ErrorType>) -> Unit
    ) {
        val errorResult = Failure<ResultType, ErrorType>(error)
        // Already on WorkerHandler, so the handler runs directly. Any other handler gets the
        // failure posted to it.
        if (completionHandler == WorkerHandler) {
            resultHandler(errorResult)
        } else {
            postWithCompletionHandler(completionHandler) {
                resultHandler(errorResult)
            }
        }
    }

    internal fun <ResultType, ErrorType> invokeOrPostResultOnWorkerHandler(
        result: Result<ResultType, ErrorType>,
        completionHandler: CompletionHandler?,
        resultHandler: (result: Result<ResultType, ErrorType>) -> Unit
    ) {
        if (completionHandler == WorkerHandler) {
            resultHandler(result)
        } else {
            postWithCompletionHandler(completionHandler) {
                resultHandler(result)
            }
        }
    }

    // region Public

    /**
     * Find place detailed information by its "CID" value.
     *
     * @param cid            Google Place CID value.
     * @param language       The language to return place information in.
     * @param completionHandler  The [CompletionHandler] to call `resultHandler` with results.
     * @param resultHandler  A function to handle the result of the query.
     */
    fun placeByCid(
        cid: String,
        language: ResultLanguage,
        completionHandler: CompletionHandler? = WorkerHandler,
        resultHandler: (result: Result<Place, GooglePlacesError>) -> Unit
    ) {
        val request = PlaceByCidRequest(apiKey, clientId, cid, language)
        httpClient.performRequest(
            request,
            completionHandler,
            PlaceResultHandler(this, language, completionHandler, resultHandler, 0)
        )
    }

    /**
     * Find place detailed information by its ID.
     *
     * **NOTE:** Results will be cached so that repeated requests for the same place won't result
     * an additional network requests.
     *
     * @param placeId       Google Place ID.
     * @param language      The language to return place information in.
     * @param completionHandler  The [CompletionHandler] to call `resultHandler` with results.
     * @param resultHandler A function to handle the result of the query.
     */
    fun placeDetails(
        placeId: String,
        language: ResultLanguage,
        ignoreCache: Boolean = false,
        completionHandler: CompletionHandler? = WorkerHandler,
        resultHandler: (result: Result<Place, GooglePlacesError>) -> Unit
    ) {
        // Skips both caches for the lookup. The response still passes through PlaceResultHandler,
        // which gets the completionHandler for delivery.
        if (ignoreCache) {
            val request = PlaceDetailsRequest(apiKey, clientId, placeId, language)
            httpClient.performRequest(
                request,
                WorkerHandler,
                PlaceResultHandler(this, language, completionHandler, resultHandler, 1)
            )
        } else {
            // A memory hit is still posted through completionHandler rather than returned inline,
            // even when the caller is on WorkerHandler.
            placeDetailsCache[getCacheKey(placeId, language)]?.let {
                postWithCompletionHandler(completionHandler) {
                    resultHandler(Success(it))
                }
            } ?: run {
                // A disk hit is copied into the memory cache, so repeat calls skip the file read.
                readCachedPlace(placeId, language, true)?.let {
                    placeDetailsCache.put(getCacheKey(placeId, language), it)
                    postWithCompletionHandler(completionHandler) {
                        resultHandler(Success(it))
                    }
                } ?: run {
                    val request = PlaceDetailsRequest(apiKey, clientId, placeId, language)
                    httpClient.performRequest(
                        request,
                        WorkerHandler,
                        PlaceResultHandler(this, language, completionHandler, resultHandler, 1)
                    )
                }
            }
        }
    }

    /**
     * Get the [Place] for the given `placeId`. Unlike [placeDetails], this method will
     * only get the [Place] from the app cache, or disk. If neither of these exists,`null` will
     * be returned.
     *
     * **NOTE:** This is a synchronous method and should, therefore, **always** be called from a
     * background thread.
     *
     * @param placeId  The Google Place Id.
     * @param language The preferred language of response.
     *
     * @return The [Place] for the given id, or `null` if not found.
     *
     * @see placeDetails
     */
    @WorkerThread
    fun placeForId(
        placeId: String,
        language: ResultLanguage
    ): Place? {
        // Lookup order is detailed memory, plain memory, detailed file, then plain file. So a
        // detailed result wins whenever one exists. Disk hits here are not copied into memory.
        placeDetailsCache[getCacheKey(placeId, language)]?.let {
            return it
        }
        placeCache[getCacheKey(placeId, language)]?.let {
            return it
        }
        readCachedPlace(placeId, language, true)?.let {
            return it
        }
        readCachedPlace(placeId, language, false)?.let {
            return it
        }
        return null
    }

    /**
     * Get a place's photo resource.
     *
     * @param photoReference   A string identifier that can be used to retrieve a photo from the
     *                         Places API.
     * @param sizeLimit        Limits in which your bitmap image should be scaled according to
     *                         Google Places API.
     * @param completionHandler  The [CompletionHandler] to call `resultHandler` with results.
     * @param resultHandler    A function to handle the result of the query. A successful result
     *                         holds the requested photo.
     */
    fun placePhoto(
        photoReference: String,
        sizeLimit: SizeLimit,
        completionHandler: CompletionHandler? = WorkerHandler,
        resultHandler: (result: Result<ByteArray, GooglePlacesError>) -> Unit
    ) {
        val request = PhotoRequest(apiKey, clientId, photoReference, sizeLimit)
        // Photos are not cached, and the result goes straight to completionHandler.
        httpClient.performRequest(request, completionHandler, resultHandler)
    }

    /**
     * Search for a place using the [query].
     *
     * @param query             The [SearchPlacesQuery] to use to find a place.
     * @param completionHandler  The [CompletionHandler] to call `resultHandler` with results.
     * @param resultHandler     A function to handle the result of the query.
     */
    fun searchPlaces(
        query: SearchPlacesQuery,
        completionHandler: CompletionHandler? = WorkerHandler,
        resultHandler: (result: Result<SearchResult, GooglePlacesError>) -> Unit
    ) {
        val request = query.buildTextSearchRequest(apiKey, clientId)
        // The response is parsed on WorkerHandler, and SearchResultHandler delivers to
        // completionHandler.
        httpClient.performRequest(
            request,
            WorkerHandler,
            SearchResultHandler(
                2,
                this,
                query,
                completionHandler,
                resultHandler
            )
        )
    }

    // endregion
}
