/*
 * Helpers for a Ktor client request pipeline that let a block replace the outgoing body. When the
 * block returns content, the pipeline continues with that content; when it returns null, the
 * interceptor returns and the subject is left unchanged.
 */
package app.ktor.interceptors

import io.ktor.http.content.OutgoingContent
import io.ktor.util.pipeline.PipelineContext

class OutgoingContentInterceptor {

    public suspend fun PipelineContext<Any, io.ktor.client.request.HttpRequestBuilder>.interceptOutgoingContent(block: suspend (io.ktor.client.request.HttpRequestBuilder, OutgoingContent) -> OutgoingContent?) {
        val subject = subject
        // Subjects that are not OutgoingContent pass through without calling the block.
        if (subject !is OutgoingContent) return
        block(context, subject)?.also { proceedWith(it) }
    }

    /**
     * Unlike interceptOutgoingContent, this hands the block the subject whatever its type.
     */
    public suspend fun PipelineContext<Any, io.ktor.client.request.HttpRequestBuilder>.interceptAnyOutgoingContent(block: suspend (io.ktor.client.request.HttpRequestBuilder, Any) -> OutgoingContent?) { block(context, subject)?.let { proceedWith(it) } }
}
