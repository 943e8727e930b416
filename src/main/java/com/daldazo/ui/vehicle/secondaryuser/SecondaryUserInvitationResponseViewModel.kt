/*
 * Backs the invitation response screen: it loads the consent legal texts once and turns taps into
 * navigation through its own Navigator. Accept returns a result at once. Decline first opens a
 * confirmation alert, whose answer comes back through onRejectionResult. Link taps are matched
 * against the loaded legal texts and open a web view.
 */
package com.daldazo.ui.vehicle.secondaryuser

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.navgraph.toUri
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.legals.LegalText
import com.daldazo.domain.models.legals.LegalTextKey
import com.daldazo.domain.models.legals.LegalTextService
import com.daldazo.domain.models.secondaryuserinvitations.InvitationAction
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.IntentAction
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.legals.consents.DeeplinkMapper
import com.daldazo.ui.web.WebViewFragmentArgs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

@Deprecated(message = "Use green code recommendation cards implementation")
class SecondaryUserInvitationResponseViewModel(private val args: SecondaryUserInvitationResponseFragmentArgs, private val stringProvider: StringProvider, private val deeplinkMapper: DeeplinkMapper, private val deepLinkAccessGrantor: DeepLinkAccessGrantor, getUserLegalTextListUseCase: (Set<LegalTextKey>) -> Flow<List<LegalText>>) : ViewModel(), NavigatorOwner {
    override val navigator: Navigator = Navigator.create()
    /**
     * Stays null until the legal text flow first emits, and onLinkPressed reads it.
     */
    internal val bravoVio: MutableLiveData<List<LegalText>> = MutableLiveData()
    internal val vehicleName: String = args.vehicleName
    internal val validDays: Long = args.validDays

    init {
        // first() takes a single emission and then stops collecting, so later changes to the legal
        // texts are not seen.
        viewModelScope.launch { bravoVio.value = getUserLegalTextListUseCase(LegalTextKey.SECONDARY_USER_CONSENT_KEYS.toSet()).first() }
    }

    fun onDeclinePressed() {
        // The decline action is styled Negative and cancel is Neutral, and onRejectionResult
        // checks for Negative.
        navigator.action(MainNavigationDirections.toAlertDialog(stringProvider.string(R.string.dialog_secondary_user_decline_invitation_title), stringProvider.string(R.string.dialog_secondary_user_decline_invitation_text, args.primaryUserName), AlertActions(SECONDARY_USER_INVITATION_REJECTION_ALERT, AlertAction(stringProvider.string(R.string.common_decline_invitation), AlertAction.Style.Negative), AlertAction(stringProvider.string(R.string.common_button_cancel), AlertAction.Style.Neutral)), true))
    }

    fun onAcceptPressed() {
        // Accepting has no confirmation step: the screen closes and returns the invitation id with
        // the accept value under the SHOW_SECONDARY_USER_INVITATION_RESPONSE key.
        navigator.backWithResult("SHOW_SECONDARY_USER_INVITATION_RESPONSE", SecondaryUserInvitationResponseResult(args.invitationId, InvitationAction.Accept.value))
    }

    fun onRejectionResult(result: com.daldazo.common.navgraph.arguments.AlertAction.Result) {
        // Only Negative, the confirmed decline, closes the screen with a reject result. Cancel or
        // any other result leaves the screen open and sends nothing.
        if (result == AlertAction.Result.Negative) navigator.backWithResult("SHOW_SECONDARY_USER_INVITATION_RESPONSE", SecondaryUserInvitationResponseResult(args.invitationId, InvitationAction.Reject.value))
    }

    fun onLinkPressed(deeplink: String) {
        // A null title or a null legal text key from the mapper leads to the error log below.
        val deepLinkType = deeplinkMapper.toTitle(deeplink)
        val legalTextKey = deeplinkMapper.toLegalTextKey(deeplink, LegalTextService.SeldeLia)
        // Keys are matched by reference (===). If the legal texts have not loaded yet,
        // bravoVio.value is null and the tap only logs an error.
        val legalText = legalTextKey?.let { key -> bravoVio.value?.find { it.key === key } }

        if (deepLinkType != null && legalText != null) {
            // Each tap makes a new value from the grantor, which is passed with the version URL
            // and title into the web view arguments.
            val password = deepLinkAccessGrantor.generate()

            navigator.intent(IntentAction.View(WebViewFragmentArgs(legalText.version.url, password, deepLinkType, false).toUri()))
        } else Timber.e("See LegalText - LegalText \"$deepLinkType\" couldn't be found.")
    }

    fun onUpPressed() {
        navigator.up()
    }
}

/**
 * The decline dialog's AlertActions carry this key.
 */
const val SECONDARY_USER_INVITATION_REJECTION_ALERT: String = "com.daldazo.ui.vehicle.secondaryuser.invitation_rejection"
