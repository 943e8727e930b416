/*
 * Turns an OkHttp request builder into a function that appends one header per call.
 */
package app.compose.wrappers2

import okhttp3.Request

class HeaderAdder(private val receiver: Request.Builder) : (String, String) -> Unit {
    override fun invoke(name: String, value: String) {
        receiver.addHeader(name, value)
    }
}
