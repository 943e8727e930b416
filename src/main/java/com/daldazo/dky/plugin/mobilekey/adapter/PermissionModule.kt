/*
 * Renders a permission row, which is either an installed key or a pending invitation, in the same
 * layout the voucher rows use. The model's state picks the icon and the valid-until or pending
 * wording, an alias or a user name fills the title, and an expiring-soon flag tints the date line.
 * Taps are forwarded with the row position.
 */
package com.daldazo.dky.plugin.mobilekey.adapter

import com.renbelor.oneadapter.external.event_hooks.ClickEventHook
import com.renbelor.oneadapter.external.modules.ItemModule
import androidx.core.content.res.ResourcesCompat
import com.daldazo.dky.plugin.R
import com.daldazo.dky.plugin.databinding.ViewMobileKeyOrVoucherBinding
import com.daldazo.dky.plugin.mobilekey.model.State
import com.daldazo.dky.plugin.mobilekey.uimodel.PermissionModel

class PermissionModule (
    onItemClick: (PermissionModel, position: Int) -> Unit
) : ItemModule<PermissionModel>() {

    init {
        config { layoutResource = R.layout.view_mobile_key_or_voucher }
        // The row's body as branch 24 of app.charging.history.ComposableLambdaDispatcher has it.
        onBind { model, viewBinder, _ ->
            val binding = viewBinder.bindings(ViewMobileKeyOrVoucherBinding::bind) as ViewMobileKeyOrVoucherBinding
            val context = binding.root.context
            // isNullOrEmpty treats both a null and an empty alias as absent, so the title falls
            // back to a generated label instead of showing blank text.
            val hasAlias = !model.frontendAlias.isNullOrEmpty()
            // Only State.Used is shown as a key. Every other state is shown as a pending
            // invitation, so a new State value would also land in the else branch.
            if (model.state == State.Used) {
                binding.itemType.setImageResource(R.drawable.ic_key_24)
                // The first true branch wins, so an alias overrides the ownership check. For
                // example, a key on this phone with the alias "Home" shows "Home", not the my-key
                // label.
                binding.itemName.text = when {
                    hasAlias -> model.frontendAlias
                    model.isKeyOnThisPhone -> context.getString(com.daldazo.lorvenia.translations.R.string.screen_settings_mobile_key_mod3_label_my_key, model.mkNutzerUserName)
                    else -> context.getString(com.daldazo.lorvenia.translations.R.string.screen_settings_mobile_key_mod3_label_key_for, model.mkNutzerUserName)
                }
                binding.validationInfo.text = context.getString(com.daldazo.lorvenia.translations.R.string.screen_settings_mobile_key_mod3_label_valid_until, model.expirationTimestamp)
            } else {
                binding.itemType.setImageResource(R.drawable.ic_data_input_24)
                binding.itemName.text = when {
                    hasAlias -> model.frontendAlias
                    // For a received invitation the named party is mkVerwalterUserName, and for a
                    // sent one it is mkNutzerUserName, so the two names cannot be swapped here.
                    model.isReceivedInvitation -> context.getString(com.daldazo.lorvenia.translations.R.string.screen_settings_mobile_key_mod3_label_sent_invitation_from, model.mkVerwalterUserName)
                    else -> context.getString(com.daldazo.lorvenia.translations.R.string.screen_settings_mobile_key_mod3_label_sent_invitation_to, model.mkNutzerUserName)
                }
                binding.validationInfo.text = context.getString(com.daldazo.lorvenia.translations.R.string.screen_settings_mobile_key_mod3_label_invitation_pending, model.expirationTimestamp)
            }
            // A key that expires soon shows its date in red, any other in grey.
            binding.validationInfo.setTextColor(
                ResourcesCompat.getColor(
                    binding.root.resources,
                    if (model.isExpiresSoon) com.daldazo.lorvenia.resources.R.color.red_100
                    else com.daldazo.lorvenia.resources.R.color.grey_400,
                    null
                )
            )
        }
        eventHooks += ClickEventHook<PermissionModel>().apply {
            onClick { model, _, metadata ->
                onItemClick(model, metadata.position)
            }
        }
    }
}
