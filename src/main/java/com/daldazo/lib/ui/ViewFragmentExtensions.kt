package com.daldazo.lib.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * [Fragment] extension method which collects [flow] scoped to the
 * [Fragment] view [LifecycleOwner], which is stopped when [androidx.lifecycle.Lifecycle] falls below
 * [Lifecycle.State.STARTED] and resumes after the [androidx.lifecycle.Lifecycle] arrives at
 * [Lifecycle.State.STARTED].
 *
 * @property flow the [Flow] target being observed
 * @property block the extension block lambda that will be invoked for delivery
 */
inline fun <reified T> Fragment.observe(
    flow: Flow<T>, crossinline block: T.() -> Unit
) {
    // Scoped to the view lifecycle rather than the fragment's, so collection ends when the view is
    // destroyed and never updates a dead view.
    viewLifecycleOwner.lifecycleScope.launch {
        // Collection is cancelled below STARTED and restarted from scratch on each return, so a
        // cold flow emits again from its start.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { it.block() }
        }
    }
}

/**
 * Extension method for [Fragment] which allows for changes to the [ListAdapter] upon receipt of
 * the appropriate [LiveData]
 */
fun<T : Any,VH : RecyclerView.ViewHolder> Fragment.observerListItems(
    adapter: ListAdapter<T,VH>,
    liveData: LiveData<List<T>>
): Unit = liveData.observe(
    viewLifecycleOwner,
    adapter::submitList
)
