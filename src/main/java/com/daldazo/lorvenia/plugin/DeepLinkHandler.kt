/*
 * Takes a deep link Uri and a PluginNavigator, and returns a Boolean.
 */
package com.daldazo.lorvenia.plugin

import android.net.Uri

interface DeepLinkHandler {

    fun handleDeepLink(link: Uri, pluginNavigator: PluginNavigator): Boolean
}
