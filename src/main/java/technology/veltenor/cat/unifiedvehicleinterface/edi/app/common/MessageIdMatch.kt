/*
 * Tells whether a response carries the given message id, by plain string equality.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage

internal suspend fun messageIdMatches(response: EDIMessage.Response, messageId: String): Boolean =
    response.messageId == messageId
