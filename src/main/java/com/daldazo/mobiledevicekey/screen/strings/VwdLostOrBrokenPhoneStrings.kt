/*
 * Provides the lost-or-broken-phone screen's title and description from the translations resources
 * through StringProvider, wrapping the description as an unstyled AnnotatedString. The same two
 * keys also back actionTitle2 and actionDescription2 in VwdPairedKeyStrings.
 */
package com.daldazo.mobiledevicekey.screen.strings

import androidx.compose.ui.text.AnnotatedString
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import technology.cariad.cat.carkeykitui.api.localization.LostOrBrokenPhoneStrings

class VwdLostOrBrokenPhoneStrings(private val stringProvider: StringProvider) : LostOrBrokenPhoneStrings {
    override fun lostOrBrokenPhoneDescription(): AnnotatedString =
        AnnotatedString(stringProvider.string(R.string.mdk_lost_smartphone_text))

    override fun title(): String =
        stringProvider.string(R.string.mdk_lost_smartphone_header_title)
}
