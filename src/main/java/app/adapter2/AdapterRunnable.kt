package app.adapter2

import com.renbelor.oneadapter.internal.InternalAdapter

// action: 0 notifies an insert at the end, 1 refreshes, 2 clears the selection, anything else handles paging
internal class AdapterRunnable(private val action: Int, private val adapter: InternalAdapter) : Runnable {

	override fun run() {
		when (action) {
			1 -> {
				adapter.i_2.logd(NoDiffingLog)
				// Reports a change of one item at position 0.
				adapter.m.onChanged(0, 1, null)
			}
			0 -> {
				// The data size is used as the position, one past the last index.
				adapter.notifyItemInserted(adapter.getData().size)
			}
			2 -> {
				adapter.clearSelection()
			}
			else -> {
				adapter.j?.handleLoadingEvent()
			}
		}
	}
}
