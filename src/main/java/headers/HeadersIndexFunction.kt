@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package headers

import io.ktor.http.cio.CIOHeaders

/**
 * The header entry of [cioHeaders] at [offset] in its headers map: the name, and the one value
 * stored there. Read-only, like the entries that CIOHeaders.entries() hands out.
 */
class HeadersIndexFunction(
    private val cioHeaders: CIOHeaders,
    private val offset: Int,
) : Map.Entry<String, List<String>> {
    override val key: String
        get() = cioHeaders.headers.nameAtOffset(offset).toString()

    override val value: List<String>
        get() = listOf(cioHeaders.headers.valueAtOffset(offset).toString())
}
