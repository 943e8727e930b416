/*
 * Renders a voucher row in a OneAdapter list. The module inflates the shared key-or-voucher layout
 * and fills it with a fixed label, a voucher icon and the model's expiry, then forwards taps to
 * the caller's callback together with the row position.
 */
package com.daldazo.dky.plugin.mobilekey.adapter

import com.renbelor.oneadapter.external.event_hooks.ClickEventHook
import com.renbelor.oneadapter.external.modules.ItemModule
import com.daldazo.dky.plugin.R
import com.daldazo.dky.plugin.databinding.ViewMobileKeyOrVoucherBinding
import com.daldazo.dky.plugin.mobilekey.uimodel.KeyVoucherModel

class KeyVoucherModule(
    onItemClick: (KeyVoucherModel, position: Int) -> Unit
) : ItemModule<KeyVoucherModel>() {

    init {
        config { layoutResource = R.layout.view_mobile_key_or_voucher }
        // The row's body as branch 23 of app.charging.history.ComposableLambdaDispatcher has it.
        onBind { model, viewBinder, _ ->
            val binding = viewBinder.bindings(ViewMobileKeyOrVoucherBinding::bind) as ViewMobileKeyOrVoucherBinding
            binding.itemName.setText(com.daldazo.lorvenia.translations.R.string.screen_settings_mobile_key_mod3_label_voucher)
            binding.itemType.setImageResource(R.drawable.ic_voucher_24)
            // Only the expiry comes from the model. The timestamp is passed as a format argument
            // to the valid-until string, so how it appears depends on that string's placeholder.
            binding.validationInfo.text = binding.root.context.getString(
                com.daldazo.lorvenia.translations.R.string.screen_settings_mobile_key_mod3_label_valid_until,
                model.voucherExpirationTimestamp
            )
        }
        eventHooks += ClickEventHook<KeyVoucherModel>().apply {
            onClick { model, _, metadata ->
                onItemClick(model, metadata.position)
            }
        }
    }
}
