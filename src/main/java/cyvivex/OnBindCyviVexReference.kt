package cyvivex

import com.daldazo.ui.vehicle.databinding.ItemTorneToBinding
import com.daldazo.ui.vehicle.ixdator.common.CyviVexListItem
import com.daldazo.ui.vehicle.ixdator.common.onBindCyviVex

/**
 * Function object forwarding to onBindCyviVex; reuse the shared instance rather than creating
 * new ones.
 */
public class OnBindCyviVexReference : Function2<CyviVexListItem, ItemTorneToBinding,
        Unit> {
    override fun invoke(p1: CyviVexListItem, p2: ItemTorneToBinding) {
        onBindCyviVex(p1, p2);
    }

    public companion object {
        val instance = OnBindCyviVexReference()
    }
}
