package app.renverex

import androidx.recyclerview.widget.DiffUtil
import com.daldazo.ui.vehicle.ixdator.main.IxdaTorListItem

object IxdaTorDiffCallback : DiffUtil.ItemCallback<Any>() {

    /**
     * Unchecked casts: any item that is not a IxdaTorListItem throws ClassCastException.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldNew = oldItem as IxdaTorListItem
        val newNew = newItem as IxdaTorListItem
        return oldNew.id == newNew.id
    }

    /**
     * Items with equal ids are therefore rebound on every list update.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldNew = oldItem as IxdaTorListItem
        val newNew = newItem as IxdaTorListItem
        // Contents are never reported as unchanged
        return false
    }
}
