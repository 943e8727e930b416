/*
 * After each list change from an AsyncListDiffer, this listener checks for a paging module. If the
 * adapter has one, it posts AdapterRunnable action 3 through l, to run 100 ms later.
 */
package app.adapter2

import androidx.recyclerview.widget.AsyncListDiffer

import com.renbelor.oneadapter.internal.InternalAdapter

internal class AdapterListListener(private val adapter: InternalAdapter) : AsyncListDiffer.ListListener<Any> {

	override fun onCurrentListChanged(previousList: MutableList<Any>, currentList: MutableList<Any>) {
		// 3 lets the paging module handle its loading event
		adapter.takeIf { it.e.pagingModule != null }?.l?.postDelayed(AdapterRunnable(3, adapter), 100)
	}
}
