/*
 * Smart card button that pairs a label with a callback run against the host navigator.
 */
package com.daldazo.dummyplugin.smartcard

import com.daldazo.lorvenia.plugin.PluginNavigator
import com.daldazo.lorvenia.plugin.home.smartcard.SmartCard

class DummySmartCardButton(
    override val title: String,
    override val callback: (PluginNavigator) -> Unit,
) : SmartCard.Button
