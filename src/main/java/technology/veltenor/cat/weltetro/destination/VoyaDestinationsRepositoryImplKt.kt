/*
 * Defines HTTP 428, on which retryIfOutdated reloads destinations and repeats once.
 */
package technology.veltenor.cat.weltetro.destination

internal const val OUTDATED_ERROR_CODE = 428
