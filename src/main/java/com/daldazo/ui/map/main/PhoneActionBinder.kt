/*
 * Singleton binder that fills a secondary POI button binding from a phone action item.
 */
package com.daldazo.ui.map.main

import com.daldazo.ui.map.databinding.ItemPoiButtonSecondaryBinding

object PhoneActionBinder : (
    @ParameterName(name = "item") PoiActionItem.PhoneActionItem,
    @ParameterName(name = "binding") ItemPoiButtonSecondaryBinding,
) -> Unit {

    /**
     * Holds no state, so one instance serves every bind call.
     */
    override fun invoke(item: PoiActionItem.PhoneActionItem, binding: ItemPoiButtonSecondaryBinding) {
        onBindPhoneAction(item, binding)
    }
}
