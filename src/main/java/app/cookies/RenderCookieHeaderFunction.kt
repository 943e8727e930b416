/*
 * Renders a Ktor cookie into its header string via renderCookieHeader.
 */
package app.cookies

import io.ktor.http.Cookie
import io.ktor.http.renderCookieHeader

internal fun RenderCookieHeaderFunction(cookie: Cookie): String = renderCookieHeader(cookie)
