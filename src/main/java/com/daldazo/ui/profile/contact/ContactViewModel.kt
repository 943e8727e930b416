/*
 * Builds the contact screen's state once, when the view model is created, from the market config,
 * two feature flags, the selected vehicle and the device locale. User taps are then turned into
 * analytics events, web view navigation, and e-mail or phone intents. The init coroutine is the
 * only writer of mutableViewState. Every click handler reads mutableViewState.value at the moment
 * of the tap, so a tap before loading ends sees the default ContactViewState. The marketConfig
 * property is shared between init and onCallCustomerCarePressed, which reads the phone number from
 * it directly.
 */
package com.daldazo.ui.profile.contact

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.marketconfig.MarketConfig
import com.daldazo.domain.models.profile.EmailData
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.IntentAction
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.profile.contact.data.ContactViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.compose2.emitProfileEvent
import java.util.Locale

/**
 * Recipient used by onWriteUsClicked and onOneAppEmailPressed when the market config gives no
 * usable e-mail.
 */
const val ONE_APP_SUPPORT_FALLBACK_EMAIL = "app-support@mail.example"

/**
 * Compared with marketConfig.locale by exact string match, so only this exact spelling hides share
 * feedback.
 */
const val JAPAN_LOCALE = "ja-JP"

/**
 * getCurrentMarketConfigUseCase is not a property because it is called only in init; the other
 * dependencies are kept for the handlers.
 */
