/*
 * Singleton binder that fills a primary POI button binding from an open-in-maps action item.
 */
package com.daldazo.ui.map.main

import com.daldazo.ui.map.databinding.ItemPoiButtonPrimaryBinding

/**
 * Being a function type, it passes wherever a binder lambda is expected.
 */
object OpenMapsActionBinder : (
    @ParameterName(name = "item") PoiActionItem.OpenMapsActionItem,
    @ParameterName(name = "binding") ItemPoiButtonPrimaryBinding,
) -> Unit {

    override fun invoke(item: PoiActionItem.OpenMapsActionItem, binding: ItemPoiButtonPrimaryBinding) {
        onBindOpenInMapsAction(item, binding)
    }
}
