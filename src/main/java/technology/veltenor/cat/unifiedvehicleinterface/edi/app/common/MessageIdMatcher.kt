/*
 * Builds a suspend predicate that accepts only EDI responses whose messageId equals the given one.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage

internal fun messageIdMatcher(messageId: String): suspend (EDIMessage.Response) -> Boolean =
    { response -> response.messageId == messageId }