internal class ContactViewModel(
    getCurrentMarketConfigUseCase: suspend () -> Result<MarketConfig>,
    private val stringProvider: StringProvider,
    private val getEmailDataUseCase: suspend () -> EmailData,
    private val analytics: (AnalyticsEvent) -> Unit,
    private val deepLinkAccessGrantor: DeepLinkAccessGrantor,
    internal val isDigitalBoardBookEnabledUseCase: () -> Flow<Boolean>,
    internal val getSelectedVehicleFlowUseCase: () -> Flow<Vehicle?>,
    internal val isDigitalManualAvailableUseCase: suspend (Locale) -> Boolean,
    internal val getCurrentDeviceLocale: () -> Locale,
    internal val shouldEnableApp2Case: () -> Flow<Boolean>,
) : ViewModel(), NavigatorOwner {
    /**
     * Replaced as a whole by one update in init; handlers read its current value without
     * suspending.
     */
    internal val mutableViewState = MutableStateFlow(ContactViewState())

    override val navigator = Navigator.create()
    /**
     * Read-only view of mutableViewState for the UI, so only this class can change the state.
     */
    val viewState: Flow<ContactViewState> = mutableViewState
    /**
     * Stays null until the market config call returns, and stays null for good if that Result is a
     * failure.
     */
    internal var marketConfig: MarketConfig? = null

    init {
        viewModelScope.launch {
            // Failures come back as a Result, not as a thrown exception, so the rest of the
            // loading still runs.
            val marketConfigResult = getCurrentMarketConfigUseCase()

            // With a failed config the screen still loads: no FAQ, no manual and no write us,
            // while share feedback shows if its flag is on, because null != JAPAN_LOCALE.
            this@ContactViewModel.marketConfig = marketConfigResult.getOrNull()

            // first() takes one value per flag, so later changes to these flags do not reach the
            // view state. Loading waits until each flow emits. The state is built as in
            // contact/ContactStateLoader.
            val digitalManualEnabled = isDigitalBoardBookEnabledUseCase().first()
            // The three flows are awaited one after another in this order, so a flow that never
            // emits blocks everything after it.
            val shareFeedbackEnabled = shouldEnableApp2Case().first()
            val vehicle = getSelectedVehicleFlowUseCase().first()
            // A local copy of the mutable property, so the reads below all see one value and can
            // be smart-cast.
            val marketConfig = marketConfig

            // Blank contact entries count as missing
            val cicForm = marketConfig?.cicContact?.cicForm?.takeUnless { it.isBlank() }
            val email = marketConfig?.cicContact?.email?.takeUnless { it.isBlank() }

            // Manual matching the vehicle's brand, with the VIN appended when known
            val vin = vehicle?.vin
            // The first manual whose brandCode equals the vehicle's brand wins. For example, url
            // "base" and vin "V" give "base?vin=V".
            val digitalManualUrl = marketConfig?.digitalManuals
                ?.firstOrNull { it.brandCode == vehicle?.brand }
                ?.digitalManualUrl
                ?.let { url -> if (vin != null) "$url?vin=$vin" else url }

            // The share feedback entry is hidden for the ja-JP locale even when enabled. Write us
            // is offered only when share feedback is off and a non-blank form or email exists.
            val shouldShowDigitalManual = digitalManualUrl != null && digitalManualEnabled &&
                isDigitalManualAvailableUseCase(getCurrentDeviceLocale())
            // The new state ignores the previous value; nothing else writes here, so nothing is
            // lost.
            mutableViewState.update {
                ContactViewState(
                    oneAppFeedbackEmail = email,
                    faqUrl = marketConfig?.faqUrl,
                    writeUsUrl = cicForm,
                    digitalManualUrl = digitalManualUrl,
                    shouldShowFaq = marketConfig?.faqUrl != null,
                    shouldShowWriteUs = !shareFeedbackEnabled && (cicForm != null || email != null),
                    shouldShowDigitalManual = shouldShowDigitalManual,
                    shouldShowShareFeedback = marketConfig?.locale != JAPAN_LOCALE && shareFeedbackEnabled,
                )
            }
        }
    }

    fun onUpPressed() {
        navigator.up()
    }

    /**
     * Returns at once; the intent is sent after getEmailDataUseCase completes in viewModelScope,
     * and it is dropped if the scope is cleared first.
     */
    fun sendEmail(recipient: String) {
        viewModelScope.launch {
            val emailData = getEmailDataUseCase()
            // Subject "<app name> App Support Android v<version>" (contact/SendEmailAction).
            val subject = stringProvider.string(R.string.app_name) + " App" + " Support Android v" + emailData.appVersionName
            // The subject and body are plain text built from string resources and EmailData, with
            // no attachments.
            navigator.intent(
                IntentAction.Email(
                    address = recipient,
                    subject = subject,
                    content = getEmailContent(emailData),
                    attachments = null,
                ),
            )
        }
    }

    // Body of the support e-mail: problem description followed by device and account details
    private fun getEmailContent(emailData: EmailData): String =
        StringBuilder()
            .append(stringProvider.string(R.string.common_email_problemdescription_text_modified))
            .append('\n')
            .append(stringProvider.string(R.string.common_email_problemdescription_text_footnote))
            .append("\n\n\n\n")
            .append(stringProvider.string(R.string.common_email_footer_added_data))
            .append('\n')
            .append(stringProvider.string(R.string.common_email_footer_vin))
            .append(" " + (emailData.vin ?: ""))
            .append('\n')
            .append(stringProvider.string(R.string.common_email_footer_vw_id))
            .append(" " + (emailData.email ?: ""))
            .append('\n')
            .append(stringProvider.string(R.string.common_email_footer_chargecard_id))
            .append('\n')
            .append(stringProvider.string(R.string.common_email_footer_evse_id))
            .append('\n')
            .append(stringProvider.string(R.string.common_email_footer_wallboxtype))
            .append('\n')
            .append(stringProvider.string(R.string.common_email_footer_appversion_text))
            .append(" ${emailData.appVersionCode}")
            .append('\n')
            .append(stringProvider.string(R.string.common_email_footer_environment_text))
            .append(" " + (emailData.currentEnvironment ?: ""))
            .append('\n')
            .append(stringProvider.string(R.string.common_email_footer_devicemodel_text))
            .append(" ${emailData.manufacturer ?: ""} ${emailData.deviceModel ?: ""}")
            .append('\n')
            .append(stringProvider.string(R.string.common_email_footer_systemversion_text))
            .append(" " + (emailData.androidVersion ?: ""))
            .append('\n')
            .append(stringProvider.string(R.string.common_email_footer_deviceresolution_text))
            .append(" " + (emailData.screenResolution ?: ""))
            .toString()

    /**
     * The analytics event is sent before any check. A form URL takes priority over e-mail.
     */
    fun onWriteUsClicked() {
        emitProfileEvent("profile_contact_write", analytics)
        val writeUsUrl = mutableViewState.value.writeUsUrl
        if (writeUsUrl != null) {
            // Use WebView
            val deepLinkCode = deepLinkAccessGrantor.generate()
            navigator.rootAction(MainNavigationDirections.toWebView(writeUsUrl, deepLinkCode))
        } else {
            // Fallback
            sendEmail(mutableViewState.value.oneAppFeedbackEmail ?: ONE_APP_SUPPORT_FALLBACK_EMAIL)
        }
    }

    /**
     * Unlike the other entries, this one sends no analytics event.
     */
    fun onShareFeedbackClicked() {
        navigator.action(ContactFragmentDirections.toApp2case())
    }

    /**
     * The event is still sent when faqUrl is null, even though no navigation happens then.
     */
    fun onFaqClicked() {
        emitProfileEvent("profile_contact_faq", analytics)
        mutableViewState.value.faqUrl?.let {
            val deepLinkCode = deepLinkAccessGrantor.generate()
            navigator.rootAction(MainNavigationDirections.toWebView(it, deepLinkCode))
        }
    }

    fun onDigitalManualClicked() {
        emitProfileEvent("profile_contact_digital_manual", analytics)
        // The URL may already carry the vehicle's VIN as a query parameter, added during loading.
        mutableViewState.value.digitalManualUrl?.let {
            val deepLinkCode = deepLinkAccessGrantor.generate()
            navigator.rootAction(MainNavigationDirections.toWebView(it, deepLinkCode))
        }
    }

    /**
     * Reads the phone number from the stored config, not from the view state. If the config or
     * phone is missing, the tap only logs the event.
     */
    fun onCallCustomerCarePressed() {
        emitProfileEvent("profile_contact_call", analytics)
        marketConfig?.cicContact?.phone?.let { phone ->
            navigator.intent(IntentAction.Call(phone = phone))
        }
    }

    /**
     * Uses the same fallback chain as onWriteUsClicked without a form: the config e-mail first,
     * then ONE_APP_SUPPORT_FALLBACK_EMAIL.
     */
    fun onOneAppEmailPressed() {
        sendEmail(mutableViewState.value.oneAppFeedbackEmail ?: ONE_APP_SUPPORT_FALLBACK_EMAIL)
    }
}
