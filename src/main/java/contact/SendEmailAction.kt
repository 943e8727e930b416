package contact

import com.daldazo.common.translations.R
import com.daldazo.lib.navigation.IntentAction
import com.daldazo.ui.profile.contact.ContactViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Opens an email to recipient through the navigator, with fresh email data fetched on each call;
 * for example, app name "X" and version "1.2.0" give the subject "X App Support Android v1.2.0".
 */
class SendEmailAction(
    private val viewModel: ContactViewModel,
    private val recipient: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // --- 1. Get the email data from the use case ---
        val data = viewModel.getEmailDataUseCase()

        // --- 2. Construct Subject: "<app name> App Support Android v<version>" ---
        val subject = viewModel.stringProvider.string(R.string.app_name) + " App" + " Support Android v" + data.appVersionName

        // --- 3. Construct Body ---
        val body = viewModel.getEmailContent(data)

        // --- 4. Navigate ---
        viewModel.navigator.intent(
            IntentAction.Email(
                recipient,
                subject,
                body,
                null
            )
        )
    }
}
