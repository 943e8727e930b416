package com.daldazo.dky.plugin.mobilekey.adapter

import com.renbelor.oneadapter.external.event_hooks.ClickEventHook
import com.renbelor.oneadapter.external.modules.ItemModule
import com.daldazo.dky.plugin.mobilekey.R
import com.daldazo.dky.plugin.mobilekey.databinding.ItemPermissionBinding
import com.daldazo.dky.plugin.mobilekey.uimodel.PermissionModel

class PermissionModule (
    onItemClick: (PermissionModel, position: Int) -> Unit
) : ItemModule<PermissionModel>() {

    init {
        config { layoutResource = R.layout.item_permission }
        // If the binding is not ItemPermissionBinding, the safe cast skips it and the row shows no
        // model data.
        onBind { model, viewBinder, _ ->
            (viewBinder.dataBinding as? ItemPermissionBinding)?.model = model
        }
        // The position comes from the click metadata at click time, so it reflects the current
        // adapter order.
        eventHooks += ClickEventHook<PermissionModel>().apply {
            onClick { model, _, metadata ->
                onItemClick(model, metadata.position)
            }
        }
    }
}
