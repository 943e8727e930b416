/*
 * Three separate suspend helpers: remapping selected POIs while keeping the zoom level, adding a
 * User-Agent header to a Ktor request, and concatenating two lists.
 */
package app.coroutines6

import com.daldazo.ui.map.main.PoiItemsData
import com.daldazo.ui.map.main.SelectedPoisMapper
import io.ktor.client.plugins.LOGGER
import io.ktor.client.plugins.api.OnRequestContext
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders

class RequestSuspendLambda {
    suspend fun mapSelectedPois(poisData: PoiItemsData, id: String?) =
        PoiItemsData(SelectedPoisMapper.map(poisData.pois, id), poisData.zoomLevel)

    suspend fun addUserAgent(context: OnRequestContext, request: HttpRequestBuilder, userAgent: String) {
        // The trace message includes the request URL but not the agent value.
        LOGGER.trace("Adding User-Agent header: agent for " + request.url)
        request.header(HttpHeaders.UserAgent, userAgent)
    }

    /**
     * Builds a new list with first's elements before second's; neither input is changed.
     */
    suspend fun joinLists(first: List<Any?>, second: List<Any?>): List<Any?> = first + second
}
