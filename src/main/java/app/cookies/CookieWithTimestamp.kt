/*
 * Pairs a Ktor cookie with a Long creation time.
 */
package app.cookies

import io.ktor.http.Cookie

internal data class CookieWithTimestamp(
    val cookie: Cookie,
    val createdAt: Long,
)
