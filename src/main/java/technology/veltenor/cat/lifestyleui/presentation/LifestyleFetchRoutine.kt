/*
 * Runs one lifestyle fetch through the view model and switches to the error state when the
 * returned data is an error.
 */
package technology.veltenor.cat.lifestyleui.presentation

import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.usecase.domain.invoke

class LifestyleFetchRoutine internal constructor(private val model: LifestyleOverviewViewModel) {
    suspend fun run() {
        val data = model.fetchLifestyle()
        if (data is Data.Error) {
            model.setState(model.asError())
        }
        // Cleared on both outcomes, after any error state.
        model.loadJob = null
    }
}
