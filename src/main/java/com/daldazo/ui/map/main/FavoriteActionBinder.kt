/*
 * Singleton binder that fills a secondary POI button binding from a favorite action item.
 */
package com.daldazo.ui.map.main

import com.daldazo.ui.map.databinding.ItemPoiButtonSecondaryBinding

/**
 * Being a function type, it passes as a binder lambda.
 */
object FavoriteActionBinder : (
    @ParameterName(name = "item") PoiActionItem.FavoriteActionItem,
    @ParameterName(name = "binding") ItemPoiButtonSecondaryBinding,
) -> Unit {

    override fun invoke(item: PoiActionItem.FavoriteActionItem, binding: ItemPoiButtonSecondaryBinding) {
        onBindFavoriteAction(item, binding)
    }
}
