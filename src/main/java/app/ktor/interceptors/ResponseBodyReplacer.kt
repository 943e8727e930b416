/*
 * Function that ignores the response it is given and always returns the channel fixed at
 * construction.
 */
package app.ktor.interceptors

import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.ByteReadChannel

public class ResponseBodyReplacer(private val channel: ByteReadChannel) : (HttpResponse) -> io.ktor.utils.io.ByteReadChannel {

    override fun invoke(response: HttpResponse): ByteReadChannel {
        return channel
    }
}
