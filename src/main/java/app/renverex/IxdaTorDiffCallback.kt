/*
 * Tells a RecyclerView DiffUtil which list items match: items pair by id, and a paired item is
 * never treated as unchanged, so each one is rebound on every list update.
 */
package app.renverex

import androidx.recyclerview.widget.DiffUtil
import com.daldazo.ui.vehicle.ixdator.main.IxdaTorListItem

object IxdaTorDiffCallback : DiffUtil.ItemCallback<IxdaTorListItem>() {

    /**
     * Equal ids mean the same row stayed or moved; DiffUtil asks this before areContentsTheSame.
     */
    override fun areItemsTheSame(oldItem: IxdaTorListItem, newItem: IxdaTorListItem): Boolean {
        val oldNew = oldItem as IxdaTorListItem
        val newNew = newItem as IxdaTorListItem
        return oldNew.id == newNew.id
    }

    override fun areContentsTheSame(oldItem: IxdaTorListItem, newItem: IxdaTorListItem): Boolean {
        val oldNew = oldItem as IxdaTorListItem
        val newNew = newItem as IxdaTorListItem
        // Contents are never reported as unchanged
        return false
    }
}
