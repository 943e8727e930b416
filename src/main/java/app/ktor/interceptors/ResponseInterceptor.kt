/*
 * Extensions for a Ktor response pipeline. interceptResponse lets a block swap out the response.
 * interceptFakeResponse asks a block for a fake response by request URL, and if one comes back,
 * continues with it wrapped together with this pipeline context.
 */
package app.ktor.interceptors

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import io.ktor.http.Url
import io.ktor.util.pipeline.PipelineContext
import technology.veltenor.cat.ktor.mocking.FakeHttpResponse
import technology.veltenor.cat.ktor.mocking.FakeHttpResponseWrapper

public class ResponseInterceptor {

    public suspend fun PipelineContext<HttpResponse, Any>.interceptResponse(block: suspend (HttpResponse) -> HttpResponse?) { block(subject)?.let { proceedWith(it) } }

    public suspend fun PipelineContext<HttpResponse, Any>.interceptFakeResponse(block: suspend (Url) -> FakeHttpResponse?) {
        val url = subject.request.url
        val fakeResponse = block(url)
        if (fakeResponse == null) {
            // No fake for this URL, so the pipeline continues with the real response unchanged.
            proceed()
            return
        }
        proceedWith(FakeHttpResponseWrapper(fakeResponse, this))
    }
}
