/*
 * Supplies the paired-key screen's texts for PairedKeyStrings. The action button title and the
 * three unpairing failure messages are forwarded from PairedKeyStringsDemo. Every other text is
 * looked up through the injected StringProvider on each call. Several keys are shared with other
 * screens, so editing one of those translations changes more than this screen.
 */
package com.daldazo.mobiledevicekey.screen.strings

import androidx.compose.ui.text.AnnotatedString
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyStrings
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyStringsDemo

class VwdPairedKeyStrings(private val stringProvider: StringProvider) : PairedKeyStrings {

    override fun actionButtonTitle(): String = PairedKeyStringsDemo.actionButtonTitle()

    /**
     * All three failure texts, for a library, generic or HTTP request error, come from the demo
     * and not from the translations.
     */
    override fun unpairingFailedWithEvreZaLibraryError(): String =
        PairedKeyStringsDemo.unpairingFailedWithEvreZaLibraryError()
    override fun unpairingFailedWithGenericError(): String =
        PairedKeyStringsDemo.unpairingFailedWithGenericError()
    override fun unpairingFailedWithHttpRequestError(): String =
        PairedKeyStringsDemo.unpairingFailedWithHttpRequestError()
    /**
     * cancelButtonTitle and closeButtonTitle both read common_button_cancel, so both buttons show
     * the same word.
     */
    override fun cancelButtonTitle(): String =
        stringProvider.string(R.string.common_button_cancel)

    /**
     * The deactivation-success toast message is wrapped without styles.
     */
    override fun unpairSuccessfulDescription(): AnnotatedString =
        AnnotatedString(stringProvider.string(R.string.mdk_deactivation_successful_toast_message))

    /**
     * Reuses the lost-smartphone text, the same key that VwdLostOrBrokenPhoneStrings uses for its
     * description.
     */
    override fun actionDescription2(): String =
        stringProvider.string(R.string.mdk_lost_smartphone_text)

    /**
     * textItemsTitle and actionDescription3 reuse the how-it-works header title and text, the keys
     * VwdHowToUseStrings uses for its title and description.
     */
    override fun textItemsTitle(): String =
        stringProvider.string(R.string.mdk_how_it_works_header_title)
    /**
     * Shares the third entry-point bullet point text.
     */
    override fun shareYourEvreZaDescription(): String =
        stringProvider.string(R.string.mdk_entry_point_bulletpoint_3)
    override fun actionDescription3(): String =
        stringProvider.string(R.string.mdk_how_it_works_header_text)
    override fun actionTitle1(): String =
        stringProvider.string(R.string.mdk_detail_screen_button_share)
    /**
     * Reuses the lost-smartphone header title, so this action is labelled like that screen's
     * title.
     */
    override fun actionTitle2(): String =
        stringProvider.string(R.string.mdk_lost_smartphone_header_title)
    override fun closeButtonTitle(): String =
        stringProvider.string(R.string.common_button_cancel)
    override fun description(): AnnotatedString =
        AnnotatedString(stringProvider.string(R.string.mdk_detail_screen_text))
    override fun header(): String =
        stringProvider.string(R.string.mdk_header_digital_key)
    override fun unpairEvreZaDescription(): AnnotatedString =
        AnnotatedString(stringProvider.string(R.string.mdk_unpair_text))
    override fun unpairHeader(): String =
        stringProvider.string(R.string.mdk_unpair_title)

}
