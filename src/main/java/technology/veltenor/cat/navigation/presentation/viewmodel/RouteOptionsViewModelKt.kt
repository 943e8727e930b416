/*
 * Key under which the edited route options live in SavedStateHandle.
 */
package technology.veltenor.cat.navigation.presentation.viewmodel

internal const val MODIFIED_ROUTE_OPTIONS_KEY = "modified_route_options"
