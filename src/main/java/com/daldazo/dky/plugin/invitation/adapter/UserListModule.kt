/*
 * Binds each UserModel to an item_dky_vehicle_user row and forwards row clicks. The config fixes
 * the layout. onBind fills the two text views from userId and userMailAddress. The click hook
 * calls the handler given to the constructor with the item and its adapter position.
 */
package com.daldazo.dky.plugin.invitation.adapter

import android.widget.TextView
import com.renbelor.oneadapter.external.event_hooks.ClickEventHook
import com.renbelor.oneadapter.external.modules.ItemModule
import com.daldazo.dky.plugin.R
import com.daldazo.dky.plugin.invitation.model.UserModel

internal class UserListModule(onItemClick: (UserModel, Int) -> Unit) :
    ItemModule<UserModel>() {
    init {
        config<UserModel> {
            uiConfig = {
                layoutResource = R.layout.item_dky_vehicle_user
            }
        }
        onBind { item, finder, _ ->
            finder.findView<TextView>(R.id.nameTextView).text = item.userId
            finder.findView<TextView>(R.id.emailTextView).text = item.userMailAddress
        }

        eventHooks += ClickEventHook<UserModel>().apply {
            // The row's adapter position is passed along with the item.
            onClick { item, _, metadata ->
                onItemClick(item, metadata.position)
            }
        }
    }

}
