/*
 * Names the attribute key under which addEvent attaches a random UUID.
 */
package technology.veltenor.cat.network.tracing

const val ATTRIBUTE_KEY_UUID = "cat.tracing.uuid"
