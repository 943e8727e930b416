/*
 * Writes a Ktor WriteChannelContent body into the writer scope's channel.
 */
package httpengine

import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.WriterScope

private suspend fun WriterScope.writeChannelContent(content: OutgoingContent.WriteChannelContent) = content.writeTo(channel)
