/*
 * Supplies the service-card screens' texts for ServiceCardStrings. The deactivation flow, the
 * description, the activated title, the disable button and the first action button title are
 * forwarded from ServiceCardStringsDemo. The setup, activated and deactivated texts, the header
 * and the titles are read from the translations resources through StringProvider on each call.
 * AnnotatedString results built here are wrapped without styles.
 */
package com.daldazo.mobiledevicekey.screen.strings

import androidx.compose.ui.text.AnnotatedString
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardStrings
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardStringsDemo

class VwdServiceCardStrings(private val stringProvider: StringProvider) : ServiceCardStrings {


    /**
     * These nine members only forward to the demo, so none of the deactivation texts, including
     * both failure messages and the success text, go through StringProvider.
     */
    override fun deactivateServiceCardFailedWithGenericError(): String = ServiceCardStringsDemo.deactivateServiceCardFailedWithGenericError()
    override fun deactivateServiceCardFailedWithHttpRequestError(): String = ServiceCardStringsDemo.deactivateServiceCardFailedWithHttpRequestError()
    override fun deactivateServiceCardHeader(): String = ServiceCardStringsDemo.deactivateServiceCardHeader()
    override fun deactivateServiceCardSuccess(): AnnotatedString = ServiceCardStringsDemo.deactivateServiceCardSuccess()
    override fun description(): AnnotatedString = ServiceCardStringsDemo.description()
    override fun serviceCardActivatedTitle(): AnnotatedString = ServiceCardStringsDemo.serviceCardActivatedTitle()
    override fun closeDeactivateServiceCardModalAfterSuccessPrompt(): String = ServiceCardStringsDemo.closeDeactivateServiceCardModalAfterSuccessPrompt()
    override fun serviceCardDisableButton(): String = ServiceCardStringsDemo.serviceCardDisableButton()
    override fun actionButtonTitle1(): String = ServiceCardStringsDemo.actionButtonTitle1()

    /**
     * actionTitle1 reuses the setup-start header title key.
     */
    override fun actionTitle1(): String =
        stringProvider.string(R.string.mdk_setup_start_header_title)
    override fun cancelButtonTitle(): String =
        stringProvider.string(R.string.common_button_cancel)

    /**
     * The activated definition and information read the mdk text and its infobox text.
     */
    override fun serviceCardActivatedDefinition(): AnnotatedString =
        AnnotatedString(stringProvider.string(R.string.mdk_activate_service_card_mdk_text))
    override fun serviceCardActivatedInformation(): AnnotatedString =
        AnnotatedString(stringProvider.string(R.string.mdk_activate_service_card_mdk_infobox_text))
    /**
     * The two deactivated descriptions read the no_mdk text and its infobox text, mirroring the
     * activated pair above.
     */
    override fun serviceCardDeactivatedDescription1(): AnnotatedString =
        AnnotatedString(stringProvider.string(R.string.mdk_activate_service_card_no_mdk_text))
    override fun serviceCardDeactivatedDescription2(): AnnotatedString =
        AnnotatedString(stringProvider.string(R.string.mdk_activate_service_card_no_mdk_infobox_text))
    /**
     * The header reads the no_mdk title key, the same family as the deactivated descriptions, not
     * an activated key.
     */
    override fun serviceCardHeader(): AnnotatedString =
        AnnotatedString(stringProvider.string(R.string.mdk_activate_service_card_no_mdk_title))

    /**
     * The setup title uses the activate-service-card section title key.
     */
    override fun serviceCardSetupTitle(): AnnotatedString =
        AnnotatedString(stringProvider.string(R.string.mdk_activate_service_card_section_title))

    /**
     * Unlike serviceCardHeader, this title is a plain String from the service-card header key.
     */
    override fun serviceCardTitle(): String =
        stringProvider.string(R.string.mdk_header_service_card)

}
