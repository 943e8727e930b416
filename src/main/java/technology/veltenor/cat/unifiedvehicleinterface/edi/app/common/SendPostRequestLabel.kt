/*
 * Provides one fixed label string, inlined into each caller.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

internal inline fun getSendPostRequestLabel() = "sendPostRequest()"
