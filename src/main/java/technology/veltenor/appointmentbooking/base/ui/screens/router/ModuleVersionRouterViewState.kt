/*
 * The router screen's state, which holds a single loading flag.
 */
package technology.veltenor.appointmentbooking.base.ui.screens.router

import technology.veltenor.cat.acf.library.mvi.screens.common.MviState

data class ModuleVersionRouterViewState(
    val isLoading: Boolean = false
) : MviState
