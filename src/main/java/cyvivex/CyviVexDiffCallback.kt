/*
 * A DiffUtil callback for CyviVexListItem lists: two items count as the same entry when their ids
 * match, and as unchanged only when they are fully equal.
 */
package cyvivex

import androidx.recyclerview.widget.DiffUtil
import com.daldazo.ui.vehicle.ixdator.common.CyviVexListItem

public class CyviVexDiffCallback : DiffUtil.ItemCallback<CyviVexListItem>() {
    override fun areContentsTheSame(oldItem: CyviVexListItem, newItem: CyviVexListItem): Boolean {
        return oldItem == newItem;
    }

    override fun areItemsTheSame(oldItem: CyviVexListItem, newItem: CyviVexListItem): Boolean {
        return oldItem.id == newItem.id;
    }
}
