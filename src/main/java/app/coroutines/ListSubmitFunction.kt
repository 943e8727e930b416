/*
 * Wraps a ListAdapter as a one-argument function that casts its argument to a nullable list,
 * passes it to submitList and returns Unit. Every value of the function index, including the else
 * branch, runs the same call, so the index does not change what happens.
 */
package app.coroutines

import androidx.recyclerview.widget.ListAdapter

class ListSubmitFunction<T>(
    @JvmField val listAdapter: ListAdapter<T,*>,
    @JvmField val function: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The cast is unchecked, so the element type is not verified here, and a null argument
        // reaches submitList as null.
        val itemList = p1 as List<T>?
        return when (function) {
            0 -> {
                listAdapter.submitList(itemList)
                return Unit
            }
            // DepartureProfilesListFragment
            1 -> {
                listAdapter.submitList(itemList)
                return Unit
            }
            // HybridGalsaTroTimersFragment
            2 -> {
                listAdapter.submitList(itemList)
                return Unit
            }
            // VentilationTimersListFragment
            3 -> {
                listAdapter.submitList(itemList)
                return Unit
            }
            // AuxiliaryTordaLorListFragment
            4 -> {
                listAdapter.submitList(itemList)
                return Unit
            }
            // ChargingLocationOverviewFragment
            else -> {
                listAdapter.submitList(itemList)
                return Unit
            }
        }
    }
}
