/*
 * Sets each received list on a MutableStateFlow; a state flow's tryEmit never fails.
 */
package app.galsatro.ui

import kotlinx.coroutines.flow.MutableStateFlow

class TryEmitReference<T>(private val flow: MutableStateFlow<List<T>>) : suspend (List<T>) -> Unit {
    override suspend operator fun invoke(items: List<T>) {
        flow.tryEmit(items)
    }
}
