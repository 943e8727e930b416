/*
 * Stores the resumed result, then calls the fetcher's a with null and returns its result.
 */
package imagefetch

import coil.fetch.HttpUriFetcher

internal class FetchContinuation(private val fetcher: HttpUriFetcher) {
    private var result: Any? = null

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        return fetcher.a(null)
    }
}
