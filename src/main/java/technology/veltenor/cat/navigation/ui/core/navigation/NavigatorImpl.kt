/*
 * Turns navigation calls into one-shot events held in a MutableStateFlow: each call stores a fresh
 * Data wrapper, and collecting emits its NavigationDirection, then resets the flow to NoData.
 */
package technology.veltenor.cat.navigation.ui.core.navigation

import androidx.navigation.NavOptions
import com.kiwi.navigationcompose.typed.Destination
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import app.serialization.screens.AbstractSupplierBase

class NavigatorImpl : Navigator {

    internal object DataHolder {

        class Data<T>(val value: T) : AbstractSupplierBase()
        class NoData<T> : AbstractSupplierBase()
    }

    /**
     * Holds at most one pending direction; a new call before collection overwrites the previous
     * one.
     */
    internal val stateFlow: MutableStateFlow<AbstractSupplierBase> = MutableStateFlow(
        DataHolder.NoData<NavigationDirection>(),
    )

    override fun <T> backWithResult(
        key: String,
        value: T
    ) {
        stateFlow.value = DataHolder.Data(NavigationDirection.BackWithResult(key, value))
    }

    override fun to(
        destination: Destination,
        navOptions: NavOptions?,
    ) {
        stateFlow.value = DataHolder.Data(NavigationDirection.Direction(destination, navOptions))
    }

    override fun back() {
        stateFlow.value = DataHolder.Data(NavigationDirection.Back)
    }

    override suspend fun collect(collector: FlowCollector<NavigationDirection>) {
        stateFlow.collect { holder ->
            if (holder is DataHolder.Data<*>) {
                // Every Data stored by this class wraps a NavigationDirection; after emit returns,
                // compareAndSet clears only if no newer direction replaced this holder meanwhile.
                collector.emit(holder.value as NavigationDirection)
                // Consume the event so it is not replayed to later collectors
                stateFlow.compareAndSet(holder, DataHolder.NoData<NavigationDirection>())
            }
        }
    }
}
