/*
 * Plain holder of a home smart card's contents: text, an optional image, two optional buttons, a
 * background colour and flags, plus a navigator callback.
 */
package com.daldazo.dummyplugin.smartcard

import android.graphics.drawable.Drawable

import com.daldazo.lorvenia.plugin.PluginNavigator
import com.daldazo.lorvenia.plugin.home.smartcard.SmartCard

class DummySmartCard(
    override val title: String,
    override val description: String,
    override val image: Drawable?,
    override val backgroundColor: Int,
    override val leftButton: SmartCard.Button?,
    override val rightButton: SmartCard.Button?,
    override val callback: (PluginNavigator) -> Unit,
    override val hasDarkBackground: Boolean,
    override val isDismissable: Boolean,
) : SmartCard
