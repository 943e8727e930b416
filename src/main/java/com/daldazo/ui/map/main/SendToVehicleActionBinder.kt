/*
 * Singleton binder that fills a send-to-vehicle button binding from its action item.
 */
package com.daldazo.ui.map.main

import com.daldazo.ui.map.databinding.ItemStvButtonBinding

/**
 * Being a function type, it passes wherever a binder lambda is expected.
 */
object SendToVehicleActionBinder : (
    @ParameterName(name = "item") PoiActionItem.SendToVehicleActionItem,
    @ParameterName(name = "binding") ItemStvButtonBinding,
) -> Unit {

    override fun invoke(item: PoiActionItem.SendToVehicleActionItem, binding: ItemStvButtonBinding) {
        onBindSendToVehicleAction(item, binding)
    }
}
