/*
 * Feeds the how-it-works screen through HowToUseStrings. Each text is read from the translations
 * resources via StringProvider on every call. The description and the NFC and UWB section titles
 * are wrapped as unstyled AnnotatedString, and the title stays a plain String.
 */
package com.daldazo.mobiledevicekey.screen.strings

import androidx.compose.ui.text.AnnotatedString
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import technology.cariad.cat.carkeykitui.api.localization.HowToUseStrings

class VwdHowToUseStrings(private val stringProvider: StringProvider) : HowToUseStrings {
    override fun description(): AnnotatedString =
        AnnotatedString(stringProvider.string(R.string.mdk_how_it_works_header_text))

    /**
     * NFC and UWB each get their own section-title key, so the two sections can be translated
     * separately.
     */
    override fun textItemsTitleNFC(): AnnotatedString =
        AnnotatedString(stringProvider.string(R.string.mdk_how_it_works_section_title_nfc))

    override fun textItemsTitleUWB(): AnnotatedString =
        AnnotatedString(stringProvider.string(R.string.mdk_how_it_works_section_title_uwb))

    override fun title(): String =
        stringProvider.string(R.string.mdk_how_it_works_header_title)

}
