package com.daldazo.dky.plugin.mobilekey.adapter

import com.renbelor.oneadapter.external.event_hooks.ClickEventHook
import com.renbelor.oneadapter.external.modules.ItemModule
import com.daldazo.dky.plugin.mobilekey.R
import com.daldazo.dky.plugin.mobilekey.databinding.ItemKeyVoucherBinding
import com.daldazo.dky.plugin.mobilekey.uimodel.KeyVoucherModel

class KeyVoucherModule(
    onItemClick: (KeyVoucherModel, position: Int) -> Unit
) : ItemModule<KeyVoucherModel>() {

    init {
        config { layoutResource = R.layout.item_key_voucher }
        // The safe cast leaves the row unbound, instead of throwing, if the inflated layout's
        // binding is not ItemKeyVoucherBinding.
        onBind { model, viewBinder, _ ->
            (viewBinder.dataBinding as? ItemKeyVoucherBinding)?.model = model
        }
        // The callback gets the position from the click metadata, not a value captured when the
        // row was bound.
        eventHooks += ClickEventHook<KeyVoucherModel>().apply {
            onClick { model, _, metadata ->
                onItemClick(model, metadata.position)
            }
        }
    }
}
