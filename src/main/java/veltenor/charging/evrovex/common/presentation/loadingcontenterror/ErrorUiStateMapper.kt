/*
 * Turns any throwable, or null, into an ErrorUiState by checking three cases in order. A backend
 * display error found on the throwable wins and supplies the headline, message, contacts and a
 * recovery button. Otherwise an IOException yields the network-error state, and anything else,
 * including null, yields the unknown-error state. The Dsl built from the caller's block decides
 * which backend recovery actions may become buttons.
 */
package veltenor.charging.evrovex.common.presentation.loadingcontenterror

import veltenor.charging.evrovex.common.presentation.isNotNullNorEmpty
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState.Content
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState.Dsl
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState.MainCta
import veltenor.charging.evrovex.domain.getBffError
import java.io.IOException

internal object ErrorUiStateMapper {
    internal fun map(
        throwable: Throwable?,
        block: (Dsl.() -> Unit),
    ): ErrorUiState {
        // Built first so the caller's block has already run before any recovery action is checked
        // against it.
        val dsl = Dsl(block)

        // A null throwable, or one without a backend error, leaves both values null and sends
        // control to the later branches.
        val bffError = throwable?.getBffError()
        val bffDisplayError = bffError?.displayError

        // Computed up front because the else branch also shows the code when a backend error
        // exists but carries no display error.
        val errorCode = bffError?.errorCode
        val isErrorCodeVisible = errorCode.isNotNullNorEmpty()

        return when {
            bffDisplayError != null -> {
                // Without a message, the state falls back to the unknown-error content while still
                // showing the backend contacts and button.
                val content = bffDisplayError.message?.let {
                    Content.Custom(
                        headline = it.displayHeadline,
                        message = it.displayMessage,
                    )
                } ?: Content.UnknownError

                // The backend code is matched against each ErrorUiEvent's bffCode, and the first
                // match is used only if the Dsl contains it. For example, a code matching Retry
                // gives a visible Custom button with the backend label that fires Retry. An
                // unmatched code, an event the Dsl lacks, or no recovery action at all gives None.
                val action = bffDisplayError.recoveryAction?.let { action ->
                    ErrorUiEvent
                        .entries
                        .firstOrNull { it.bffCode == action.code }
                        ?.takeIf { dsl.contains(it) }
                        ?.let { event ->
                            MainCta.Custom(
                                text = action.displayLabel,
                                isVisible = true,
                                action = event,
                            )
                        }
                } ?: MainCta.None

                // Phone visibility depends only on the phone object being present, whereas email
                // visibility needs a non-blank address.
                val phoneNumber = bffDisplayError.phoneNumber

                ErrorUiState(
                    content = content,
                    errorCode = errorCode.orEmpty(),
                    isErrorCodeVisible = isErrorCodeVisible,
                    phoneNumber = phoneNumber?.displayNumber.orEmpty(),
                    phoneNumberUri = phoneNumber?.uriNumber.orEmpty(),
                    isPhoneNumberVisible = phoneNumber != null,
                    emailAddress = bffDisplayError.emailAddress.orEmpty(),
                    isEmailAddressVisible = bffDisplayError.emailAddress.isNullOrBlank().not(),
                    mainCta = action,
                )
            }
            // Reached only when there is no display error, so network failures show no code and no
            // contacts.
            throwable is IOException -> ErrorUiState(
                content = Content.NetworkError,
                errorCode = "",
                isErrorCodeVisible = false,
                phoneNumber = "",
                phoneNumberUri = "",
                isPhoneNumberVisible = false,
                emailAddress = "",
                isEmailAddressVisible = false,
                mainCta = MainCta.NetworkError,
            )
            else -> ErrorUiState(
                content = Content.UnknownError,
                errorCode = errorCode.orEmpty(),
                isErrorCodeVisible = isErrorCodeVisible,
                phoneNumber = "",
                phoneNumberUri = "",
                isPhoneNumberVisible = false,
                emailAddress = "",
                isEmailAddressVisible = false,
                mainCta = MainCta.UnknownError,
            )
        }
    }
}
