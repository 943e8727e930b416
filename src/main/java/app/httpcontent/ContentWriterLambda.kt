/*
 * Writes a Ktor write-channel content body into the channel of the given writer scope.
 */
package app.httpcontent

import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.WriterScope

internal suspend fun writeContent(
    content: OutgoingContent.WriteChannelContent,
    writerScope: WriterScope,
) =
    content.writeTo(writerScope.channel)
