/*
 * Stores the resumed result, then re-enters the owner's fetch and returns whatever fetch returns.
 */
package imagefetch

import coil.disk.DiskCache
import coil.fetch.HttpUriFetcher

internal class DiskFetchContinuation(private val owner: HttpUriFetcher) {
    private var stateA: Any? = null
    private var snapshot: DiskCache.Snapshot? = null
    private var result: Any? = null
    private var fetcher: HttpUriFetcher? = null

    suspend fun invokeSuspend(result: Any?): Any? {
        // The result is kept before fetch runs again.
        this.result = result
        return owner.fetch()
    }
}
