/*
 * Singleton binder that fills a secondary POI button binding from a share action item.
 */
package com.daldazo.ui.map.main

import com.daldazo.ui.map.databinding.ItemPoiButtonSecondaryBinding

object ShareActionBinder : (
    @ParameterName(name = "item") PoiActionItem.ShareActionItem,
    @ParameterName(name = "binding") ItemPoiButtonSecondaryBinding,
) -> Unit {

    /**
     * Holds no state, so one instance serves every bind call.
     */
    override fun invoke(item: PoiActionItem.ShareActionItem, binding: ItemPoiButtonSecondaryBinding) {
        onBindShareAction(item, binding)
    }
}
