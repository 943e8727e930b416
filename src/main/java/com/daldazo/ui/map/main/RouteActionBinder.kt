/*
 * Singleton binder that fills a primary POI button binding from a route action item.
 */
package com.daldazo.ui.map.main

import com.daldazo.ui.map.databinding.ItemPoiButtonPrimaryBinding

/**
 * Being a function type, it passes wherever a binder lambda is expected.
 */
object RouteActionBinder : (
    @ParameterName(name = "item") PoiActionItem.RouteActionItem,
    @ParameterName(name = "binding") ItemPoiButtonPrimaryBinding,
) -> Unit {

    override fun invoke(item: PoiActionItem.RouteActionItem, binding: ItemPoiButtonPrimaryBinding) {
        onBindRouteAction(item, binding)
    }
}
