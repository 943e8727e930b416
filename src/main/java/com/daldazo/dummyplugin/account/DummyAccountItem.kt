/*
 * Immutable account entry that pairs an image and title with an action run against the host
 * navigator.
 */
package com.daldazo.dummyplugin.account

import android.graphics.drawable.Drawable

import com.daldazo.lorvenia.plugin.PluginNavigator
import com.daldazo.lorvenia.plugin.account.AccountItem

data class DummyAccountItem(
    override val image: Drawable,
    override val title: String,
    override val action: (PluginNavigator) -> Unit,
) : AccountItem
