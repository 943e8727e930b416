/*
 * Contract for exposing one-time actions as a flow and sending them.
 */
package technology.veltenor.cat.mvvm.presentation

import kotlinx.coroutines.flow.Flow

interface Actionable<Action : OneTimeAction> {

    val actions: Flow<Action>

    fun emit(action: Action)

}
