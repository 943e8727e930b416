/*
 * Grace period, in milliseconds, that keeps stateIn upstreams alive after unsubscribe.
 */
package technology.veltenor.cat.navigation.presentation.viewmodel

internal const val STATE_IN_VIEWMODEL_TIMEOUT_MILLIS = 5000L
