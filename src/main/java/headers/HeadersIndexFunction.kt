package headers

import io.ktor.http.cio.CIOHeaders
import io.ktor.http.cio.HttpHeadersMap

/**
 * The header entry of [cioHeaders] at [offset] in its headers map: the name, and the one value
 * stored there. Read-only, like the entries that CIOHeaders.entries() hands out. The map is
 * private to CIOHeaders, so it is read by reflection under its declared name.
 */
class HeadersIndexFunction(
    private val cioHeaders: CIOHeaders,
    private val offset: Int,
) : Map.Entry<String, List<String>> {
    private val headers: HttpHeadersMap
        get() = CIOHeaders::class.java.getDeclaredField("headers")
            .apply { isAccessible = true }
            .get(cioHeaders) as HttpHeadersMap

    override val key: String
        get() = headers.nameAtOffset(offset).toString()

    override val value: List<String>
        get() = listOf(headers.valueAtOffset(offset).toString())
}
