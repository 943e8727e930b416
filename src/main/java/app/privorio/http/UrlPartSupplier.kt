/*
 * Cuts one piece out of url.k by searching for delimiter characters, choosing the piece by kind.
 * Every call searches again. In kinds 0, 1 and the else branch a missing delimiter yields an empty
 * string, while kinds 2 and 3 return null when url.h or url.i is null.
 */
package app.privorio.http

import io.ktor.http.Url

// Extracts one part of the URL string, selected by [kind].
class UrlPartSupplier(val url: Url, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fullUrl = url.k
                // indexOf gives -1 without '?', so the +1 turns that into 0 as the no-query sign.
                // Example: "a?b#c" gives start 2 and '#' at 3, so the result is "b".
                val queryStartIndex = fullUrl.indexOf('?') + 1
                if (queryStartIndex == 0) return ""
                
                val fragmentIndex = url.k.indexOf('#', queryStartIndex)
                return if (fragmentIndex == -1) {
                    fullUrl.substring(queryStartIndex)
                } else {
                    fullUrl.substring(queryStartIndex, fragmentIndex)
                }
            }
            1 -> {
                val fullUrl = url.k
                // The search for '/' starts at url.p.name.length + 3; if none follows, the result
                // is empty.
                val pathStartIndex = fullUrl.indexOf('/', url.p.name.length + 3)
                if (pathStartIndex == -1) return ""
                
                val fragmentIndex = url.k.indexOf('#', pathStartIndex)
                return if (fragmentIndex == -1) {
                    fullUrl.substring(pathStartIndex)
                } else {
                    fullUrl.substring(pathStartIndex, fragmentIndex)
                }
            }
            2 -> {
                val user = url.h
                return when {
                    user == null -> null
                    user.isEmpty() -> ""
                    else -> {
                        val startIndex = url.p.name.length + 3
                        val endIndices = url.k.indexOfAny(charArrayOf(':', '@'), startIndex)
                        url.k.substring(startIndex, endIndices)
                    }
                }
            }
            3 -> {
                val password = url.i
                return when {
                    password == null -> null
                    password.isEmpty() -> ""
                    else -> {
                        val startIndex = url.k.indexOf(':', url.p.name.length + 3) + 1
                        // The end is the first '@' anywhere in url.k.
                        val endIndex = url.k.indexOf('@')
                        url.k.substring(startIndex, endIndex)
                    }
                }
            }
            else -> {
                // Example: "x#y" gives start 2 and returns "y"; a trailing '#' returns an empty
                // string.
                val fragmentStartIndex = url.k.indexOf('#') + 1
                return if (fragmentStartIndex == 0) {
                    ""
                } else {
                    url.k.substring(fragmentStartIndex)
                }
            }
        }
    }
}
