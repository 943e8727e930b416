/*
 * One account entry: a title, an image, and an action run on a PluginNavigator receiver.
 */
package com.daldazo.lorvenia.plugin.account

import android.graphics.drawable.Drawable

import com.daldazo.lorvenia.plugin.PluginNavigator

interface AccountItem{
    val title: String
    val image: Drawable
    val action: (PluginNavigator.() -> Unit)
}
